/*
 * Room's concrete database for the edge_lights table: it builds the SQLite open helper, the
 * invalidation tracker and the single DAO. createOpenHelper places a RoomOpenHelper, whose
 * delegate is a ListOwner bound to this instance, inside the helper made by the configured
 * factory. Once the database opens, onDatabaseOpened stores the connection and starts invalidation
 * tracking. The DAO is created on first request and then shared. clearAllTables empties
 * edge_lights off the main thread and compacts the file afterwards.
 */
package com.talnoren.customizableclocks.edgelightening.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import R6.JalneTorDao;

import V0.ListOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JalneTorDatabase_Impl extends JalneTorDatabase {
    // Volatile, so the double-checked locking in getJalneTorDao publishes a fully built DAO to
    // other threads.
    public volatile JalneTorDao _jalneTorDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // When the database opens, RoomOpenHelper compares the stored schema identity hash with
        // these strings and fails if they disagree.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ListOwner(this, 1, 3), "48c89a57268893a6b924f07395d327b8",
                "3e3ff422bb7fa05ad7b43446cb87e592");
        final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _builder.name(configuration.name);
        _builder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _configuration = _builder.build();
        // The helper is built by the factory from the configuration, using the configured database
        // name.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_configuration);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, and only edge_lights is tracked, so observers are
        // notified after writes to that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "edge_lights");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Both auto-migration methods return empty collections: no auto migrations and no specs
        // are declared.
        List<Migration> autoMigrations = new ArrayList<>();
        return autoMigrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeAdaptersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, so it requires no type converters.
        _typeAdaptersMap.put(JalneTorDao.class, Collections.emptyList());
        return _typeAdaptersMap;
    }

    @Override
    public final JalneTorDao getJalneTorDao() {
        // The first check runs without the lock. The second, inside synchronized, ensures that
        // concurrent first calls build only one DAO.
        if (_jalneTorDao != null) {
            return _jalneTorDao;
        } else {
            synchronized(this) {
                if(_jalneTorDao == null) {
                    _jalneTorDao = new JalneTorDao(this);
                }
                return _jalneTorDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction. endTransaction in finally commits it if it was
            // marked successful and rolls it back otherwise.
            _db.execSQL("DELETE FROM `edge_lights`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the changes into the main
            // file and VACUUM reclaims freed pages. SQLite rejects VACUUM inside a transaction, so
            // it is skipped while a caller still holds one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open-helper delegate (V0.ListOwner) once the database is open. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker is initialized with it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
