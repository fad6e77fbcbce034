package com.talnoren.customizableclocks.edgelightening.data.local.database;

import androidx.room.RoomDatabase;

import R6.JalneTorDao;

/**
 * Database exposing one DAO, which JalneTorDatabase_Impl supplies.
 */
public abstract class JalneTorDatabase extends RoomDatabase {
    public abstract JalneTorDao getJalneTorDao();
}
