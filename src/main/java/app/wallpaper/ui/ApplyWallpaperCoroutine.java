/*
 * Coroutine body that starts fetching a chosen wallpaper and records it on the still-wallpaper
 * fragment. invokeSuspend chooses a path by the data's drawable id. With id 0 it hands the data
 * and both callbacks to a WallpaperDownloader tied to the fragment's activity; otherwise it
 * launches DownloadWallpaperImage in the fragment's coroutine scope. On both paths it then stores
 * the data and both callbacks in the fragment's selection fields. create and invoke copy the
 * captured values into a new instance and run it once.
 */
package app.wallpaper.ui;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.work.CoroutineScopes;
import app.util2.AppUtilsKt;
import app.util2.WallpaperDownloader;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

public final class ApplyWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StillWallpaperFragment fragment;
    public final BackgroundImageData data;
    public final kotlin.jvm.functions.Function0 onDownload;
    public final kotlin.jvm.functions.Function0 onSelect;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        kotlin.jvm.functions.Function0 downloadTask = this.onDownload;
        kotlin.jvm.functions.Function0 selectTask = this.onSelect;
        return new ApplyWallpaperCoroutine(this.fragment, this.data, downloadTask, selectTask, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is dropped, and invoke always yields Unit.
        ApplyWallpaperCoroutine applyWallpaperCoroutine = (ApplyWallpaperCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        applyWallpaperCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int defaultIndex = StillWallpaperFragment.DEFAULT_INDEX;
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        stillWallpaperFragment.getClass();
        Log.i("hangImage", "2");
        BackgroundImageData backgroundImageData = this.data;
        int wallpaper_drawable = backgroundImageData.getWallpaper_drawable();
        kotlin.jvm.functions.Function0 downloadTask = this.onDownload;
        // Android never issues resource id 0, so 0 means there is no bundled image and the file
        // must be downloaded. Any other id goes through DownloadWallpaperImage instead.
        if (wallpaper_drawable == 0) {
            FragmentActivity activity = stillWallpaperFragment.getActivity();
            // A detached fragment has no activity, so the download is skipped, but the selection
            // fields below are still set.
            if (activity != null) {
                WallpaperDownloader wallpaperDownloader = new WallpaperDownloader();
                LayoutInflater layoutInflater = stillWallpaperFragment.getLayoutInflater();
                AppUtilsKt.checkNotNullAppend(layoutInflater, "layoutInflater");
                wallpaperDownloader.startDownload(backgroundImageData, downloadTask, this.onSelect, true, activity, layoutInflater);
            }
        } else {
            // The bundled-drawable path is handed to DownloadWallpaperImage, launched in the
            // fragment's own coroutine scope together with the fragment and the download callback.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(stillWallpaperFragment), null, 0, new DownloadWallpaperImage(backgroundImageData, stillWallpaperFragment, downloadTask, null), 3);
        }
        // These assignments run after either branch, and also when the activity was null, so the
        // fragment always ends up holding this data and both callbacks.
        stillWallpaperFragment.selectedWallpaper = backgroundImageData;
        stillWallpaperFragment.pendingTaskPrimary = this.onDownload;
        stillWallpaperFragment.pendingTaskSecondary = this.onSelect;
        return Unit.INSTANCE;
    }

    public ApplyWallpaperCoroutine(StillWallpaperFragment stillWallpaperFragment, BackgroundImageData backgroundImageData, kotlin.jvm.functions.Function0 downloadTask, kotlin.jvm.functions.Function0 selectTask, Continuation continuation) {
        super(2, continuation);
        this.fragment = stillWallpaperFragment;
        this.data = backgroundImageData;
        this.onDownload = downloadTask;
        this.onSelect = selectTask;
    }
}
