package com.talnoren.customizableclocks.edgelightening.data.local.database;

import E0.RoomDatabaseHandle;

import R6.JalneTorDao;

/**
 * Database exposing one DAO, which JalneTorDatabase_Impl supplies.
 */
public abstract class JalneTorDatabase extends RoomDatabaseHandle {
    public abstract JalneTorDao getJalneTorDao();
}
