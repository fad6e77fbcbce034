/*
 * Room database contract with three DAO accessors; AlarmDatabase_Impl implements each one by
 * creating the DAO once and reusing it.
 */
package com.talnoren.customizableclocks.alarms.data.local.database;

import androidx.room.RoomDatabase;

import favorites.FavoriteDao;

import alarm.db.cursor.AlarmDao;
import alarm.db.cursor.AlarmDaoHolder;

public abstract class AlarmDatabase extends RoomDatabase {
    public abstract AlarmDao alarmDao();

    public abstract FavoriteDao favoriteDao();

    public abstract AlarmDaoHolder sleepAlarmDao();
}
