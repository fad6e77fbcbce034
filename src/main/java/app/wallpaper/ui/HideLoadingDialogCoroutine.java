package app.wallpaper.ui;

import android.app.Dialog;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

/**
 * Hides the loading dialog and returns to the wallpapers screen, but only while that dialog is
 * showing.
 */
public final class HideLoadingDialogCoroutine extends R7.h_2 implements Y7.p_2 {
    public final ViewStaticLiveWallpaperFragment fragment;

    @Override
    public final P7.e_2 f(Object scope, P7.e_2 continuation) {
        return new HideLoadingDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HideLoadingDialogCoroutine hideLoadingDialogCoroutine = (HideLoadingDialogCoroutine) f((i8.B_2) scope, (P7.e_2) continuation);
        L7.y_2 unit = L7.y_2.a;
        hideLoadingDialogCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        com.bumptech.glide.c_2.t0(result);
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        Dialog dialog = viewStaticLiveWallpaperFragment.loadingDialog;
        // A null dialog compares as null rather than TRUE, so it is treated as hidden and nothing
        // happens.
        if (AppUtilsKt.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null, Boolean.TRUE)) {
            viewStaticLiveWallpaperFragment.hideLoadingDialog();
            // Navigation happens only in the visible-dialog case, after the dialog has been
            // hidden.
            BaseFragment.navigateTo(viewStaticLiveWallpaperFragment, null, R.id.fragmentWallpapers);
        }
        return L7.y_2.a;
    }

    public HideLoadingDialogCoroutine(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = viewStaticLiveWallpaperFragment;
    }
}
