/*
 * Binds the one layout behind three bottom-sheet cards. bind checks fourteen children in a fixed
 * order and fails on the first missing one, the constructor stores them, and inflate builds the
 * layout and calls bind. All three cards come from the same inflation, so one binding exposes all
 * of them at once, each under its own container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * The wallpaper / alarm bottom sheet (R.layout.bottom_sheet_delete), one layout with three cards: the delete card
 * (title, message, cancel, delete: the alarm list's multi-delete), the download card (download button, progress bar
 * and percent: the wallpaper previews' download) and the set-wallpaper card (home, lock, both, preview). The download
 * button is also read as actionButton by the sleep-mode preview.
 */
public final class DeleteSheetBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView messageText;
    public final ConstraintLayout cdDeleteBottomSheet;
    public final TextView cancelButton;
    public final TextView deleteButton;
    public final ConstraintLayout cdShowDownload;
    public final TextView downloadButton;
    /**
     * progressBar and progressText are separate views; nothing here keeps the bar's value and the
     * percent text in step.
     */
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ConstraintLayout cdShowWallpaper;
    public final TextView setHomeButton;
    public final TextView setLockButton;
    public final TextView setBothButton;
    public final TextView observeButton;
    public final TextView actionButton;

    /**
     * actionButton is not a parameter; it is set to downloadButton. Both names refer to one
     * TextView, so text, state or a listener set through either shows in the other.
     */
    public DeleteSheetBinding(ConstraintLayout root, TextView titleText, TextView messageText, ConstraintLayout cdDeleteBottomSheet, TextView cancelButton, TextView deleteButton, ConstraintLayout cdShowDownload, TextView downloadButton, ProgressBar progressBar, TextView progressText, ConstraintLayout cdShowWallpaper, TextView setHomeButton, TextView setLockButton, TextView setBothButton, TextView observeButton) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cdDeleteBottomSheet = cdDeleteBottomSheet;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.cdShowDownload = cdShowDownload;
        this.downloadButton = downloadButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.cdShowWallpaper = cdShowWallpaper;
        this.setHomeButton = setHomeButton;
        this.setLockButton = setLockButton;
        this.setBothButton = setBothButton;
        this.observeButton = observeButton;
        this.actionButton = downloadButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DeleteSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds to parent only when asked; attachToParent true with a null
     * parent throws at addView.
     */
    public static DeleteSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All fourteen views are required, including those of cards a given caller never shows, so a
     * layout missing any of them fails at bind.
     */
    public static DeleteSheetBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so whichever break leaves the labelled block, id names
        // the view that was not found. With the title and message present but
        // cd_delete_bottom_sheet absent, the message names cd_delete_bottom_sheet.
        missingId: {
      id = R.id.sheet_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.sheet_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) break missingId;
      id = R.id.cd_delete_bottom_sheet;
      ConstraintLayout cdDeleteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cdDeleteBottomSheet == null) break missingId;
      id = R.id.sheet_cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) break missingId;
      id = R.id.sheet_delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) break missingId;
      id = R.id.cd_show_download;
      ConstraintLayout cdShowDownload = ViewBindings.findChildViewById(rootView, id);
      if (cdShowDownload == null) break missingId;
      id = R.id.sheet_download_button;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) break missingId;
      id = R.id.sheet_download_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.sheet_download_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) break missingId;
      id = R.id.cd_show_wallpaper;
      ConstraintLayout cdShowWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (cdShowWallpaper == null) break missingId;
      id = R.id.sheet_set_home_button;
      TextView setHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (setHomeButton == null) break missingId;
      id = R.id.sheet_set_lock_button;
      TextView setLockButton = ViewBindings.findChildViewById(rootView, id);
      if (setLockButton == null) break missingId;
      id = R.id.sheet_set_both_button;
      TextView setBothButton = ViewBindings.findChildViewById(rootView, id);
      if (setBothButton == null) break missingId;
      id = R.id.sheet_observe_button;
      TextView observeButton = ViewBindings.findChildViewById(rootView, id);
      if (observeButton == null) break missingId;
      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all children were found.
      return new DeleteSheetBinding((ConstraintLayout) rootView, titleText, messageText, cdDeleteBottomSheet, cancelButton, deleteButton, cdShowDownload, downloadButton, progressBar, progressText, cdShowWallpaper, setHomeButton, setLockButton, setBothButton, observeButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the error names the view and
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
