/*
 * Gives favourite-wallpaper callers suspend calls that each switch to the IO dispatcher, run one
 * coroutine class built over this repository and return its result. dao may be null; the favourite
 * calls pass the repository itself to the coroutine classes, which reach daoHolder through it.
 */
package app.work

import alarm.db.cursor.AlarmDao
import app.gartavo.model.FavoriteEntities
import data.favorites.FavoriteDeleteCoroutine
import data.favorites.FavoriteExistsCoroutine
import data.favorites.FavoriteInsertCoroutine
import data.favorites.FavoriteLoadCoroutine
import favorites.FavoriteDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository behind AlarmEditorViewModel (RepositoryFactory index 2): the alarm DAO and the favourites DAO of
 * AlarmDatabase. The favourite queries are the data/favorites coroutines, run on the IO dispatcher.
 */
class JalneTorRepository(@JvmField val dao: AlarmDao?, @JvmField val daoHolder: FavoriteDao) {

    suspend fun insertFavorite(favorite: FavoriteEntities) {
        // withContext suspends the caller until the block finishes on IO and rethrows its failure,
        // so the insert is done when this returns.
        withContext(Dispatchers.IO, block(FavoriteInsertCoroutine(this, favorite, null)))
    }

    suspend fun deleteFavorite(favorite: FavoriteEntities) {
        withContext(Dispatchers.IO, block(FavoriteDeleteCoroutine(this, favorite, null)))
    }

    /**
     * The block's result is cast to Boolean, so a null result throws here.
     */
    suspend fun isFavorite(wallpaperPath: String?): Boolean =
        withContext(Dispatchers.IO, block(FavoriteExistsCoroutine(this, wallpaperPath, null))) as Boolean

    /**
     * The cast to a list of favourites is unchecked, so a wrong element type fails only where an
     * element is read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadFavorites(): List<FavoriteEntities> =
        withContext(Dispatchers.IO, block(FavoriteLoadCoroutine(this, null))) as List<FavoriteEntities>

    /** The coroutine classes are suspend lambdas (CoroutineScope) -> Any?; this gives them that type. */
    @Suppress("UNCHECKED_CAST")
    private fun block(lambda: Any): suspend CoroutineScope.() -> Any? = lambda as suspend CoroutineScope.() -> Any?
}
