/*
 * Handles two clicks on DownloadedWallpaperFragment, chosen by kind. Kind 0 goes back through the
 * activity's back dispatcher, and any other kind loads the downloaded wallpapers when storage
 * permission is present and asks for it otherwise.
 */
package app.wallpaper.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.DownloadedWallpaperFragment;

import app.util2.AppUtilsKt;

public final class DownloadedClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadedWallpaperFragment fragment;

    public DownloadedClickListener(DownloadedWallpaperFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DownloadedWallpaperFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int defaultValue = DownloadedWallpaperFragment.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // When the fragment is detached, getActivity is null and the click does nothing.
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    break;
                }
                break;
            default:
                int defaultValue2 = DownloadedWallpaperFragment.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Without permission, only the request is made; the list is not loaded on this
                // click.
                if (!fragment.hasStoragePermission()) {
                    fragment.requestMediaPermission();
                    break;
                } else {
                    // permissionRequested is set before loading, and only on the path where
                    // permission is already held.
                    fragment.permissionRequested = true;
                    fragment.loadDownloadedWallpapers();
                    break;
                }
        }
    }
}
