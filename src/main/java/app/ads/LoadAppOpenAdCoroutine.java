/*
 * Coroutine body that requests an app open ad for an AppOpenManager with a prepared AdRequest.
 * invoke builds a fresh copy bound to the given continuation and runs invokeSuspend at once. That
 * step never suspends: it starts the SDK load and returns Unit, and the result arrives later at
 * the manager's AppOpenLoadCallback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util2.AppUtilsKt;

public final class LoadAppOpenAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppOpenManager manager;
    public final AdRequest adRequest;

    public LoadAppOpenAdCoroutine(AppOpenManager manager, AdRequest adRequest, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.adRequest = adRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAppOpenAdCoroutine(this.manager, this.adRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAppOpenAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        AppOpenManager appOpenManager = this.manager;
        Context context = appOpenManager.application;
        // string resource holding the app open ad unit id
        String adUnitId = context.getString(2132017307);
        AppOpenLoadCallback loadCallback = appOpenManager.loadCallback;
        // loadAd assigns the callback before it launches; if the callback is unset, this throws.
        if (loadCallback == null) {
            AppUtilsKt.throwUninitializedPropertyAccess("loadCallback");
            throw null;
        }
        AppOpenAd.load(context, adUnitId, this.adRequest, 1, loadCallback);
        return Unit.INSTANCE;
    }
}
