/*
 * Removes one FavoriteEntities row as a Kotlin suspend lambda. invoke runs invokeSuspend, which
 * deletes the row through the repository's daoHolder inside a Room transaction. The body has no
 * suspension point, so it completes in a single call.
 */
package data.favorites;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.gartavo.model.FavoriteEntities;

import app.work.JalneTorRepository;

import favorites.FavoriteDao;

import kotlinx.coroutines.CoroutineScope;

public final class FavoriteDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FavoriteEntities $favorite;
    public final /* synthetic */ JalneTorRepository this$0;

    public FavoriteDeleteCoroutine(JalneTorRepository jalneTorRepository, FavoriteEntities favoriteEntities, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jalneTorRepository;
        this.$favorite = favoriteEntities;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteDeleteCoroutine(this.this$0, this.$favorite, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance, so each run gets its own continuation while sharing the
        // same repository and favorite.
        return ((FavoriteDeleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FavoriteDao favoritesDao = this.this$0.daoHolder;
        favoritesDao.__db.assertNotSuspendingTransaction();
        // The delete holds only if setTransactionSuccessful is reached; if handle throws,
        // endTransaction in finally closes the transaction unmarked and the deletion is rolled
        // back.
        favoritesDao.__db.beginTransaction();
        try {
            favoritesDao.__deletionAdapterOfFavoriteEntities.handle(this.$favorite);
            favoritesDao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            favoritesDao.__db.endTransaction();
        }
    }
}
