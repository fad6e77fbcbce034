/*
 * Dispatches one action code from the live wallpaper list. It either starts a permission-gated
 * download of the list item at currentIndex, or navigates to the live wallpaper destination with
 * the model in a Bundle. All state it reads lives on the LiveWallpaperFragment it wraps.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.LiveWallpaperFragment;
import app.util2.AppUtilsKt;
import app.util2.WallpaperDownloader;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Runs the chosen wallpaper action for an item of the live wallpaper list:
 * downloads the still wallpaper (after the storage permission check) or
 * opens the live wallpaper screen.
 */
public final class WallpaperActionHandler2 {

    /**
     * Supplies the list, permission checks, host activity, logging and navigation controller used
     * by both actions.
     */
    public final LiveWallpaperFragment fragment;

    public WallpaperActionHandler2(LiveWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    public final void performWallpaperAction(int currentIndex, int wallpaperAction, BackgroundImageData model, Function0 downlodStillDone, Function0 onCancel) {
        AppUtilsKt.checkParameterNotNull(model, "model");
        AppUtilsKt.checkParameterNotNull(wallpaperAction, "wallpaperAction");
        // wallpaperAction is the when-mapping value (1 = download icon, 2 = row tap), so its ordinal is one less.
        switch (wallpaperAction - 1) {
            case 0:
                // Without permission, only the media permission request is started; the download
                // is not queued, so the action must be triggered again after a grant.
                if (!fragment.hasStoragePermission()) {
                    fragment.requestMediaPermission();
                    return;
                }
                // The download reads the fragment's list at currentIndex rather than the model
                // argument, so currentIndex must be a valid index or get throws
                // IndexOutOfBoundsException.
                BackgroundImageData data = (BackgroundImageData) fragment.wallpaperList.get(currentIndex);
                FragmentActivity activity = fragment.getActivity();
                // With no host activity, nothing is downloaded and neither callback is passed on.
                if (activity != null) {
                    WallpaperDownloader downloader = new WallpaperDownloader();
                    LayoutInflater layoutInflater = fragment.getLayoutInflater();
                    AppUtilsKt.checkNotNullAppend(layoutInflater, "layoutInflater");
                    downloader.startDownload(data, downlodStillDone, onCancel, false, activity, layoutInflater);
                }
                AppUtilsKt.checkParameterNotNull((BackgroundImageData) fragment.wallpaperList.get(currentIndex), "<set-?>");
                return;
            case 1:
                fragment.logEvent("wallpaper_live_selected");
                Bundle bundle = new Bundle();
                // The bundle carries still=false and the model as a Parcelable under
                // "backgroundimagedatalive"; navigation uses a raw destination id with no
                // NavOptions.
                bundle.putBoolean("still", false);
                bundle.putParcelable("backgroundimagedatalive", model);
                NavHostFragment.findNavController(fragment).navigate(2131364607, bundle, null);
                return;
            // Any other code is ignored; for example, 3 gives ordinal 2 and 0 gives -1, and both
            // land here.
            default:
                return;
        }
    }
}
