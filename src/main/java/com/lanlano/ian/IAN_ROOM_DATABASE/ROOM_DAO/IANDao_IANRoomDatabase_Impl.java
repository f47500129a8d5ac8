/*
 * Adds, removes and lists Member rows in Room. The constructor builds an insertion adapter (INSERT
 * OR REPLACE over 14 columns) and a deletion adapter that matches rows by id; insert and
 * deleteMember each run one adapter in its own transaction on the shared database. getAllMembers
 * returns LiveData that reads the whole Member table into Member objects and reruns when that
 * table changes. Bind positions, cursor columns and Member constructor arguments follow the same
 * column order.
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

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IANDao_IANRoomDatabase_Impl implements IANDao {
    // Shared database; both adapters compile their statements against it, and its invalidation
    // tracker refreshes getAllMembers.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

    // Used only for deletes; it binds nothing but the id, so the other fields of the Member passed
    // in have no effect.
    private final EntityDeletionOrUpdateAdapter<Member> __deletionAdapterOfMember;

    public IANDao_IANRoomDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so a new Member gets no key value from
                // the caller; a nonzero id that clashes with an existing key replaces that row.
                return "INSERT OR REPLACE INTO `Member` (`id`,`clinic_address`,`clinic_city`,`clinic_country`,`clinic_pin`,`clinic_state`,`fname`,`highest_qualification`,`lname`,`mail_city`,`mail_email`,`mail_mobile`,`photo`,`sex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Member value) {
                // Position 1 is id, and positions 2 to 14 follow the column list from
                // clinic_address to sex.
                stmt.bindLong(1, value.getId());
                // Null strings are bound as SQL NULL so bindString never receives null.
                if (value.getClinic_address() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClinic_address());
                }
                if (value.getClinic_city() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getClinic_city());
                }
                if (value.getClinic_country() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClinic_country());
                }
                if (value.getClinic_pin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClinic_pin());
                }
                if (value.getClinic_state() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getClinic_state());
                }
                if (value.getFname() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFname());
                }
                if (value.getHighest_qualification() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHighest_qualification());
                }
                if (value.getLname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLname());
                }
                if (value.getMail_city() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMail_city());
                }
                if (value.getMail_email() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMail_email());
                }
                if (value.getMail_mobile() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMail_mobile());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhoto());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSex());
                }
            }
        };
        this.__deletionAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
            @Override
            public String createQuery() {
                // Removes at most the rows whose id equals the bound value; if no row has that id,
                // nothing is deleted and no error is raised.
                return "DELETE FROM `Member` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Member value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(final Member member) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Any exception skips setTransactionSuccessful, so endTransaction in the finally block
            // rolls the insert back.
            __insertionAdapterOfMember.insert(member);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMember(final Member member) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but that count is discarded here, so
            // callers cannot tell a miss from a hit.
            __deletionAdapterOfMember.handle(member);
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path; it commits only if setTransactionSuccessful was
            // reached.
            __db.endTransaction();
        }
    }

    // No query runs during this call; the callable runs when the LiveData is observed and again
    // after each change to the Member table.
    @Override
    public LiveData<List<Member>> getAllMembers() {
        final String _sql = "SELECT * FROM Member";
        // Zero bind arguments, matching the placeholder-free SQL; the pooled object is returned in
        // finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tracks only the Member table, so insert and deleteMember both trigger a new list; false
        // runs the callable outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Member"}, false, new Callable<List<Member>>() {
            @Override
            public List<Member> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by column name, since SELECT * gives the table's own
                    // order, and a missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClinicAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_address");
                    final int _cursorIndexOfClinicCity = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_city");
                    final int _cursorIndexOfClinicCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_country");
                    final int _cursorIndexOfClinicPin = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_pin");
                    final int _cursorIndexOfClinicState = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_state");
                    final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
                    final int _cursorIndexOfHighestQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_qualification");
                    final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
                    final int _cursorIndexOfMailCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_city");
                    final int _cursorIndexOfMailEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_email");
                    final int _cursorIndexOfMailMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_mobile");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    // Capacity equals the row count; with no rows the loop is skipped and an empty
                    // list is returned.
                    final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Member _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpClinic_address;
                        _tmpClinic_address = _cursor.getString(_cursorIndexOfClinicAddress);
                        final String _tmpClinic_city;
                        _tmpClinic_city = _cursor.getString(_cursorIndexOfClinicCity);
                        final String _tmpClinic_country;
                        _tmpClinic_country = _cursor.getString(_cursorIndexOfClinicCountry);
                        final String _tmpClinic_pin;
                        _tmpClinic_pin = _cursor.getString(_cursorIndexOfClinicPin);
                        final String _tmpClinic_state;
                        _tmpClinic_state = _cursor.getString(_cursorIndexOfClinicState);
                        final String _tmpFname;
                        _tmpFname = _cursor.getString(_cursorIndexOfFname);
                        final String _tmpHighest_qualification;
                        _tmpHighest_qualification = _cursor.getString(_cursorIndexOfHighestQualification);
                        final String _tmpLname;
                        _tmpLname = _cursor.getString(_cursorIndexOfLname);
                        final String _tmpMail_city;
                        _tmpMail_city = _cursor.getString(_cursorIndexOfMailCity);
                        final String _tmpMail_email;
                        _tmpMail_email = _cursor.getString(_cursorIndexOfMailEmail);
                        final String _tmpMail_mobile;
                        _tmpMail_mobile = _cursor.getString(_cursorIndexOfMailMobile);
                        final String _tmpPhoto;
                        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfSex);
                        // Positional arguments must follow the Member constructor's order exactly;
                        // every field after id is a String, so a swap would not be caught at
                        // compile time.
                        _item = new Member(_tmpId,_tmpClinic_address,_tmpClinic_city,_tmpClinic_country,_tmpClinic_pin,_tmpClinic_state,_tmpFname,_tmpHighest_qualification,_tmpLname,_tmpMail_city,_tmpMail_email,_tmpMail_mobile,_tmpPhoto,_tmpSex);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the loop finishes or throws.
                    _cursor.close();
                }
            }

            // The same statement serves every rerun, so it is released only when the callable
            // itself is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
