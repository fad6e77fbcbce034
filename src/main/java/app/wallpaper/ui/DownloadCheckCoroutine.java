/*
 * Coroutine body that shows the localized file-already-downloaded string as a toast on the
 * still-wallpaper fragment. create binds a copy of the fragment reference to a new continuation,
 * and invoke runs invokeSuspend on that copy once with Unit.
 */
package app.wallpaper.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

public final class DownloadCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StillWallpaperFragment fragment;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DownloadCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadCheckCoroutine downloadCheckCoroutine = (DownloadCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        downloadCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        // Fragment.getString needs the fragment attached to a context; on a detached fragment this
        // throws IllegalStateException before any toast is shown.
        String string = stillWallpaperFragment.getString(R.string.file_already_downloaded);
        AppUtilsKt.checkNotNullAppend(string, "getString(R.string.file_already_downloaded)");
        AppUtils.showToast(stillWallpaperFragment, string);
        return Unit.INSTANCE;
    }

    public DownloadCheckCoroutine(StillWallpaperFragment stillWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = stillWallpaperFragment;
    }
}
