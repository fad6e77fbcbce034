package favorites;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gartavo.model.FavoriteEntities;

/**
 * DAO of fav_table as AlarmDatabase_Impl builds it (new FavoriteDao(database)); only what the database needs.
 * The queries themselves run in data/favorites/*Coroutine (insert, delete, exists, load all); this holds the database
 * and the two statements they use. fav_table: wallpaperPath TEXT primary key, wallpaper_id TEXT.
 */
public final class FavoriteDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<FavoriteEntities> __insertionAdapterOfFavoriteEntities;
    public final EntityDeletionOrUpdateAdapter<FavoriteEntities> __deletionAdapterOfFavoriteEntities;

    public FavoriteDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFavoriteEntities = new EntityInsertionAdapter<FavoriteEntities>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `fav_table` (`wallpaperPath`,`wallpaper_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavoriteEntities entity) {
                statement.bindString(1, entity.wallpaperPath);
                statement.bindString(2, entity.wallpaperId);
            }
        };
        this.__deletionAdapterOfFavoriteEntities = new EntityDeletionOrUpdateAdapter<FavoriteEntities>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `fav_table` WHERE `wallpaperPath` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavoriteEntities entity) {
                statement.bindString(1, entity.wallpaperPath);
            }
        };
    }
}
