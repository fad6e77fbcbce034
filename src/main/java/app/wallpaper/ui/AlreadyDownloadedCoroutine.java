package app.wallpaper.ui;

import app.util2.AppUtils;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

/**
 * Shows a fixed "File already downloaded." toast. The text is hard-coded here, not read from
 * string resources.
 */
public final class AlreadyDownloadedCoroutine extends R7.h_2 implements Y7.p_2 {
    public final StillWallpaperFragment fragment;

    @Override
    public final P7.e_2 f(Object scope, P7.e_2 continuation) {
        return new AlreadyDownloadedCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for this continuation, runs its body and returns unit.
        AlreadyDownloadedCoroutine alreadyDownloadedCoroutine = (AlreadyDownloadedCoroutine) f((i8.B_2) scope, (P7.e_2) continuation);
        L7.y_2 unit = L7.y_2.a;
        alreadyDownloadedCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        com.bumptech.glide.c_2.t0(result);
        AppUtils.showToast(this.fragment, "File already downloaded.");
        return L7.y_2.a;
    }

    public AlreadyDownloadedCoroutine(StillWallpaperFragment stillWallpaperFragment, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = stillWallpaperFragment;
    }
}
