/*
 * Concrete Room database behind UserBeanDataBase. It builds the open helper that creates,
 * validates and opens the single UserBean table, tracks changes to that table for observers, and
 * hands out one DAO per database object. createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper. On a new file createAllTables runs; creation and open events are then
 * relayed to any registered callbacks, and onValidateSchema checks the live table against the
 * expected 43-column layout. clearAllTables empties the table inside a transaction and must be
 * called off the main thread.
 */
package com.galtavia.libservice.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galtavia.libservice.server.room.UserBeanDao;
import com.galtavia.libservice.server.room.UserBeanDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBeanDataBase_Impl extends UserBeanDataBase {
    // volatile so that a DAO built under the lock is seen fully built by threads taking the
    // unlocked fast path.
    private volatile UserBeanDao _userBeanDao;

    @Override
    public UserBeanDao userBeanDao() {
        // Once the DAO exists, the fast path returns it without locking; the second check under
        // this object's monitor stops two racing threads from each making one.
        if (_userBeanDao != null) {
            return _userBeanDao;
        } else {
            synchronized(this) {
                if(_userBeanDao == null) {
                    _userBeanDao = new UserBeanDao_Impl(this);
                }
                return _userBeanDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through Room's beginTransaction rather than the raw database lets the
            // invalidation tracker sync and then notify observers when the outermost transaction
            // ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserBean`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so a failed DELETE is rolled back and the
            // transaction is not left open; the full WAL checkpoint then copies logged pages back
            // into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so when the caller still holds an outer
            // transaction the step is skipped and the freed pages stay in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no full-text shadow tables and no views, both maps are empty, and UserBean is the
        // only table whose changes are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserBean");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // The version 100 given to the delegate must equal the @Database version, because
        // RoomOpenHelper uses it to choose between create, migrate and open. The first hash string
        // after the delegate must match the value this code writes into room_master_table, or Room
        // rejects the file as changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(100) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column names, types and NOT NULL flags here must stay identical to the map
                // in onValidateSchema, or validation fails. Non-null numbers are INTEGER NOT NULL,
                // and the text columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserBean` (`user_id` INTEGER NOT NULL, `user_name` TEXT, `user_nickname` TEXT, `user_tel` TEXT, `user_sign` TEXT, `user_sex` INTEGER NOT NULL, `user_exp` INTEGER NOT NULL, `user_regtime` INTEGER NOT NULL, `user_logintime` INTEGER NOT NULL, `user_gold2` TEXT, `user_regip` TEXT, `user_retopic` INTEGER NOT NULL, `user_replay` INTEGER NOT NULL, `user_head` TEXT, `ticket_rec` INTEGER NOT NULL, `ticket_month` INTEGER NOT NULL, `author_nickname` TEXT, `author_info` TEXT, `exp_number` INTEGER NOT NULL, `level` TEXT, `userlevel` TEXT, `user_finance_gold2` TEXT, `user_finance_level` INTEGER NOT NULL, `level_end` INTEGER NOT NULL, `signstatus` INTEGER NOT NULL, `shelf_count` INTEGER NOT NULL, `shelf_num` INTEGER NOT NULL, `monthprogress` INTEGER NOT NULL, `userlevel_end` INTEGER NOT NULL, `user_finance_gold2_ticket` TEXT, `next_level_name` TEXT, `sign_sum` INTEGER NOT NULL, `user_nickchance` INTEGER NOT NULL, `userlevelorder` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `is_follow` INTEGER NOT NULL, `reissue_number` INTEGER NOT NULL, `lottery_chance` INTEGER NOT NULL, `user_finance_exp` TEXT, `next_user_finance_gold2` INTEGER NOT NULL, `user_finance_level_name` TEXT, `isSelected` INTEGER NOT NULL, `push_status` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                // The single row of room_master_table stores the schema identity hash that Room
                // compares on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f86c0e68d5cc10045e7390a3b449640')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the table is dropped, each registered callback receives
                // onDestructiveMigration with the same database.
                _db.execSQL("DROP TABLE IF EXISTS `UserBean`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds what the builder's addCallback supplied; the builder in
                // UserBeanDataBase adds none, so nothing is relayed for that instance.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and change tracking is set up before user callbacks
                // run, so a callback that queries already has invalidation tracking active.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text sync triggers are removed before any migration; UserBean is not a
                // full-text table, so none are expected here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout: one entry per column with SQL type, NOT NULL flag and
                // primary-key position. user_id has position 1 and every other column has 0,
                // matching PRIMARY KEY(`user_id`) in the create statement.
                final HashMap<String, TableInfo.Column> _columnsUserBean = new HashMap<String, TableInfo.Column>(43);
                _columnsUserBean.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_nickname", new TableInfo.Column("user_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_tel", new TableInfo.Column("user_tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_sign", new TableInfo.Column("user_sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_sex", new TableInfo.Column("user_sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_exp", new TableInfo.Column("user_exp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_regtime", new TableInfo.Column("user_regtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_logintime", new TableInfo.Column("user_logintime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_gold2", new TableInfo.Column("user_gold2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_regip", new TableInfo.Column("user_regip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_retopic", new TableInfo.Column("user_retopic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_replay", new TableInfo.Column("user_replay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_head", new TableInfo.Column("user_head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("ticket_rec", new TableInfo.Column("ticket_rec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("ticket_month", new TableInfo.Column("ticket_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("author_nickname", new TableInfo.Column("author_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("author_info", new TableInfo.Column("author_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("exp_number", new TableInfo.Column("exp_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("userlevel", new TableInfo.Column("userlevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_finance_gold2", new TableInfo.Column("user_finance_gold2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_finance_level", new TableInfo.Column("user_finance_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("level_end", new TableInfo.Column("level_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("signstatus", new TableInfo.Column("signstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("shelf_count", new TableInfo.Column("shelf_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("shelf_num", new TableInfo.Column("shelf_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("monthprogress", new TableInfo.Column("monthprogress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("userlevel_end", new TableInfo.Column("userlevel_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_finance_gold2_ticket", new TableInfo.Column("user_finance_gold2_ticket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("next_level_name", new TableInfo.Column("next_level_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("sign_sum", new TableInfo.Column("sign_sum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_nickchance", new TableInfo.Column("user_nickchance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("userlevelorder", new TableInfo.Column("userlevelorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("is_follow", new TableInfo.Column("is_follow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("reissue_number", new TableInfo.Column("reissue_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("lottery_chance", new TableInfo.Column("lottery_chance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_finance_exp", new TableInfo.Column("user_finance_exp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("next_user_finance_gold2", new TableInfo.Column("next_user_finance_gold2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("user_finance_level_name", new TableInfo.Column("user_finance_level_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBean.put("push_status", new TableInfo.Column("push_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These empty sets mean the live table must have no foreign keys and no indices
                // for the comparison to pass.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserBean = new TableInfo("UserBean", _columnsUserBean, _foreignKeysUserBean, _indicesUserBean);
                // Reads the columns, keys and indices actually present in the open file, for an
                // exact comparison with the expected TableInfo.
                final TableInfo _existingUserBean = TableInfo.read(_db, "UserBean");
                if (! _infoUserBean.equals(_existingUserBean)) {
                    // An invalid result carries both layouts in its message, and Room raises it as
                    // an error naming the entity class.
                    return new RoomOpenHelper.ValidationResult(false, "UserBean(com.galtavia.libservice.server.entity.UserBean).\n"
                            + " Expected:\n" + _infoUserBean + "\n"
                            + " Found:\n" + _existingUserBean);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5f86c0e68d5cc10045e7390a3b449640", "4e4619ddc5546608f37f355d48ffb471");
        // The configured factory builds the real SQLite helper with the builder's database name
        // and the RoomOpenHelper above as its callback, so create, upgrade and open events all
        // pass through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
                .name(_configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
