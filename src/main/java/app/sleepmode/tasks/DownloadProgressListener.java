/*
 * Forwards a download's progress to the preview fragment's view model, and closes its download
 * sheet when the download ends or fails. On every callback, the kind decides which of two fragment
 * classes the stored object is cast to.
 */
package app.sleepmode.tasks;

import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

import app.clock2.AlarmEditorViewModel;
import downloader.DownloadTask;
import listeners.DownloadListener;

/**
 * Progress of a wallpaper download started from a preview (new DownloadProgressListener(fragment, kind); kind 0 the
 * sleep-mode preview, kind 1 the wallpaper catalogue's live preview). The percentage goes to the preview's AlarmEditorViewModel.downloadProgress, which the open
 * download sheet shows; at the end the sheet closes and the preview counts as downloaded.
 */
public final class DownloadProgressListener extends DownloadListener {
    public final Object fragment;
    public final int kind;

    public DownloadProgressListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Any kind other than 1 is treated as the sleep-mode preview, whose view model comes from the
     * fragment's lazy delegate.
     */
    private AlarmEditorViewModel viewModel() {
        if (kind == 1) {
            return ((ViewStaticLiveWallpaperFragment) fragment).getDownloadViewModel();
        }
        return (AlarmEditorViewModel) ((PreviewWallpaperSleepModeFragment) fragment).alarmEditorViewModel$delegate.getValue();
    }

    private BottomSheetDialog sheet() {
        if (kind == 1) {
            return ((ViewStaticLiveWallpaperFragment) fragment).bottomSheetDialog;
        }
        return ((PreviewWallpaperSleepModeFragment) fragment).bottomSheetDialog;
    }

    @Override
    public final void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
        // A zero or negative total skips the update and avoids dividing by zero.
        if (totalBytes > 0) {
            // Multiplied as a long so large files don't overflow, since 30,000,000 × 100 exceeds
            // int range. Example: 512,000 of 2,048,000 bytes gives 25.
            viewModel().downloadProgress.setValue((int) (soFarBytes * 100L / totalBytes));
        }
    }

    @Override
    public final void onCompleted() {
        // Set to 100 whatever the last reported value was.
        viewModel().downloadProgress.setValue(100);
        if (kind == 1) {
            ((ViewStaticLiveWallpaperFragment) fragment).isDownloaded = true;
        } else {
            ((PreviewWallpaperSleepModeFragment) fragment).isDownloaded = true;
        }
        // dismiss runs only when the fragment has a sheet.
        if (sheet() != null) {
            sheet().dismiss();
        }
    }

    @Override
    public final void onError(DownloadTask task, Throwable e) {
        // On error the flag and the progress stay as they were; only the sheet is closed.
        Log.e("downloadImageLink", "download failed", e);
        if (sheet() != null) {
            sheet().dismiss();
        }
    }
}
