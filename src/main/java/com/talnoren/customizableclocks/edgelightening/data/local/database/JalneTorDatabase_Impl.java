package com.talnoren.customizableclocks.edgelightening.data.local.database;

import E0.DatabaseConfiguration;
import E0.InvalidationTrackerHost;
import E0.RoomOpenHelper;

import F8.ConfigurationBuilder;

import I0.SqliteConfiguration;
import I0.SqliteOpenHelper;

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
    public final SqliteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ListOwner(this, 1, 3), "48c89a57268893a6b924f07395d327b8",
                "3e3ff422bb7fa05ad7b43446cb87e592");
        final SqliteConfiguration _builder = ConfigurationBuilder.create(configuration.context);
        _builder.name = configuration.name;
        _builder.callback = _openCallback;
        final SqliteConfiguration _configuration = _builder.build();
        // The factory builds the helper, so the name and callback set above decide which database
        // opens and how.
        final SqliteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_configuration);
        return _helper;
    }

    @Override
    public final InvalidationTrackerHost createInvalidationTracker() {
        // There are no shadow or view tables, and only edge_lights is tracked for invalidation.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTrackerHost(this, _shadowTablesMap, _viewTables, "edge_lights");
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared, so both this list and the spec set are empty.
        List autoMigrations = new ArrayList<>();
        return autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeAdapters() {
        final Map<Class<?>, List<Class<?>>> _typeAdaptersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type adapters.
        _typeAdaptersMap.put(JalneTorDao.class, Collections.emptyList());
        return _typeAdaptersMap;
    }

    @Override
    public final JalneTorDao getJalneTorDao() {
        // The unlocked fast path avoids synchronizing once the DAO exists. The second check inside
        // the lock keeps racing threads to a single instance.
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
}
