/*
 * Dispatches a wallpaper list action for the still-wallpaper fragment. For action 1 it selects the
 * wallpaper at position and stores the two tasks on the fragment. It then starts loading right
 * away if storage permission is held, or else launches a media-read permission request. For action
 * 2 it builds a navigation bundle saying where the image lives (local file, remote URL or bundled
 * drawable) and opens the static design screen. Other action values do nothing.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import app.downloads.WallpaperViewModel;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import androidx.activity.result.ActivityResultLauncher;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

import java.io.File;

public final class WallpaperActionHandler {
    public final StillWallpaperFragment fragment;

    public WallpaperActionHandler(StillWallpaperFragment stillWallpaperFragment) {
        this.fragment = stillWallpaperFragment;
    }

    public final void handleAction(int position, int action, BackgroundImageData backgroundImageData, kotlin.jvm.functions.Function0 primaryTask, kotlin.jvm.functions.Function0 secondaryTask) {
        AppUtilsKt.checkParameterNotNull(action, "wallpaperAction");
        // action is the when-mapping value of the wallpaper action (1 = download icon, 2 = row tap),
        // so its ordinal is one less.
        int ordinal = action - 1;
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        if (ordinal == 0) {
            // With permission held the load starts now. Otherwise the same selection and tasks are
            // stored on the fragment before the permission request is launched, so they are
            // available once the result arrives.
            if (stillWallpaperFragment.hasStoragePermission()) {
                // This branch reads the fragment's own wallpaperList at position, not the
                // backgroundImageData argument; an out-of-range position throws here.
                stillWallpaperFragment.selectedWallpaper = (BackgroundImageData) stillWallpaperFragment.wallpaperList.get(position);
                stillWallpaperFragment.pendingTaskPrimary = primaryTask;
                stillWallpaperFragment.pendingTaskSecondary = secondaryTask;
                stillWallpaperFragment.startWallpaperLoad((BackgroundImageData) stillWallpaperFragment.wallpaperList.get(position), primaryTask, secondaryTask);
                return;
            }
            stillWallpaperFragment.selectedWallpaper = (BackgroundImageData) stillWallpaperFragment.wallpaperList.get(position);
            stillWallpaperFragment.pendingTaskPrimary = primaryTask;
            stillWallpaperFragment.pendingTaskSecondary = secondaryTask;
            // API 33 and above request READ_MEDIA_IMAGES and older releases request
            // READ_EXTERNAL_STORAGE. Example: SDK 34 and SDK 33 both launch READ_MEDIA_IMAGES, and
            // SDK 30 launches READ_EXTERNAL_STORAGE.
            int sdkInt = Build.VERSION.SDK_INT;
            ActivityResultLauncher activityResultLauncher = stillWallpaperFragment.imagePickerLauncher3;
            if (sdkInt >= 34) {
                activityResultLauncher.launch("android.permission.READ_MEDIA_IMAGES");
            } else if (sdkInt >= 33) {
                activityResultLauncher.launch("android.permission.READ_MEDIA_IMAGES");
            } else {
                activityResultLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
            }
        } else if (ordinal == 1) {
            // Arguments for the design destination: a static-wallpaper flag, a not-from-download
            // flag, the list position and the wallpaper data itself.
            Bundle bundle = new Bundle();
            bundle.putBoolean("still", true);
            bundle.putBoolean("fromDownload", false);
            bundle.putInt("wallpaperPosition", position);
            bundle.putParcelable("backgroundimagedatastill", backgroundImageData);
            int defaultIndex = StillWallpaperFragment.DEFAULT_INDEX;
            stillWallpaperFragment.getClass();
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The image is expected at Downloads/Live Clock Wallpaper/<id>_image.jpg; the folder
            // is created when missing.
            File file = new File(externalStoragePublicDirectory.getPath(), "Live Clock Wallpaper");
            if (!file.exists()) {
                file.mkdirs();
            }
            File imageFile = new File(file.getPath(), backgroundImageData.getId() + "_image.jpg");
            // The computed path is kept on the fragment even when no file exists there yet.
            stillWallpaperFragment.pendingPath = imageFile.getAbsolutePath();
            // There are three outcomes. An existing file gives isDownloaded true with the local
            // path; being online gives isDownloaded false with the remote URL; being offline gives
            // isDownloaded false with the drawable id under drawablePath. Example: id 42 with a
            // saved 42_image.jpg takes the first case.
            if (imageFile.exists()) {
                bundle.putBoolean("isDownloaded", true);
                bundle.putString("wallpaperpath", stillWallpaperFragment.pendingPath);
            } else {
                Context requireContext = stillWallpaperFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                if (AppUtils.isNetworkConnected(requireContext)) {
                    bundle.putBoolean("isDownloaded", false);
                    // toString is called directly on the conversion result, so a null from
                    // toUrlOrNull throws NullPointerException here.
                    bundle.putString("wallpaperpath", AppUtilsKt.toUrlOrNull(backgroundImageData.getWallpaper_path()).toString());
                } else {
                    androidx.core.content.ContextCompat.getDrawable(stillWallpaperFragment.requireContext(), backgroundImageData.getWallpaper_drawable());
                    WallpaperViewModel viewModel = (WallpaperViewModel) stillWallpaperFragment.wallpaperViewModel.getValue();
                    bundle.putBoolean("isDownloaded", false);
                    bundle.putInt("drawablePath", backgroundImageData.getWallpaper_drawable());
                }
            }
            // Navigation happens in all three cases and is followed by the selection event.
            NavHostFragment.findNavController(stillWallpaperFragment).navigate(R.id.designFragmentStatic, bundle, null);
            stillWallpaperFragment.logEvent("wallpaper_static_selected");
        }
    }
}
