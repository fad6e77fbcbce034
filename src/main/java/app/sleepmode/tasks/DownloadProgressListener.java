package app.sleepmode.tasks;

import android.util.Log;

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment;

import app.clock2.AlarmEditorViewModel;
import downloader.DownloadTask;
import listeners.DownloadListener;

/**
 * Progress of a wallpaper download started from a preview (new DownloadProgressListener(fragment, kind); kind 0 the
 * sleep-mode preview). The percentage goes to the preview's AlarmEditorViewModel.downloadProgress, which the open
 * download sheet shows; at the end the sheet closes and the preview counts as downloaded.
 */
public final class DownloadProgressListener extends DownloadListener {
    public final PreviewWallpaperSleepModeFragment fragment;
    public final int kind;

    public DownloadProgressListener(PreviewWallpaperSleepModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private AlarmEditorViewModel viewModel() {
        return (AlarmEditorViewModel) fragment.alarmEditorViewModel$delegate.getValue();
    }

    @Override
    public final void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
        if (totalBytes > 0) {
            viewModel().downloadProgress.setValue((int) (soFarBytes * 100L / totalBytes));
        }
    }

    @Override
    public final void onCompleted() {
        viewModel().downloadProgress.setValue(100);
        fragment.isDownloaded = true;
        if (fragment.bottomSheetDialog != null) {
            fragment.bottomSheetDialog.dismiss();
        }
    }

    @Override
    public final void onError(DownloadTask task, Throwable e) {
        Log.e("downloadImageLink", "download failed", e);
        if (fragment.bottomSheetDialog != null) {
            fragment.bottomSheetDialog.dismiss();
        }
    }
}
