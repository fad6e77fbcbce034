/*
 * Coroutine body that reports a download outcome on the still-wallpaper fragment. When enabled is
 * true it shows "Downloaded" and then runs the callback. When false it shows a failure toast and
 * does not run the callback. create carries the flag, fragment and callback into a new instance
 * bound to the continuation, and invoke runs it once and returns Unit.
 */
package app.wallpaper.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util2.AppUtils;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

public final class DownloadResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Outcome flag read by invokeSuspend; true selects the success toast and the callback.
     */
    public final boolean enabled;
    public final StillWallpaperFragment fragment;
    public final kotlin.jvm.functions.Function0 callback;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        kotlin.jvm.functions.Function0 onDone = this.callback;
        return new DownloadResultCoroutine(this.enabled, stillWallpaperFragment, onDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadResultCoroutine downloadResultCoroutine = (DownloadResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        downloadResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean success = this.enabled;
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        if (success) {
            AppUtils.showToast(stillWallpaperFragment, "Downloaded");
            // The callback runs after the toast is requested and only on success, so follow-up
            // work never runs after a failed download.
            this.callback.invoke();
        } else {
            AppUtils.showToast(stillWallpaperFragment, "Not downloaded, something went wrong.");
        }
        return Unit.INSTANCE;
    }

    public DownloadResultCoroutine(boolean enabled, StillWallpaperFragment stillWallpaperFragment, kotlin.jvm.functions.Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.fragment = stillWallpaperFragment;
        this.callback = onDone;
    }
}
