/*
 * Stores and lists Event rows in Room. The constructor builds one insertion adapter that holds an
 * INSERT OR REPLACE statement and copies an Event's fields into its 20 placeholders. insertEvent
 * runs that adapter inside a transaction on the shared database. getAllEvents returns LiveData
 * whose callable turns every Event row back into an Event, and the invalidation tracker runs that
 * callable again when the Event table changes. The INSERT column order, the bind positions, the
 * cursor lookups and the constructor arguments must stay in step.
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

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    // Database that every call here goes through; it opens the write transactions and owns the
    // invalidation tracker behind the LiveData query.
    private final RoomDatabase __db;

    // Created once per DAO and reused for each insert; it pairs the statement text from
    // createQuery with the bind step below.
    private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an Event without an id is inserted
                // with no key value (id 0 binds NULL, id 7 binds 7). OR REPLACE means a row that
                // would break a unique or primary-key constraint, such as one with the same
                // nonzero id, replaces the old row instead of failing.
                return "INSERT OR REPLACE INTO `Event` (`id`,`asend_date`,`attachment`,`created_at`,`description`,`ebre_date`,`end_date`,`end_time`,`end_to_time`,`event_id`,`is_deleted`,`isactive`,`location`,`modify_date`,`organizers`,`start_date`,`start_time`,`start_to_time`,`title`,`website`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // Placeholders are numbered from 1 in column-list order, so id is 1 and website is
                // 20; inserting a column means renumbering every later bind.
                stmt.bindLong(1, value.getId());
                // A null field is bound as SQL NULL and bindString only ever gets a non-null
                // string; positions 2 to 20 repeat this pattern.
                if (value.getAsend_date() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAsend_date());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttachment());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreated_at());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                if (value.getEbre_date() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEbre_date());
                }
                if (value.getEnd_date() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEnd_date());
                }
                if (value.getEnd_time() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEnd_time());
                }
                if (value.getEnd_to_time() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEnd_to_time());
                }
                if (value.getEvent_id() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEvent_id());
                }
                // Read through is_deleted() rather than a get-prefixed getter, but it still fills
                // position 11 to match `is_deleted` in the column list.
                if (value.is_deleted() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.is_deleted());
                }
                if (value.getIsactive() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIsactive());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLocation());
                }
                if (value.getModify_date() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getModify_date());
                }
                if (value.getOrganizers() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOrganizers());
                }
                if (value.getStart_date() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getStart_date());
                }
                if (value.getStart_time() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getStart_time());
                }
                if (value.getStart_to_time() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getStart_to_time());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTitle());
                }
                if (value.getWebsite() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getWebsite());
                }
            }
        };
    }

    // If the adapter throws, the transaction is never marked successful, so the finally block
    // rolls the insert back.
    @Override
    public void insertEvent(final Event event) {
        // Room check that rejects this blocking call while a suspending transaction is in
        // progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEvent.insert(event);
            // Without this mark, endTransaction would roll back even an insert that succeeded.
            __db.setTransactionSuccessful();
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise; being in
            // finally, it runs even when insert throws.
            __db.endTransaction();
        }
    }

    // Only builds the query and the LiveData; the SELECT runs later, when the LiveData is active
    // and the Event table has been invalidated.
    @Override
    public LiveData<List<Event>> getAllEvents() {
        final String _sql = "SELECT * FROM Event";
        // Pooled query with 0 arguments because the SQL has no placeholders; it goes back to the
        // pool in finalize, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the Event table, so a write through insertEvent makes the callable run again and
        // post a new list; false means the callable is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Event"}, false, new Callable<List<Event>>() {
            @Override
            public List<Event> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop; a
                    // missing column throws here instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAsendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asend_date");
                    final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfEbreDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ebre_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfEndToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_to_time");
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isactive");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_date");
                    final int _cursorIndexOfOrganizers = CursorUtil.getColumnIndexOrThrow(_cursor, "organizers");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfStartToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_to_time");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
                    // Sized to the row count so the list never grows; an empty table gives an
                    // empty list, not null.
                    final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Event _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAsend_date;
                        // getString returns null for a NULL column, so values stored as NULL come
                        // back as null fields on the Event.
                        _tmpAsend_date = _cursor.getString(_cursorIndexOfAsendDate);
                        final String _tmpAttachment;
                        _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpEbre_date;
                        _tmpEbre_date = _cursor.getString(_cursorIndexOfEbreDate);
                        final String _tmpEnd_date;
                        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
                        final String _tmpEnd_time;
                        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                        final String _tmpEnd_to_time;
                        _tmpEnd_to_time = _cursor.getString(_cursorIndexOfEndToTime);
                        final String _tmpEvent_id;
                        _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
                        final String _tmpIs_deleted;
                        _tmpIs_deleted = _cursor.getString(_cursorIndexOfIsDeleted);
                        final String _tmpIsactive;
                        _tmpIsactive = _cursor.getString(_cursorIndexOfIsactive);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        final String _tmpModify_date;
                        _tmpModify_date = _cursor.getString(_cursorIndexOfModifyDate);
                        final String _tmpOrganizers;
                        _tmpOrganizers = _cursor.getString(_cursorIndexOfOrganizers);
                        final String _tmpStart_date;
                        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
                        final String _tmpStart_time;
                        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                        final String _tmpStart_to_time;
                        _tmpStart_to_time = _cursor.getString(_cursorIndexOfStartToTime);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpWebsite;
                        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        // Arguments are positional, so this order must match the Event
                        // constructor; swapping two String arguments would still compile but put
                        // the values in the wrong fields.
                        _item = new Event(_tmpId,_tmpAsend_date,_tmpAttachment,_tmpCreated_at,_tmpDescription,_tmpEbre_date,_tmpEnd_date,_tmpEnd_time,_tmpEnd_to_time,_tmpEvent_id,_tmpIs_deleted,_tmpIsactive,_tmpLocation,_tmpModify_date,_tmpOrganizers,_tmpStart_date,_tmpStart_time,_tmpStart_to_time,_tmpTitle,_tmpWebsite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally keeps a failed lookup or constructor call from leaking
                    // the cursor.
                    _cursor.close();
                }
            }

            // Releases the pooled query only when this callable is garbage-collected, because the
            // LiveData may call call() many times with the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
