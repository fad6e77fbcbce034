/*
 * Coroutine body that shows a fixed "File already downloaded." toast on the given wallpaper
 * fragment. create copies the captured fragment into a fresh instance bound to the supplied
 * continuation. invoke builds that instance, runs invokeSuspend once with Unit and returns Unit.
 * invokeSuspend rethrows a failed result before showing the toast.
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

public final class AlreadyDownloadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StillWallpaperFragment fragment;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AlreadyDownloadedCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlreadyDownloadedCoroutine alreadyDownloadedCoroutine = (AlreadyDownloadedCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        alreadyDownloadedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, so the toast appears only on normal
        // resumption.
        ResultKt.throwOnFailure(result);
        AppUtils.showToast(this.fragment, "File already downloaded.");
        return Unit.INSTANCE;
    }

    public AlreadyDownloadedCoroutine(StillWallpaperFragment stillWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = stillWallpaperFragment;
    }
}
