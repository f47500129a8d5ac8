/*
 * Opens and checks a Room-managed SQLite database that holds a single Member table, and hands out
 * the DAO that works on it. createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper. The delegate creates or drops the table, passes create, open and
 * destructive-migration events on to any registered callbacks, and checks the schema on disk
 * against the expected columns. The identity hash written into room_master_table must match the
 * one handed to RoomOpenHelper, or an existing file is not accepted as this schema.
 * createInvalidationTracker observes Member, clearAllTables empties it, and ianDao lazily builds
 * one shared DAO bound to this database.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao_IANRoomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class IANRoomDatabase_Impl extends IANRoomDatabase {
    /**
     * Volatile so that the unlocked read in ianDao sees a DAO that another thread has fully
     * constructed.
     */
    private volatile IANDao _iANDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 given to Delegate is the schema version; the two strings after the delegate are
        // the identity hash and legacy hash that Room compares with the value stored in
        // room_master_table.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clinic_address` TEXT NOT NULL, `clinic_city` TEXT NOT NULL, `clinic_country` TEXT NOT NULL, `clinic_pin` TEXT NOT NULL, `clinic_state` TEXT NOT NULL, `fname` TEXT NOT NULL, `highest_qualification` TEXT NOT NULL, `lname` TEXT NOT NULL, `mail_city` TEXT NOT NULL, `mail_email` TEXT NOT NULL, `mail_mobile` TEXT NOT NULL, `photo` TEXT NOT NULL, `sex` TEXT NOT NULL)");
                // Room's bookkeeping table; the row with id 42 stores the identity hash so that a
                // later open can tell whether the schema changed.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0de7c6e0d6caf07c5a6c579877c2110f')");
            }

            // Used for destructive migration. Only Member is dropped, and then each registered
            // callback is told through onDestructiveMigration.
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Member`");
                if (IANRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = IANRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        IANRoomDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (IANRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = IANRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        IANRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the invalidation tracker is initialized on it,
                // and callbacks run last so they see a database that is already tracked.
                IANRoomDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                IANRoomDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (IANRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = IANRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        IANRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops any full-text-search sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Expects exactly 14 NOT NULL columns with no defaults. Only id has primary-key
            // position 1, and there are no foreign keys or indices. Any difference from
            // TableInfo.read, such as an extra column or a nullable photo, gives an invalid result
            // whose message lists the expected and found tables, and Room then refuses the open.
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(14);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("clinic_address", new TableInfo.Column("clinic_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("clinic_city", new TableInfo.Column("clinic_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("clinic_country", new TableInfo.Column("clinic_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("clinic_pin", new TableInfo.Column("clinic_pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("clinic_state", new TableInfo.Column("clinic_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("highest_qualification", new TableInfo.Column("highest_qualification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("mail_city", new TableInfo.Column("mail_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("mail_email", new TableInfo.Column("mail_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("mail_mobile", new TableInfo.Column("mail_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo tableInfo = new TableInfo("Member", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "Member");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "Member(com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "0de7c6e0d6caf07c5a6c579877c2110f", "91e755c5c69a1510b374721c40a6da00");
        // Builds the helper for the database name in the configuration through the configured
        // factory, so the RoomOpenHelper callback above handles create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration build = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(callback).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(build);
    }

    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; Member is the only
        // observed table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Member");
    }

    public void clearAllTables() {
        // Throws when called on the main thread, because the work below blocks on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Runs the delete inside a transaction so the table is either fully cleared or left
            // unchanged.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `Member`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint writes the log back into the main
            // file, and VACUUM reclaims the freed pages. VACUUM cannot run inside a transaction,
            // so it is skipped if an outer transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    public IANDao ianDao() {
        IANDao iANDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // re-check inside the lock ensures that two racing threads create only one instance.
        if (this._iANDao != null) {
            return this._iANDao;
        }
        synchronized (this) {
            if (this._iANDao == null) {
                this._iANDao = new IANDao_IANRoomDatabase_Impl(this);
            }
            iANDao = this._iANDao;
        }
        return iANDao;
    }
}
