/*
 * Keeps the NOTIFICATION_ACTIVE_INACTIVE table, which pairs a generated index with a nullable
 * notification id. Inserts go through an INSERT OR REPLACE adapter that is built once and run
 * inside a transaction. getAllNotification_Active_InActive returns a LiveData that reads the whole
 * table again whenever that table is written.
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

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Backs Notification_Active_InActiveDao: one row per notification the user has opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Notification_Active_InActiveDao_Impl implements Notification_Active_InActiveDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert, sharing its compiled statement.
  private final EntityInsertionAdapter<Notification_Active_InActive> __insertionAdapterOfNotification_Active_InActive;

  public Notification_Active_InActiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification_Active_InActive = new EntityInsertionAdapter<Notification_Active_InActive>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the auto-generated index when it is 0
        return "INSERT OR REPLACE INTO `NOTIFICATION_ACTIVE_INACTIVE` (`index`,`notificationID`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification_Active_InActive value) {
        // An index of 0 becomes NULL through nullif, so SQLite assigns the next rowid; any other
        // index replaces the row that has it.
        stmt.bindLong(1, value.getIndex());
        // A null notification id is stored as SQL NULL, and the read below turns it back into a
        // null Integer.
        if (value.getNotification_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNotification_id());
        }
      }
    };
  }

  @Override
  public void insertNotification_Active_InActive(final Notification_Active_InActive notification) {
    // Fails fast inside a coroutine-suspending Room transaction, which this blocking transaction
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification_Active_InActive.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, for example when the insert throws, this rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notification_Active_InActive>> getAllNotification_Active_InActive() {
    // There is no WHERE and no ORDER BY, so every row comes back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM NOTIFICATION_ACTIVE_INACTIVE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after every insert, so the read marks follow the notifications opened.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NOTIFICATION_ACTIVE_INACTIVE"}, false, new Callable<List<Notification_Active_InActive>>() {
      @Override
      public List<Notification_Active_InActive> call() throws Exception {
        // The cursor is read directly, without a copy, and is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
          final List<Notification_Active_InActive> _result = new ArrayList<Notification_Active_InActive>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification_Active_InActive _item;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final Integer _tmpNotification_id;
            // isNull is checked first because getInt would turn SQL NULL into 0.
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotification_id = null;
            } else {
              _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
            }
            _item = new Notification_Active_InActive(_tmpIndex,_tmpNotification_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is given back to Room's pool only when the Callable itself is
        // collected.
        _statement.release();
      }
    });
  }
}
