/*
 * Stores and reads rows of the NOTIFICATION table through Room. The constructor builds one
 * insertion adapter that binds a Notification's fourteen fields to a prepared INSERT OR REPLACE,
 * and insertNotification runs that adapter inside a transaction on the shared RoomDatabase.
 * getAllNotifications returns a LiveData whose Callable reads every row back into Notification
 * objects. Because the LiveData is tied to the table's invalidation, a later insertNotification
 * reaches active observers without a second call. The database handle and the adapter are the only
 * state, and both methods share them.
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

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NotificationDao over a single RoomDatabase passed in at construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Every statement, transaction and invalidation tracker used in this class comes from this one
  // handle.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert, so the INSERT text is compiled once
  // and not once per call.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Nothing touches the database here; the adapter compiles createQuery only when an insert first
  // acquires its statement.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites the row whose index clashes instead of failing.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the auto-generated index when it is 0
        return "INSERT OR REPLACE INTO `NOTIFICATION` (`index`,`attachment`,`content`,`created_at`,`failure`,`id`,`isactive`,`link_to`,`modified_at`,`s_date`,`s_time`,`success`,`title`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted entity, after the adapter has acquired the cached statement and
      // before it executes it.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Positions 1 to 14 follow the column list in createQuery.
        stmt.bindLong(1, value.getIndex());
        // Every column but index is nullable, and a null field is stored as SQL NULL.
        if (value.getAttachment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttachment());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
        if (value.getFailure() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFailure());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getIsactive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsactive());
        }
        if (value.getLink_to() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLink_to());
        }
        if (value.getModified_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModified_at());
        }
        if (value.getS_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getS_date());
        }
        if (value.getS_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getS_time());
        }
        if (value.getSuccess() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSuccess());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotal());
        }
      }
    };
  }

  @Override
  public void insertNotification(final Notification notification) {
    // Fails fast when the current thread is inside a coroutine-suspending Room transaction, which
    // this blocking begin and end pair cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An index of 0 gets a fresh index; a nonzero index replaces the row that has it.
      __insertionAdapterOfNotification.insert(notification);
      // Reached only if insert returned without throwing; this flag is what makes endTransaction
      // commit.
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, for example when the insert throws, this rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notification>> getAllNotifications() {
    // All columns are selected, so the cursor positions below are looked up by name and not
    // assumed from the column order.
    final String _sql = "SELECT * FROM NOTIFICATION";
    // The statement is reused each time the LiveData re-runs the query, so it is released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to NOTIFICATION invalidates the table and re-runs this query for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NOTIFICATION"}, false, new Callable<List<Notification>>() {
      // Runs when the LiveData becomes active and again after each invalidation of NOTIFICATION;
      // the false passed above means it does not run inside a transaction.
      @Override
      public List<Notification> call() throws Exception {
        // maybeCopy is false and no cancellation signal is given, so the cursor is read directly
        // and has to be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run; getColumnIndexOrThrow throws when a name
          // is missing, so a schema without one of these fourteen columns fails the whole query
          // and returns no partial list.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "failure");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isactive");
          final int _cursorIndexOfLinkTo = CursorUtil.getColumnIndexOrThrow(_cursor, "link_to");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfSDate = CursorUtil.getColumnIndexOrThrow(_cursor, "s_date");
          final int _cursorIndexOfSTime = CursorUtil.getColumnIndexOrThrow(_cursor, "s_time");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpIndex;
            // index is read as a plain int, while each of the other thirteen columns turns SQL
            // NULL back into a Java null, the reverse of how bind stores them.
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpAttachment;
            if (_cursor.isNull(_cursorIndexOfAttachment)) {
              _tmpAttachment = null;
            } else {
              _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpFailure;
            if (_cursor.isNull(_cursorIndexOfFailure)) {
              _tmpFailure = null;
            } else {
              _tmpFailure = _cursor.getString(_cursorIndexOfFailure);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpIsactive;
            if (_cursor.isNull(_cursorIndexOfIsactive)) {
              _tmpIsactive = null;
            } else {
              _tmpIsactive = _cursor.getString(_cursorIndexOfIsactive);
            }
            final String _tmpLink_to;
            if (_cursor.isNull(_cursorIndexOfLinkTo)) {
              _tmpLink_to = null;
            } else {
              _tmpLink_to = _cursor.getString(_cursorIndexOfLinkTo);
            }
            final String _tmpModified_at;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModified_at = null;
            } else {
              _tmpModified_at = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            final String _tmpS_date;
            if (_cursor.isNull(_cursorIndexOfSDate)) {
              _tmpS_date = null;
            } else {
              _tmpS_date = _cursor.getString(_cursorIndexOfSDate);
            }
            final String _tmpS_time;
            if (_cursor.isNull(_cursorIndexOfSTime)) {
              _tmpS_time = null;
            } else {
              _tmpS_time = _cursor.getString(_cursorIndexOfSTime);
            }
            final String _tmpSuccess;
            if (_cursor.isNull(_cursorIndexOfSuccess)) {
              _tmpSuccess = null;
            } else {
              _tmpSuccess = _cursor.getString(_cursorIndexOfSuccess);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            }
            // Arguments are passed by position, in the same order as the column list of the
            // INSERT; for example attachment is second here and bound at position 2 there.
            _item = new Notification(_tmpIndex,_tmpAttachment,_tmpContent,_tmpCreated_at,_tmpFailure,_tmpId,_tmpIsactive,_tmpLink_to,_tmpModified_at,_tmpS_date,_tmpS_time,_tmpSuccess,_tmpTitle,_tmpTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception alike; only the cursor is closed, and the statement
          // stays acquired for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
