/*
 * Concrete AlarmDatabase that overrides d, e, f, h and i to supply the table names, the open
 * configuration, empty migration collections and a per-DAO map. It also creates one instance of
 * each DAO on first request. Each DAO field is volatile and is assigned only inside a block
 * synchronized on this object, so concurrent callers of one accessor get the same instance.
 */
package com.talnoren.customizableclocks.alarms.room;

import downloaddao.DownloadDao;

import E0.I_2;
import E0.k_2;
import E0.v_2;

import H7.g_2;

import I0.c_2;
import I0.d_2;
import I0.f_2;

import V0.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import alarmdao.AlarmDao;
import alarmdao.AlarmDaoImpl;
import alarmdao.FavoriteDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDatabase_Impl extends AlarmDatabase {
    // Set lazily by alarmDao(); volatile so that a thread reading it outside the lock sees a fully
    // constructed instance.
    public volatile AlarmDaoImpl _alarmDao;

    public volatile DownloadDao _downloadDao;

    public volatile FavoriteDao _favoriteDao;

    @Override
    public final v_2 d() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        // Both maps stay empty and are passed with the five table-name strings.
        return new v_2(this, _shadowTablesMap, _viewTables, "Alarm", "alarms", "Download", "tblAlarmFiles", "fav_table");
    }

    @Override
    public final f_2 e(final k_2 config) {
        // Schema identity hashes used to validate the opened database
        final I_2 _openCallback = new I_2(config, new l_2(this, 11, 2), "8bb51a39456f13ac41aac3d3e6cee854",
                "9b747b2686a95bed7faedc2ae16a43c6");
        // Builds from config.a, then takes b from config and c from the open callback; the built
        // configuration goes to config.c.l, whose return is the result.
        final c_2 _helperConfig = g_2.x(config.a);
        _helperConfig.b = config.b;
        _helperConfig.c = _openCallback;
        final d_2 _configuration = _helperConfig.a();
        return config.c.l(_configuration);
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        // The spec map is ignored; each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map i() {
        final HashMap _typeConvertersMap = new HashMap<>();
        // Each of the three DAO classes maps to an immutable empty list, so the map always holds
        // exactly three entries.
        _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AlarmDao alarmDao() {
        // The unlocked read skips locking once the DAO exists; the second null check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized(this) {
                if(_alarmDao == null) {
                    _alarmDao = new AlarmDaoImpl(this);
                }
                return _alarmDao;
            }
        }
    }

    @Override
    public final DownloadDao downloadDao() {
        // Locks the same monitor as the other accessors, so the first creation of any two DAOs is
        // serialized.
        if (_downloadDao != null) {
            return _downloadDao;
        } else {
            synchronized(this) {
                if(_downloadDao == null) {
                    _downloadDao = new DownloadDao(this);
                }
                return _downloadDao;
            }
        }
    }

    @Override
    public final FavoriteDao favoriteDao() {
        // After its first creation, this same instance is returned for the life of the database
        // object.
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new FavoriteDao(this);
                }
                return _favoriteDao;
            }
        }
    }
}
