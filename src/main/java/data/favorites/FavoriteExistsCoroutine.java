/*
 * Answers whether any favourite row stores the given wallpaperPath. It runs a COUNT query through
 * the repository's daoHolder and returns a boxed Boolean from invokeSuspend. The cursor is closed
 * and the query released in finally, whatever the outcome.
 */
package data.favorites;

import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.database.Cursor;

import app.work.CoroutineScopes;
import app.work.JalneTorRepository;

import favorites.FavoriteDao;

import kotlinx.coroutines.CoroutineScope;

public final class FavoriteExistsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $wallpaperPath;
    public final /* synthetic */ JalneTorRepository this$0;

    public FavoriteExistsCoroutine(JalneTorRepository jalneTorRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jalneTorRepository;
        this.$wallpaperPath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteExistsCoroutine(this.this$0, this.$wallpaperPath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteExistsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FavoriteDao favoritesDao = this.this$0.daoHolder;
        favoritesDao.getClass();
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FAV_TABLE WHERE wallpaperPath = ?", 1);
        String str = this.$wallpaperPath;
        // A null path binds SQL NULL. Because wallpaperPath = NULL is never true in SQL, the count
        // is 0 and the result is false, even for rows whose path is null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        favoritesDao.__db.assertNotSuspendingTransaction();
        Cursor query = CoroutineScopes.query(favoritesDao.__db, acquire);
        try {
            // An empty cursor counts as 0, and any count of one or more, such as 2 for a
            // duplicated path, yields true.
            return (query.moveToFirst() ? query.getInt(0) : 0) > 0;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
