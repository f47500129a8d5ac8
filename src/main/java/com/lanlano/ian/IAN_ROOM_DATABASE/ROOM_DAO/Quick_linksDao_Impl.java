/*
 * Stores and reads Quick_links rows in SQLite through the RoomDatabase given to the constructor.
 * Writes go through an insertion adapter whose SQL and bind step are set once in the constructor,
 * and insertQuick_links wraps each use of it in its own transaction. Reads return a LiveData that
 * re-runs a SELECT of the whole table whenever the Quick_links table is reported changed, and
 * turns each cursor row into a new Quick_links object by column name. The two paths share only the
 * database handle.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Quick_linksDao_Impl implements Quick_linksDao {
  // Shared by the insert path and by every query the LiveData runs; transactions and change
  // tracking for Quick_links both go through it.
  private final RoomDatabase __db;

  // Built once so that every insertQuick_links call reuses the same SQL and bind logic.
  private final EntityInsertionAdapter<Quick_links> __insertionAdapterOfQuick_links;

  public Quick_linksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The fourteen columns in the SQL and the fourteen bind positions below must stay in the same
    // order, so a new Quick_links field means changing both. OR REPLACE makes a row that clashes
    // on a unique or primary key constraint get replaced instead of failing the insert.
    this.__insertionAdapterOfQuick_links = new EntityInsertionAdapter<Quick_links>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the auto-generated index when it is 0
        return "INSERT OR REPLACE INTO `Quick_links` (`index`,`attachment`,`create_at`,`id`,`is_active`,`is_deleted`,`islogged`,`ismobile`,`linkorfile`,`llink`,`sequenceno`,`title`,`updated_at`,`usertype`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quick_links value) {
        // index is a primitive, so it is always bound as a number: index 0 reaches nullif and is
        // stored as a generated value, while index 7 is written as 7.
        stmt.bindLong(1, value.getIndex());
        // Each text field below follows the same rule: a null getter result binds SQL NULL, and
        // any other value binds the string at the position of its column in the SQL.
        if (value.getAttachment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttachment());
        }
        if (value.getCreate_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreate_at());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.is_active() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_active());
        }
        if (value.is_deleted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_deleted());
        }
        if (value.getIslogged() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIslogged());
        }
        if (value.getIsmobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsmobile());
        }
        if (value.getLinkorfile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLinkorfile());
        }
        if (value.getLlink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLlink());
        }
        if (value.getSequenceno() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSequenceno());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdated_at());
        }
        if (value.getUsertype() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUsertype());
        }
      }
    };
  }

  // Writes one row and returns nothing, so a caller that passed index 0 is not told which index
  // was stored.
  @Override
  public void insertQuick_links(final Quick_links quick_links) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuick_links.insert(quick_links);
      // Reached only when insert did not throw; without this mark, endTransaction in finally rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Quick_links>> getAllQuick_links() {
    final String _sql = "SELECT * FROM Quick_links";
    // Takes a pooled query with zero bound arguments; it is kept for the life of the LiveData and
    // handed back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes re-run the query: any change to Quick_links,
    // including insertQuick_links, gives active observers a fresh full list. false runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Quick_links"}, false, new Callable<List<Quick_links>>() {
      @Override
      public List<Quick_links> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, by name, and a missing column throws here
          // before any row is read.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIslogged = CursorUtil.getColumnIndexOrThrow(_cursor, "islogged");
          final int _cursorIndexOfIsmobile = CursorUtil.getColumnIndexOrThrow(_cursor, "ismobile");
          final int _cursorIndexOfLinkorfile = CursorUtil.getColumnIndexOrThrow(_cursor, "linkorfile");
          final int _cursorIndexOfLlink = CursorUtil.getColumnIndexOrThrow(_cursor, "llink");
          final int _cursorIndexOfSequenceno = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceno");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
          // An empty table yields an empty list, not null; the row count is only a capacity hint.
          final List<Quick_links> _result = new ArrayList<Quick_links>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quick_links _item;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpAttachment;
            // getString gives null for SQL NULL, so fields bound as NULL in insert read back as
            // null.
            _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            final String _tmpCreate_at;
            _tmpCreate_at = _cursor.getString(_cursorIndexOfCreateAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIs_active;
            _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
            final String _tmpIs_deleted;
            _tmpIs_deleted = _cursor.getString(_cursorIndexOfIsDeleted);
            final String _tmpIslogged;
            _tmpIslogged = _cursor.getString(_cursorIndexOfIslogged);
            final String _tmpIsmobile;
            _tmpIsmobile = _cursor.getString(_cursorIndexOfIsmobile);
            final String _tmpLinkorfile;
            _tmpLinkorfile = _cursor.getString(_cursorIndexOfLinkorfile);
            final String _tmpLlink;
            _tmpLlink = _cursor.getString(_cursorIndexOfLlink);
            final String _tmpSequenceno;
            _tmpSequenceno = _cursor.getString(_cursorIndexOfSequenceno);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUsertype;
            _tmpUsertype = _cursor.getString(_cursorIndexOfUsertype);
            // Arguments follow the same column order as the insert SQL and must match the
            // Quick_links constructor's parameter order.
            _item = new Quick_links(_tmpIndex,_tmpAttachment,_tmpCreate_at,_tmpId,_tmpIs_active,_tmpIs_deleted,_tmpIslogged,_tmpIsmobile,_tmpLinkorfile,_tmpLlink,_tmpSequenceno,_tmpTitle,_tmpUpdated_at,_tmpUsertype);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected, because
      // every later re-run of this LiveData uses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
