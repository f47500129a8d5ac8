/*
 * Stores, deletes and reads SubSectionMember rows in SQLite through the RoomDatabase given to the
 * constructor. Two statement adapters are built there once: one inserts all twelve columns with OR
 * REPLACE, the other deletes by index alone. insertSubSectionMember and deleteSubSectionMember
 * each wrap one adapter call in its own transaction. getAllSubSectionMember returns a LiveData
 * that re-reads the whole table whenever SubSectionMember is written, so active observers see
 * inserts and deletes made here. Across methods, the only shared state is the database handle and
 * the two adapters.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubSectionMemberDao_Impl implements SubSectionMemberDao {
  // Every adapter and every LiveData query runs against this handle, which also reports table
  // changes to observers.
  private final RoomDatabase __db;

  // Reused by every insert, so its column list and its bind positions must stay in step.
  private final EntityInsertionAdapter<SubSectionMember> __insertionAdapterOfSubSectionMember;

  // Matches rows on index only, so the other fields of the object passed to delete do not change
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<SubSectionMember> __deletionAdapterOfSubSectionMember;

  public SubSectionMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The twelve columns in the SQL line up one-to-one with bind positions 1 to 12 below. OR
    // REPLACE makes a row that clashes on a unique or primary key constraint get overwritten
    // instead of raising an error.
    this.__insertionAdapterOfSubSectionMember = new EntityInsertionAdapter<SubSectionMember>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the auto-generated index when it is 0
        return "INSERT OR REPLACE INTO `SubSectionMember` (`index`,`chariman_email`,`chariman_name`,`chariman_photo`,`convenor_email`,`convenor_name`,`convenor_photo`,`created_at`,`id`,`isdeleted`,`subsection_name`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubSectionMember value) {
        // index is a primitive and is always bound: 0 becomes NULL through nullif and is replaced
        // by a generated value, while 12 is written as 12.
        stmt.bindLong(1, value.getIndex());
        // Each text field below binds SQL NULL when its getter returns null, and otherwise binds
        // the string at its column's position.
        if (value.getChariman_email() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChariman_email());
        }
        if (value.getChariman_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChariman_name());
        }
        if (value.getChariman_photo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChariman_photo());
        }
        if (value.getConvenor_email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConvenor_email());
        }
        if (value.getConvenor_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConvenor_name());
        }
        if (value.getConvenor_photo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConvenor_photo());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getIsdeleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsdeleted());
        }
        if (value.getSubsection_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubsection_name());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdated_at());
        }
      }
    };
    this.__deletionAdapterOfSubSectionMember = new EntityDeletionOrUpdateAdapter<SubSectionMember>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubSectionMember` WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubSectionMember value) {
        // Only the index is bound. Insert does not write the stored index back into the object, so
        // a member inserted with index 0 and passed unchanged to delete looks for index 0, not for
        // the value SQLite assigned.
        stmt.bindLong(1, value.getIndex());
      }
    };
  }

  // Inserts one row and returns nothing, so the caller does not learn a generated index.
  @Override
  public void insertSubSectionMember(final SubSectionMember member) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubSectionMember.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubSectionMember(final SubSectionMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows it removed, and that count is dropped here, so deleting a
      // member with no matching row finishes without any error.
      __deletionAdapterOfSubSectionMember.handle(member);
      // Marks the delete for commit only when handle did not throw; otherwise endTransaction in
      // finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SubSectionMember>> getAllSubSectionMember() {
    final String _sql = "SELECT * FROM SubSectionMember";
    // Pooled query with zero bound arguments, held for the life of the LiveData and released in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to SubSectionMember, including this class's inserts and deletes, makes active
    // observers get a fresh full list; false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubSectionMember"}, false, new Callable<List<SubSectionMember>>() {
      @Override
      public List<SubSectionMember> call() throws Exception {
        // false and null mean the cursor is used as returned, with no copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws here
          // before any row is mapped.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfCharimanEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "chariman_email");
          final int _cursorIndexOfCharimanName = CursorUtil.getColumnIndexOrThrow(_cursor, "chariman_name");
          final int _cursorIndexOfCharimanPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "chariman_photo");
          final int _cursorIndexOfConvenorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "convenor_email");
          final int _cursorIndexOfConvenorName = CursorUtil.getColumnIndexOrThrow(_cursor, "convenor_name");
          final int _cursorIndexOfConvenorPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "convenor_photo");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
          final int _cursorIndexOfSubsectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subsection_name");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // An empty table gives an empty list, not null; the row count only sizes the list.
          final List<SubSectionMember> _result = new ArrayList<SubSectionMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubSectionMember _item;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpChariman_email;
            // getString returns null for SQL NULL, so fields inserted as null come back as null.
            _tmpChariman_email = _cursor.getString(_cursorIndexOfCharimanEmail);
            final String _tmpChariman_name;
            _tmpChariman_name = _cursor.getString(_cursorIndexOfCharimanName);
            final String _tmpChariman_photo;
            _tmpChariman_photo = _cursor.getString(_cursorIndexOfCharimanPhoto);
            final String _tmpConvenor_email;
            _tmpConvenor_email = _cursor.getString(_cursorIndexOfConvenorEmail);
            final String _tmpConvenor_name;
            _tmpConvenor_name = _cursor.getString(_cursorIndexOfConvenorName);
            final String _tmpConvenor_photo;
            _tmpConvenor_photo = _cursor.getString(_cursorIndexOfConvenorPhoto);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIsdeleted;
            _tmpIsdeleted = _cursor.getString(_cursorIndexOfIsdeleted);
            final String _tmpSubsection_name;
            _tmpSubsection_name = _cursor.getString(_cursorIndexOfSubsectionName);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            // Arguments follow the insert's column order and must match the SubSectionMember
            // constructor's parameter order.
            _item = new SubSectionMember(_tmpIndex,_tmpChariman_email,_tmpChariman_name,_tmpChariman_photo,_tmpConvenor_email,_tmpConvenor_name,_tmpConvenor_photo,_tmpCreated_at,_tmpId,_tmpIsdeleted,_tmpSubsection_name,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      // Released only when the callable is garbage-collected, because every re-run of this
      // LiveData reuses the same pooled statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
