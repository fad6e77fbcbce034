package app.wallpaper.ui;

import app.util2.AppUtils;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

/**
 * Reports a download outcome with a toast. The enabled flag carries the success result.
 */
public final class DownloadResultCoroutine extends R7.h_2 implements Y7.p_2 {
    public final boolean enabled;
    public final StillWallpaperFragment fragment;
    public final Y7.a_2 callback;

    @Override
    public final P7.e_2 f(Object scope, P7.e_2 continuation) {
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        Y7.a_2 onDone = this.callback;
        // All three fields are copied, so the new instance sees the same outcome, fragment and
        // callback.
        return new DownloadResultCoroutine(this.enabled, stillWallpaperFragment, onDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadResultCoroutine downloadResultCoroutine = (DownloadResultCoroutine) f((i8.B_2) scope, (P7.e_2) continuation);
        L7.y_2 unit = L7.y_2.a;
        downloadResultCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        com.bumptech.glide.c_2.t0(result);
        boolean success = this.enabled;
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        if (success) {
            AppUtils.showToast(stillWallpaperFragment, "Downloaded");
            // The completion callback runs only on success. On failure, only the error toast is
            // shown.
            this.callback.invoke();
        } else {
            AppUtils.showToast(stillWallpaperFragment, "Not downloaded, something went wrong.");
        }
        return L7.y_2.a;
    }

    public DownloadResultCoroutine(boolean enabled, StillWallpaperFragment stillWallpaperFragment, Y7.a_2 onDone, P7.e_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.fragment = stillWallpaperFragment;
        this.callback = onDone;
    }
}
