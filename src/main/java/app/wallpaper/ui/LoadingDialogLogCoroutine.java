package app.wallpaper.ui;

import android.app.Dialog;
import android.util.Log;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

/**
 * Same as the other dialog-hiding blocks, with debug logs before the check and inside the visible
 * branch.
 */
public final class LoadingDialogLogCoroutine extends R7.h_2 implements Y7.p_2 {
    public final ViewStaticLiveWallpaperFragment fragment;

    @Override
    public final P7.e_2 f(Object scope, P7.e_2 continuation) {
        return new LoadingDialogLogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadingDialogLogCoroutine loadingDialogLogCoroutine = (LoadingDialogLogCoroutine) f((i8.B_2) scope, (P7.e_2) continuation);
        L7.y_2 unit = L7.y_2.a;
        loadingDialogLogCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        com.bumptech.glide.c_2.t0(result);
        // Logged on every run, whether or not the dialog is showing.
        Log.d("TAG", "Dispatchers.Main 2");
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        Dialog dialog = viewStaticLiveWallpaperFragment.loadingDialog;
        // A null dialog yields null, not TRUE, so the branch is skipped and nothing navigates.
        if (AppUtilsKt.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null, Boolean.TRUE)) {
            Log.d("TAG", "LoadingDialog.inShowing 2");
            viewStaticLiveWallpaperFragment.hideLoadingDialog();
            // Navigates to the wallpapers screen only after hiding a dialog that was showing.
            BaseFragment.navigateTo(viewStaticLiveWallpaperFragment, null, R.id.fragmentWallpapers);
        }
        return L7.y_2.a;
    }

    public LoadingDialogLogCoroutine(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = viewStaticLiveWallpaperFragment;
    }
}
