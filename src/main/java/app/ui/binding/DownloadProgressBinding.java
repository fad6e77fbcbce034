/*
 * Holds the views of the wallpaper download dialog, passed in already found. It has no inflate or
 * bind, so the caller supplies every view and the root.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the wallpaper download dialog (layout dialog_download_progress), filled by
 * WallpaperDownloader.startDownload: cancel text, title, the progress bar, its percent text and the message line.
 */
public final class DownloadProgressBinding {
  public final ConstraintLayout root;
  public final TextView cancelText;
  public final TextView titleText;
  public final ProgressBar progressBar;
  public final TextView percentText;
  public final TextView messageText;

  /**
   * Stores the six views as given, without null checks; getRoot returns the root unchanged.
   */
  public DownloadProgressBinding(ConstraintLayout root, TextView cancelText, TextView titleText, ProgressBar progressBar,
      TextView percentText, TextView messageText) {
    this.root = root;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.messageText = messageText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
