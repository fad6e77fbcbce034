package app.wallpaper.ui;

import android.app.Dialog;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

/**
 * If the loading dialog is showing, hides it and navigates to the wallpapers screen. Otherwise it
 * does nothing.
 */
public final class DismissLoadingDialogCoroutine extends R7.h_2 implements Y7.p_2 {
    public final ViewStaticLiveWallpaperFragment fragment;

    @Override
    public final P7.e_2 f(Object scope, P7.e_2 continuation) {
        return new DismissLoadingDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DismissLoadingDialogCoroutine dismissLoadingDialogCoroutine = (DismissLoadingDialogCoroutine) f((i8.B_2) scope, (P7.e_2) continuation);
        L7.y_2 unit = L7.y_2.a;
        dismissLoadingDialogCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        com.bumptech.glide.c_2.t0(result);
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        Dialog dialog = viewStaticLiveWallpaperFragment.loadingDialog;
        // A null dialog gives null, not TRUE, so a missing dialog counts as not showing.
        if (AppUtilsKt.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null, Boolean.TRUE)) {
            viewStaticLiveWallpaperFragment.hideLoadingDialog();
            // Navigation depends on the dialog having been visible. If the dialog was already
            // hidden, the current screen stays.
            BaseFragment.navigateTo(viewStaticLiveWallpaperFragment, null, R.id.fragmentWallpapers);
        }
        return L7.y_2.a;
    }

    public DismissLoadingDialogCoroutine(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = viewStaticLiveWallpaperFragment;
    }
}
