package data.favorites;

import runtime.Unit;

import app.context.Continuation;

import lambdas.SuspendLambda;

import functions.Function2;

import app.gartavo.model.FavoriteEntities;

import app.work.JalneTorRepository;

import alarm.db.cursor.AlarmDaoHolder;

import scopes.CoroutineScope;

/**
 * Inserts one favorite row inside its own transaction.
 */
public final class FavoriteInsertCoroutine extends SuspendLambda implements Function2 {
    public final /* synthetic */ FavoriteEntities $favorite;
    public final /* synthetic */ JalneTorRepository this$0;

    public FavoriteInsertCoroutine(JalneTorRepository jalneTorRepository, FavoriteEntities favoriteEntities, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jalneTorRepository;
        this.$favorite = favoriteEntities;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance carrying the same repository and favorite.
        return new FavoriteInsertCoroutine(this.this$0, this.$favorite, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body at once.
        return ((FavoriteInsertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.t0(result);
        AlarmDaoHolder favoritesDao = (AlarmDaoHolder) this.this$0.daoHolder;
        favoritesDao.__db.assertNotSuspended();
        // endTransaction in the finally runs on every path. The transaction is marked successful
        // only after insert returns, so a throwing insert leaves it unmarked.
        favoritesDao.__db.beginTransaction();
        try {
            favoritesDao.__insertionAdapterOfFavoriteEntities.insert(this.$favorite);
            favoritesDao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            favoritesDao.__db.endTransaction();
        }
    }
}
