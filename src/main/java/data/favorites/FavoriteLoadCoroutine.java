/*
 * Reads every favourite row into an ArrayList of FavoriteEntities, ordered by wallpaperPath
 * descending, through the repository's daoHolder. invoke creates a fresh instance and runs
 * invokeSuspend. That method queries, converts each cursor row, and then closes the cursor and
 * releases the query in a finally block.
 */
package data.favorites;

import views.ViewFinder;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.util.CursorUtil;

import kotlin.jvm.functions.Function2;

import app.gartavo.model.FavoriteEntities;

import app.work.CoroutineScopes;
import app.work.JalneTorRepository;

import favorites.FavoriteDao;

import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import java.util.ArrayList;

public final class FavoriteLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ JalneTorRepository this$0;

    public FavoriteLoadCoroutine(JalneTorRepository jalneTorRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jalneTorRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteLoadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FavoriteDao favoritesDao = this.this$0.daoHolder;
        favoritesDao.getClass();
        // fav_table here and FAV_TABLE in the exists query name the same table, since SQLite table
        // names ignore case; the 0 means there are no arguments to bind.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM fav_table ORDER BY wallpaperPath DESC", 0);
        favoritesDao.__db.assertNotSuspendingTransaction();
        Cursor query = CoroutineScopes.query(favoritesDao.__db, acquire);
        try {
            // Column positions are looked up by name once, before the loop, so the conversion does
            // not depend on column order.
            int columnIndexOrThrow = ViewFinder.getColumnIndexOrThrow(query, "wallpaperPath");
            int columnIndexOrThrow2 = ViewFinder.getColumnIndexOrThrow(query, "wallpaper_id");
            // The list is presized to the row count; an empty table yields an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL in either column becomes a null field, not an empty string, for both
                // wallpaperPath and wallpaper_id.
                arrayList.add(new FavoriteEntities(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
