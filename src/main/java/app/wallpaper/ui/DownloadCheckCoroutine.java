package app.wallpaper.ui;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

/**
 * Suspend block that shows the "file already downloaded" string resource as a toast. Its only
 * state is the fragment.
 */
public final class DownloadCheckCoroutine extends R7.h_2 implements Y7.p_2 {
    public final StillWallpaperFragment fragment;

    @Override
    public final P7.e_2 f(Object scope, P7.e_2 continuation) {
        return new DownloadCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body once on the new instance and returns unit, not the body's own result.
        DownloadCheckCoroutine downloadCheckCoroutine = (DownloadCheckCoroutine) f((i8.B_2) scope, (P7.e_2) continuation);
        L7.y_2 unit = L7.y_2.a;
        downloadCheckCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        com.bumptech.glide.c_2.t0(result);
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        String string = stillWallpaperFragment.getString(R.string.file_already_downloaded);
        AppUtilsKt.checkNotNullAppend(string, "getString(R.string.file_already_downloaded)");
        AppUtils.showToast(stillWallpaperFragment, string);
        return L7.y_2.a;
    }

    public DownloadCheckCoroutine(StillWallpaperFragment stillWallpaperFragment, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = stillWallpaperFragment;
    }
}
