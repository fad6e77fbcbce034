/*
 * Abstract base extending F_2 that declares accessors for the AlarmDao, DownloadDao and
 * FavoriteDao instances that subclasses supply.
 */
package com.talnoren.customizableclocks.alarms.room;

import downloaddao.DownloadDao;

import E0.F_2;

import alarmdao.AlarmDao;
import alarmdao.FavoriteDao;

public abstract class AlarmDatabase extends F_2 {

    public abstract AlarmDao alarmDao();

    public abstract DownloadDao downloadDao();

    public abstract FavoriteDao favoriteDao();
}
