package favorites;

import androidx.room.RoomDatabase;

/**
 * DAO of fav_table as AlarmDatabase_Impl builds it (new FavoriteDao(database)); only what the database needs (written
 * by the alarms part; the favourites part adds its queries).
 */
public final class FavoriteDao {
    public final RoomDatabase __db;

    public FavoriteDao(RoomDatabase database) {
        this.__db = database;
    }
}
