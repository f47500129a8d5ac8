/*
 * Sets up the SQLite file behind the app's Room database: it creates six tables on a new file,
 * checks on each open that the tables on disk still match what the entities expect, registers
 * those tables for change tracking, and hands out one DAO object per DAO type. Room calls
 * createOpenHelper first; the RoomOpenHelper built there chooses between createAllTables,
 * migration (dropAllTables on the destructive path) and onValidateSchema, and calls onOpen last.
 * createInvalidationTracker supplies the table list the DAOs' observable queries rely on. The DAO
 * getters build their objects lazily around this instance and share its lock. clearAllTables
 * empties every table in one transaction, then compacts the file.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.EventDao;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.EventDao_Impl;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao_IANRoomDatabase_Impl;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.NotificationDao;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.NotificationDao_Impl;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Notification_Active_InActiveDao;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Notification_Active_InActiveDao_Impl;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Quick_linksDao;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Quick_linksDao_Impl;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.SubSectionMemberDao;
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.SubSectionMemberDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backs IAN_Database, the database every screen opens. Room.databaseBuilder loads this class by
 * the name of IAN_Database plus "_Impl". The six tables follow the entities column for column, and
 * each DAO getter builds its implementation once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IAN_Database_Impl extends IAN_Database {
    // Each DAO field stays null until its getter first runs, then holds that one object for the
    // life of the database; volatile lets the unlocked fast path in the getters see a fully built
    // DAO that another thread assigned under the lock.
    private volatile IANDao _iANDao;
    private volatile NotificationDao _notificationDao;
    private volatile EventDao _eventDao;
    private volatile Quick_linksDao _quick_linksDao;
    private volatile SubSectionMemberDao _subSectionMemberDao;
    private volatile Notification_Active_InActiveDao _notification_Active_InActiveDao;

    // RoomOpenHelper gets the delegate below plus two hash strings: the first is the identity hash
    // that createAllTables also writes into room_master_table, and the second is a legacy hash
    // that Room also accepts for an existing file. The returned helper does not open the file
    // itself; the delegate's methods run when the database is first opened.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version, compared against the version stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs when the file has no schema yet, and, on a destructive migration, again right
            // after dropAllTables; IF NOT EXISTS keeps a repeated call from failing on tables that
            // are already present.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every Member column except the key is NOT NULL, so an insert that carries a null
                // field is rejected with a constraint error instead of being stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clinic_address` TEXT NOT NULL, `clinic_city` TEXT NOT NULL, `clinic_country` TEXT NOT NULL, `clinic_pin` TEXT NOT NULL, `clinic_state` TEXT NOT NULL, `fname` TEXT NOT NULL, `highest_qualification` TEXT NOT NULL, `lname` TEXT NOT NULL, `mail_city` TEXT NOT NULL, `mail_email` TEXT NOT NULL, `mail_mobile` TEXT NOT NULL, `photo` TEXT NOT NULL, `sex` TEXT NOT NULL)");
                // The key column is named `index`, a SQL keyword, which is why every name is
                // backquoted. Here `id` is a separate nullable TEXT column, not the key, and all
                // other columns accept null as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTIFICATION` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment` TEXT, `content` TEXT, `created_at` TEXT, `failure` TEXT, `id` TEXT, `isactive` TEXT, `link_to` TEXT, `modified_at` TEXT, `s_date` TEXT, `s_time` TEXT, `success` TEXT, `title` TEXT, `total` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asend_date` TEXT NOT NULL, `attachment` TEXT NOT NULL, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `ebre_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `end_time` TEXT NOT NULL, `end_to_time` TEXT NOT NULL, `event_id` TEXT NOT NULL, `is_deleted` TEXT NOT NULL, `isactive` TEXT NOT NULL, `location` TEXT NOT NULL, `modify_date` TEXT NOT NULL, `organizers` TEXT NOT NULL, `start_date` TEXT NOT NULL, `start_time` TEXT NOT NULL, `start_to_time` TEXT NOT NULL, `title` TEXT NOT NULL, `website` TEXT NOT NULL)");
                // Like NOTIFICATION, QUICK_LINKS is keyed by an autoincrement `index`, while its
                // text `id` column is NOT NULL here along with every other column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QUICK_LINKS` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment` TEXT NOT NULL, `create_at` TEXT NOT NULL, `id` TEXT NOT NULL, `is_active` TEXT NOT NULL, `is_deleted` TEXT NOT NULL, `islogged` TEXT NOT NULL, `ismobile` TEXT NOT NULL, `linkorfile` TEXT NOT NULL, `llink` TEXT NOT NULL, `sequenceno` TEXT NOT NULL, `title` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `usertype` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubSectionMember` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chariman_email` TEXT NOT NULL, `chariman_name` TEXT NOT NULL, `chariman_photo` TEXT NOT NULL, `convenor_email` TEXT NOT NULL, `convenor_name` TEXT NOT NULL, `convenor_photo` TEXT NOT NULL, `created_at` TEXT NOT NULL, `id` TEXT NOT NULL, `isdeleted` TEXT NOT NULL, `subsection_name` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
                // The only payload is a nullable integer notificationID; the table holds nothing
                // else besides its own autoincrement key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTIFICATION_ACTIVE_INACTIVE` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationID` INTEGER)");
                // room_master_table carries a single row with key 42; Room reads its identity_hash
                // on later opens to decide whether the file still matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must equal the first hash given to RoomOpenHelper below, or opening the file is
                // taken for a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f894cea9dc1b31dde2f184939cd4119d')");
            }

            // Drops the six entity tables and then lets each registered callback react through
            // onDestructiveMigration; IF EXISTS keeps the drop from failing when a table is
            // already gone. room_master_table is left in place, and its row is rewritten by the
            // createAllTables call that follows.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Member`");
                _db.execSQL("DROP TABLE IF EXISTS `NOTIFICATION`");
                _db.execSQL("DROP TABLE IF EXISTS `Event`");
                _db.execSQL("DROP TABLE IF EXISTS `QUICK_LINKS`");
                _db.execSQL("DROP TABLE IF EXISTS `SubSectionMember`");
                _db.execSQL("DROP TABLE IF EXISTS `NOTIFICATION_ACTIVE_INACTIVE`");
                // The callback loops in this delegate are skipped when mCallbacks is null; the
                // list size is read once before the loop starts.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once after createAllTables on a new file and only forwards the event to the
            // registered callbacks; it creates no tables itself.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs at the end of every successful open, after creation or validation, and is where
            // the shared mDatabase field is set.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker starts and before the callbacks
                // run, so both see the opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Clears the triggers Room uses to keep FTS tables in sync before migrations run; none
            // of the six tables here is an FTS table, so this usually finds nothing to drop.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: no table here needs FTS triggers recreated after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Each expected table must match its CREATE TABLE above exactly: name, type, NOT NULL
            // and primary-key position. Any drift fails validation when the database opens.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map is sized to the 14 Member columns. In each Column, true means NOT NULL,
                // 1 marks the first and only primary-key column, 0 marks a column outside the key,
                // and null means no default value.
                final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(14);
                _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("clinic_address", new TableInfo.Column("clinic_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("clinic_city", new TableInfo.Column("clinic_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("clinic_country", new TableInfo.Column("clinic_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("clinic_pin", new TableInfo.Column("clinic_pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("clinic_state", new TableInfo.Column("clinic_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("highest_qualification", new TableInfo.Column("highest_qualification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("mail_city", new TableInfo.Column("mail_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("mail_email", new TableInfo.Column("mail_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("mail_mobile", new TableInfo.Column("mail_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty foreign-key and index sets are part of the comparison, so an index or
                // foreign key found on the disk table would also fail validation.
                final TableInfo _infoMember = new TableInfo("Member", _columnsMember, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read builds the same description from the table as it exists in the
                // file; a missing table reads as having no columns, so the comparison below fails.
                final TableInfo _existingMember = TableInfo.read(_db, "Member");
                // Validation stops at the first table that differs and returns only that one; the
                // message names the table and its entity class and prints both the expected and
                // the found descriptions, so later tables are not reported until this one is
                // fixed.
                if (!_infoMember.equals(_existingMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "Member(com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member).\n Expected:\n" + _infoMember + "\n Found:\n" + _existingMember);
                }
                // In NOTIFICATION only the key is marked NOT NULL; the other 13 columns pass
                // false, matching the nullable columns in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(14);
                _columnsNotification.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("failure", new TableInfo.Column("failure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("isactive", new TableInfo.Column("isactive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("link_to", new TableInfo.Column("link_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("modified_at", new TableInfo.Column("modified_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("s_date", new TableInfo.Column("s_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("s_time", new TableInfo.Column("s_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("success", new TableInfo.Column("success", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoNotification = new TableInfo("NOTIFICATION", _columnsNotification, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingNotification = TableInfo.read(_db, "NOTIFICATION");
                if (!_infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "NOTIFICATION(com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
                }
                // All 20 Event columns are NOT NULL, with id as the single key column at position
                // 1.
                final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(20);
                _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("asend_date", new TableInfo.Column("asend_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("attachment", new TableInfo.Column("attachment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("ebre_date", new TableInfo.Column("ebre_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("end_to_time", new TableInfo.Column("end_to_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("is_deleted", new TableInfo.Column("is_deleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("isactive", new TableInfo.Column("isactive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("modify_date", new TableInfo.Column("modify_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("organizers", new TableInfo.Column("organizers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("start_to_time", new TableInfo.Column("start_to_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingEvent = TableInfo.read(_db, "Event");
                if (!_infoEvent.equals(_existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "Event(com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
                }
                // QUICK_LINKS expects 14 columns, all NOT NULL, with `index` as its key.
                final HashMap<String, TableInfo.Column> _columnsQuick_links = new HashMap<String, TableInfo.Column>(14);
                _columnsQuick_links.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("attachment", new TableInfo.Column("attachment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("create_at", new TableInfo.Column("create_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("is_active", new TableInfo.Column("is_active", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("is_deleted", new TableInfo.Column("is_deleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("islogged", new TableInfo.Column("islogged", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("ismobile", new TableInfo.Column("ismobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("linkorfile", new TableInfo.Column("linkorfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("llink", new TableInfo.Column("llink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("sequenceno", new TableInfo.Column("sequenceno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuick_links.put("usertype", new TableInfo.Column("usertype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoQuick_links = new TableInfo("QUICK_LINKS", _columnsQuick_links, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingQuick_links = TableInfo.read(_db, "QUICK_LINKS");
                if (!_infoQuick_links.equals(_existingQuick_links)) {
                    return new RoomOpenHelper.ValidationResult(false, "QUICK_LINKS(com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links).\n Expected:\n" + _infoQuick_links + "\n Found:\n" + _existingQuick_links);
                }
                // SubSectionMember expects 12 columns, all NOT NULL, keyed by `index`.
                final HashMap<String, TableInfo.Column> _columnsSubSectionMember = new HashMap<String, TableInfo.Column>(12);
                _columnsSubSectionMember.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("chariman_email", new TableInfo.Column("chariman_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("chariman_name", new TableInfo.Column("chariman_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("chariman_photo", new TableInfo.Column("chariman_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("convenor_email", new TableInfo.Column("convenor_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("convenor_name", new TableInfo.Column("convenor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("convenor_photo", new TableInfo.Column("convenor_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("isdeleted", new TableInfo.Column("isdeleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("subsection_name", new TableInfo.Column("subsection_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSectionMember.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoSubSectionMember = new TableInfo("SubSectionMember", _columnsSubSectionMember, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingSubSectionMember = TableInfo.read(_db, "SubSectionMember");
                if (!_infoSubSectionMember.equals(_existingSubSectionMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubSectionMember(com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember).\n Expected:\n" + _infoSubSectionMember + "\n Found:\n" + _existingSubSectionMember);
                }
                // Only two columns: the key and a notificationID whose false flag matches the
                // nullable INTEGER in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsNotification_Active_InActive = new HashMap<String, TableInfo.Column>(2);
                _columnsNotification_Active_InActive.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification_Active_InActive.put("notificationID", new TableInfo.Column("notificationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoNotification_Active_InActive = new TableInfo("NOTIFICATION_ACTIVE_INACTIVE", _columnsNotification_Active_InActive, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingNotification_Active_InActive = TableInfo.read(_db, "NOTIFICATION_ACTIVE_INACTIVE");
                if (!_infoNotification_Active_InActive.equals(_existingNotification_Active_InActive)) {
                    return new RoomOpenHelper.ValidationResult(false, "NOTIFICATION_ACTIVE_INACTIVE(com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive).\n Expected:\n" + _infoNotification_Active_InActive + "\n Found:\n" + _existingNotification_Active_InActive);
                }
                // Reached only when all six tables matched; a valid result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f894cea9dc1b31dde2f184939cd4119d", "052fac008ddc9bb3be3c5510e3cdb7bf");
        // The configuration names the file and attaches the callback;
        // configuration.sqliteOpenHelperFactory, chosen when the database is built, decides which
        // SQLite helper actually opens it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper opens the file lazily, so the create, validate and open steps above run on
        // the first readable or writable database request, not here.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // The tracker is told each table name; a table left out of this list would never notify
    // observers after writes to it.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // All six tables are tracked, so every LiveData query of the DAOs re-runs after a write to
        // its table. There are no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Both maps stay empty, as the schema has no FTS shadow tables and no views.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Passing this lets the tracker record changes through the database's own open connection,
        // which onOpen set up with internalInitInvalidationTracker.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Member", "NOTIFICATION", "Event", "QUICK_LINKS", "SubSectionMember", "NOTIFICATION_ACTIVE_INACTIVE");
    }

    // Empties every table but keeps the tables themselves and room_master_table, so the schema and
    // the stored identity hash stay valid and no migration follows.
    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes and VACUUM block.
        super.assertNotMainThread();
        // Getting the writable database opens the file first if it is not open yet, which runs the
        // create or validation steps of the open helper.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the superclass so the database and its invalidation
            // tracker know about it; the six deletes then commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Member`");
            _db.execSQL("DELETE FROM `NOTIFICATION`");
            _db.execSQL("DELETE FROM `Event`");
            _db.execSQL("DELETE FROM `QUICK_LINKS`");
            _db.execSQL("DELETE FROM `SubSectionMember`");
            _db.execSQL("DELETE FROM `NOTIFICATION_ACTIVE_INACTIVE`");
            // Marked successful only after the last delete; if any delete throws, this is skipped
            // and endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether the deletes succeeded or threw, so a failed clear still ends the
            // transaction it began.
            super.endTransaction();
            // A full WAL checkpoint writes pending log content back into the main file before
            // VACUUM, and the cursor is closed right away because its result is not used. This
            // runs after a rollback too.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is open.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file, so the pages freed by the deletes are returned and the
                // file shrinks.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Each of the six DAO types is mapped to an empty list, telling Room it needs no converter for
    // any of them.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No DAO needs a type converter: every column is text or a number.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IANDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(Quick_linksDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SubSectionMemberDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(Notification_Active_InActiveDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // Double-checked lazy creation: once the field is set, callers return it without locking; the
    // first callers take the lock on this instance and check again, so two racing threads still
    // build only one DAO object.
    @Override
    public IANDao ianDao() {
        if (_iANDao != null) {
            return _iANDao;
        } else {
            synchronized (this) {
                if (_iANDao == null) {
                    // The DAO is given this database, so its queries run on this database's open
                    // helper and its observers use this tracker.
                    _iANDao = new IANDao_IANRoomDatabase_Impl(this);
                }
                return _iANDao;
            }
        }
    }

    // Same lazy pattern as ianDao; it shares the lock on this instance with every other DAO
    // getter, so building one DAO briefly blocks the others' first calls.
    @Override
    public NotificationDao notificationDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized (this) {
                if (_notificationDao == null) {
                    _notificationDao = new NotificationDao_Impl(this);
                }
                return _notificationDao;
            }
        }
    }

    // Builds EventDao_Impl once, under the shared lock, on the first call only.
    @Override
    public EventDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new EventDao_Impl(this);
                }
                return _eventDao;
            }
        }
    }

    // Builds Quick_linksDao_Impl once, under the shared lock, on the first call only.
    @Override
    public Quick_linksDao quick_linksDao() {
        if (_quick_linksDao != null) {
            return _quick_linksDao;
        } else {
            synchronized (this) {
                if (_quick_linksDao == null) {
                    _quick_linksDao = new Quick_linksDao_Impl(this);
                }
                return _quick_linksDao;
            }
        }
    }

    // Returns the SubSectionMemberDao object, built under the shared lock the first time any
    // caller asks for it.
    @Override
    public SubSectionMemberDao subSectionMember() {
        if (_subSectionMemberDao != null) {
            return _subSectionMemberDao;
        } else {
            synchronized (this) {
                if (_subSectionMemberDao == null) {
                    _subSectionMemberDao = new SubSectionMemberDao_Impl(this);
                }
                return _subSectionMemberDao;
            }
        }
    }

    // Builds Notification_Active_InActiveDao_Impl once, under the shared lock; later calls read
    // the volatile field without locking.
    @Override
    public Notification_Active_InActiveDao Notification_Active_InActiveDao() {
        if (_notification_Active_InActiveDao != null) {
            return _notification_Active_InActiveDao;
        } else {
            synchronized (this) {
                if (_notification_Active_InActiveDao == null) {
                    _notification_Active_InActiveDao = new Notification_Active_InActiveDao_Impl(this);
                }
                return _notification_Active_InActiveDao;
            }
        }
    }
}
