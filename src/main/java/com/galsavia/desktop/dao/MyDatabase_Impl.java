/*
 * Backs a Room database with two tables, user and phone, whose columns are the same: an
 * autoincrement integer id plus non-null name, icon and phone text. createOpenHelper hands
 * RoomOpenHelper a delegate for schema version 1, and that delegate creates, drops, validates and
 * opens the schema. When a connection opens, the delegate stores it in mDatabase and starts the
 * invalidation tracker, which watches the same two tables. The DAO accessors each build one
 * implementation on first use, and clearAllTables empties both tables in one transaction.
 */
package com.galsavia.desktop.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.PhoneDao;
import dao.PhoneDaoImpl;
import dao.UserDao;
import dao.UserDaoImpl;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Volatile, so the unlocked null check in userDao sees a fully built instance that was written
     * inside the synchronized block.
     */
    public volatile UserDaoImpl userDaoInstance;

    public volatile PhoneDaoImpl phoneDaoInstance;

    /**
     * These static accessors let the anonymous delegate reach the inherited mCallbacks list. All
     * three getters return that same list, so destructive, create and open events go to every
     * registered callback.
     */
    public static List getDestructiveCallbacks(MyDatabase_Impl myDatabase_Impl) {
        return myDatabase_Impl.mCallbacks;
    }

    public static List getCreateCallbacks(MyDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Called from onOpen so that the base class holds the connection that was just opened.
     */
    public static void setDatabase(MyDatabase_Impl myDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        myDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    public static List getOpenCallbacks(MyDatabase_Impl myDatabase_Impl) {
        return myDatabase_Impl.mCallbacks;
    }

    /**
     * Returns an empty list whatever specs are passed in, so no automatic migration ever runs.
     */
    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Maps each DAO interface to an empty list, so neither DAO needs a type converter.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(PhoneDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Uses double-checked locking. The fast path returns the cached instance without locking;
     * otherwise the check repeats under the lock on this, so concurrent first callers build only
     * one UserDaoImpl. phoneDao follows the same pattern with its own field.
     */
    @Override
    public final UserDao userDao() {
        UserDaoImpl userDaoImpl;
        if (this.userDaoInstance != null) {
            return this.userDaoInstance;
        }
        synchronized (this) {
            if (this.userDaoInstance == null) {
                this.userDaoInstance = new UserDaoImpl(this);
            }
            userDaoImpl = this.userDaoInstance;
        }
        return userDaoImpl;
    }

    @Override
    public final PhoneDao phoneDao() {
        PhoneDaoImpl phoneDaoImpl;
        if (this.phoneDaoInstance != null) {
            return this.phoneDaoInstance;
        }
        synchronized (this) {
            if (this.phoneDaoInstance == null) {
                this.phoneDaoInstance = new PhoneDaoImpl(this);
            }
            phoneDaoImpl = this.phoneDaoInstance;
        }
        return phoneDaoImpl;
    }

    /**
     * The shadow-table and view maps are empty, so only the two base tables named here are
     * observed.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "phone");
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls from the main thread before any work, because the deletes, checkpoint and
        // VACUUM below all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, so neither table
            // is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `phone`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction ends before the checkpoint and the VACUUM, which cannot run inside
            // it. The cursor from the checkpoint query is closed at once because only its side
            // effect is wanted.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction on this connection is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's 1 is the schema version. The first string after the delegate is the same
        // value that createAllTables writes into room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF NOT EXISTS lets these statements run against a file that already has the
                // tables. Both tables get exactly the four columns that onValidateSchema later
                // expects.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `phone` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `phone` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single master row, which is overwritten
                // each time this runs.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f76f06025ea622e2c1fb18494cc6049')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops only the two entity tables, then reports the destructive migration to each
                // callback; if the list is null, no callback is notified.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `user`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `phone`");
                List callbacks = MyDatabase_Impl.getDestructiveCallbacks(MyDatabase_Impl.this);
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) callbacks.get(_i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Forwards the creation event to every registered callback, and skips this when no
                // list was set.
                List callbacks = MyDatabase_Impl.getCreateCallbacks(MyDatabase_Impl.this);
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) callbacks.get(_i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored and the tracker initialised before the callbacks run,
                // so each callback sees a database whose connection and tracker are already set.
                MyDatabase_Impl.setDatabase(MyDatabase_Impl.this, supportSQLiteDatabase);
                MyDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List callbacks = MyDatabase_Impl.getOpenCallbacks(MyDatabase_Impl.this);
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) callbacks.get(_i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers through DBUtil before any migration step; the matching
                // post-migration hook below does nothing.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected shape of user and compares it with what TableInfo.read finds
                // in the file. id is the only column with a primary-key position of 1; the others
                // have 0.
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(4);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUser.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUser = new HashSet<>(0);
                TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                TableInfo _readUser = TableInfo.read(supportSQLiteDatabase, "user");
                // A mismatch returns a failed result whose message holds both schemas. For
                // example, a user table that lacks the icon column fails here, and phone is never
                // checked.
                if (!_infoUser.equals(_readUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.galsavia.desktop.bean.UserInfo).\n Expected:\n" + _infoUser + "\n Found:\n" + _readUser);
                }
                HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<>(4);
                _columnsPhone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPhone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPhone.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                _columnsPhone.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPhone = new HashSet<>(0);
                TableInfo _infoPhone = new TableInfo("phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
                TableInfo _readPhone = TableInfo.read(supportSQLiteDatabase, "phone");
                if (!_infoPhone.equals(_readPhone)) {
                    return new RoomOpenHelper.ValidationResult(false, "phone(com.galsavia.desktop.bean.PhoneInfo).\n Expected:\n" + _infoPhone + "\n Found:\n" + _readPhone);
                }
                // Passes only when both tables match their expected shape exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2f76f06025ea622e2c1fb18494cc6049", "c7df60f6b436a94c7db2b465d79debef");
        // The open helper takes the configured context and name, with the RoomOpenHelper as its
        // callback, so create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
