/*
 * Concrete Room database for the alarm data. createOpenHelper wraps a RoomOpenHelper, built around
 * a ListOwner bound to this database, in a helper from the configuration's factory.
 * onDatabaseOpened records the opened database and starts invalidation tracking. Each DAO getter
 * builds its DAO under a lock on first use and caches it in a volatile field. clearAllTables
 * empties the four tables the tracker watches inside one transaction.
 */
package com.talnoren.customizableclocks.alarms.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import favorites.FavoriteDao;

import roomhelper.ListOwner;

import alarm.db.cursor.AlarmDao;
import alarm.db.cursor.AlarmDatabase2;
import alarm.db.cursor.AlarmDaoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmDatabase_Impl extends AlarmDatabase {
  /**
   * Volatile so the unlocked first read in alarmDao sees a fully built DAO once another thread has
   * stored it. The field is typed AlarmDatabase2 but is returned as an AlarmDao.
   */
  public volatile AlarmDatabase2 _alarmDaoImpl;

  public volatile FavoriteDao _favoriteDaoImpl;

  public volatile AlarmDaoHolder _sleepAlarmDaoImpl;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // Hands InvalidationTracker the tables alarms, sleep_alarms, Download and fav_table, with empty shadow and
    // view maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarms", "sleep_alarms",
        "Download", "fav_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // ListOwner receives this database instance. The helper takes config.name as the database name
    // and is built by the configuration's own sqliteOpenHelperFactory.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new ListOwner(this, 13, 2),
        "ef1e4c1dea7aa907399896c437572ca4", "69eca0550a17afdc21de0af6a4301ee0");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // Declares no auto-migrations, whatever specs are passed in.
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so no type converter has to be supplied for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
    _typeConvertersMap.put(AlarmDaoHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AlarmDao alarmDao() {
    // Double-checked locking. The lock-free read serves every call after the first. The second
    // null check inside synchronized(this) makes threads that race on the first call share one
    // instance. favoriteDao and sleepAlarmDao follow the same pattern.
    if (_alarmDaoImpl != null) {
      return _alarmDaoImpl;
    } else {
      synchronized(this) {
        if(_alarmDaoImpl == null) {
          _alarmDaoImpl = new AlarmDatabase2(this);
        }
        return _alarmDaoImpl;
      }
    }
  }

  @Override
  public final FavoriteDao favoriteDao() {
    if (_favoriteDaoImpl != null) {
      return _favoriteDaoImpl;
    } else {
      synchronized(this) {
        if(_favoriteDaoImpl == null) {
          _favoriteDaoImpl = new FavoriteDao(this);
        }
        return _favoriteDaoImpl;
      }
    }
  }

  @Override
  public final AlarmDaoHolder sleepAlarmDao() {
    if (_sleepAlarmDaoImpl != null) {
      return _sleepAlarmDaoImpl;
    } else {
      synchronized(this) {
        if(_sleepAlarmDaoImpl == null) {
          _sleepAlarmDaoImpl = new AlarmDaoHolder(this);
        }
        return _sleepAlarmDaoImpl;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread, and gets the writable database before the transaction
    // begins.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. If any execSQL throws, setTransactionSuccessful is
      // skipped, and endTransaction in the finally block rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `alarms`");
      _db.execSQL("DELETE FROM `sleep_alarms`");
      _db.execSQL("DELETE FROM `Download`");
      _db.execSQL("DELETE FROM `fav_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Called by the open-helper delegate (roomhelper.ListOwner) when the database opens.
   */
  public final void onDatabaseOpened(final SupportSQLiteDatabase db) {
    // Sets RoomDatabase's mDatabase first, so the tracker is initialized with the same handle.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
