/*
 * Starts a wallpaper download and sets up the dialogs that follow it. startDownload inflates a
 * download dialog and a separate waiting dialog, then picks a target file in a "Live Clock
 * Wallpaper" folder under the public Downloads directory. When online, it starts a DownloadTask
 * whose DownloadDialogListener updates those dialogs and this object's flags; when offline, it
 * shows another dialog instead. startDownload must set downloadedImage before getDownloadedImage
 * is called. The waiting dialog is a static field, so the most recent startDownload call replaces
 * it for every instance.
 */
package app.util2;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;
import downloader.DownloadManager;
import downloader.DownloadTask;
import downloader.DownloadTaskCompanion;
import kotlin.jvm.functions.Function0;
import app.ui.binding.DownloadDialogBinding;
import alarmcontrol.AlarmDialogClickListener;
import app.adapters.ClickDispatcher;
import app.ui.binding.DownloadProgressBinding;
import app.ui.binding.DialogPermissionBinding;
import app.ui.tasks.DismissDialogListener;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import java.io.File;

public final class WallpaperDownloader {
    /**
     * Static and replaced by each startDownload call. Code that passes it to dismissDialog relies
     * on a startDownload having created it first.
     */
    public static Dialog progressDialog;
    /**
     * The target file of the current download; it stays null until startDownload picks one, and is
     * read through getDownloadedImage.
     */
    public File downloadedImage;
    /**
     * Each startDownload sets this to true; the listener's first progress event shows the download
     * dialog and clears it.
     */
    public boolean showDialogOnce = true;
    /**
     * Set to false just before a task starts. While it is true, the listener skips its completion
     * and error handling, and several listener callbacks reset it.
     */
    public boolean cancelled;
    /**
     * Holds the current time in milliseconds, as text, once a target file is chosen. It appears in
     * the file name only when the plain video name is already taken.
     */
    public String timestamp = "";

    public WallpaperDownloader() {
    }

    /**
     * Throws a NullPointerException naming the first of its five required views that the layout
     * lacks. Otherwise it returns after one of three outcomes: it reports an existing image,
     * starts a task, or shows the offline dialog.
     */
    public final void startDownload(BackgroundImageData data, Function0 callbackDownloaded, Function0 callbackCancel, boolean imageOnly, Context context, LayoutInflater layoutInflater) {
        AppUtilsKt.checkParameterNotNull(data, "data");
        AppUtilsKt.checkParameterNotNull(callbackDownloaded, "callbackDownloaded");
        AppUtilsKt.checkParameterNotNull(callbackCancel, "callbackCancel");
        // Reset before anything else, so the first progress event of the new task swaps the
        // dialogs again.
        showDialogOnce = true;
        File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        View binding = layoutInflater.inflate(2131558530, null, false);
        // id of the first required view that is missing from the inflated layout
        int missingId = 2131362219;
        TextView cancelView = (TextView) ViewFinder.find(2131362219, binding);
        if (cancelView != null) {
            missingId = 2131362551;
            TextView firstText = (TextView) ViewFinder.find(2131362551, binding);
            if (firstText != null) {
                missingId = 2131363729;
                ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131363729, binding);
                if (progressBar != null) {
                    missingId = 2131364273;
                    TextView secondText = (TextView) ViewFinder.find(2131364273, binding);
                    if (secondText != null) {
                        missingId = 2131364280;
                        TextView thirdText = (TextView) ViewFinder.find(2131364280, binding);
                        if (thirdText != null) {
                            DownloadProgressBinding dialogBind = new DownloadProgressBinding((ConstraintLayout) binding, cancelView, firstText, progressBar, secondText, thirdText);
                            Dialog downloadDialog = new Dialog(context);

                            downloadDialog.setContentView(dialogBind.getRoot());
                            // Back presses and outside taps cannot close this dialog, so it stays
                            // until code dismisses it.
                            downloadDialog.setCancelable(false);
                            downloadDialog.setCanceledOnTouchOutside(false);

                            Window window = downloadDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }


                            window = downloadDialog.getWindow();
                            if (window != null) {
                                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the
                                // waiting dialog below uses WRAP_CONTENT for both.
                                window.setLayout(-1, -2);
                            }


                            window = downloadDialog.getWindow();
                            if (window != null) {
                                window.setDimAmount(0.0F);
                            }

                            DownloadDialogBinding includeBind = DownloadDialogBinding.inflate(layoutInflater);
                            // Replaces any waiting dialog from an earlier call, so the listener of
                            // an older task now dismisses this new one.
                            progressDialog = new Dialog(context);
                            WallpaperDownloader.progressDialog.setContentView(includeBind.getRoot());
                            WallpaperDownloader.progressDialog.setCancelable(false);
                            WallpaperDownloader.progressDialog.setCanceledOnTouchOutside(false);

                            Window progressWindow = WallpaperDownloader.progressDialog.getWindow();
                            if (progressWindow != null) {
                                progressWindow.setDimAmount(0.0F);
                            }


                            progressWindow = WallpaperDownloader.progressDialog.getWindow();
                            if (progressWindow != null) {
                                progressWindow.setBackgroundDrawable(new ColorDrawable(0));
                            }


                            progressWindow = WallpaperDownloader.progressDialog.getWindow();
                            if (progressWindow != null) {
                                progressWindow.setLayout(-2, -2);
                            }

                            File folder = new File(downloadFolder.getPath(), "Live Clock Wallpaper");
                            // The folder is created on first use; the file names inside it are
                            // built from data.getId().
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }

                            File image = new File(folder.getPath(), data.getId() + "_image.jpg");
                            // If an image-only request finds the image already present, a toast is
                            // shown and callbackDownloaded is invoked. No task starts and
                            // downloadedImage is left as it was.
                            if (imageOnly && image.exists()) {
                                Toast.makeText(context, context.getString(2132017629), 0).show();
                                callbackDownloaded.invoke();
                            } else {
                                if (!imageOnly) {
                                    File videoFile = new File(folder.getPath(), data.getId() + "_livewallpaper.mp4");
                                    if (videoFile.exists()) {
                                        // When the plain video name is taken, the new file gets
                                        // the timestamp in its name, and the existing file is
                                        // kept. For example, id "42" at time 1000 yields
                                        // "42_1000_livewallpaper.mp4".
                                        this.timestamp = String.valueOf(System.currentTimeMillis());
                                        this.downloadedImage = new File(folder.getPath(), data.getId() + "_" + this.timestamp + "_livewallpaper.mp4");
                                    } else {
                                        this.timestamp = String.valueOf(System.currentTimeMillis());
                                        this.downloadedImage = new File(folder.getPath(), data.getId() + "_livewallpaper.mp4");
                                    }
                                } else {
                                    File imageFile = new File(folder.getPath(), data.getId() + "_image.jpg");
                                    if (imageFile.exists()) {
                                        Toast.makeText(context, context.getString(2132017629), 0).show();
                                        callbackDownloaded.invoke();
                                    } else {
                                        this.timestamp = String.valueOf(System.currentTimeMillis());
                                        this.downloadedImage = new File(folder.getPath(), data.getId() + "_image.jpg");
                                    }
                                }

                                // This is reached for a video, or for an image-only request whose
                                // image file is absent, so a branch above has set downloadedImage
                                // and getDownloadedImage cannot throw here.
                                Log.i("hangissue", " bfore image exits=" + this.getDownloadedImage().exists());
                                // Set before the network check, so the cancel view has this
                                // listener in both the online and offline branches.
                                cancelView.setOnClickListener(new AlarmDialogClickListener(this, downloadDialog, data, callbackCancel, context));

                                if (AppUtils.isNetworkConnected(context)) {
                                    Log.i("hangissue", "network ");
                                    Log.i("hangissue", data.getId());
                                    this.cancelled = false;
                                    // The waiting dialog shows first; the download dialog appears
                                    // only on the first progress event.
                                    WallpaperDownloader.progressDialog.show();
                                    // Reset to 0 because the listener adds each step to the bar's
                                    // current progress.
                                    dialogBind.progressBar.setProgress(0);
                                    Object lock = DownloadTaskCompanion.lock;
                                    DownloadTaskCompanion manager = DownloadManager.instance;
                                    String wallpaperPath = data.getWallpaper_path();
                                    // The source is data's wallpaper path, and the destination is
                                    // the absolute path of downloadedImage.
                                    DownloadTask task = new DownloadTask(wallpaperPath);
                                    task.setPath(this.getDownloadedImage().getAbsolutePath());
                                    task.listener = new DownloadDialogListener(this, downloadDialog, dialogBind, data, callbackDownloaded, context, imageOnly, layoutInflater, callbackCancel);
                                    task.start();
                                } else {
                                    DialogPermissionBinding binding2 = DialogPermissionBinding.inflate(layoutInflater);
                                    Dialog dialogConsent = new Dialog(context);

                                    dialogConsent.setContentView(binding2.root);
                                    dialogConsent.setCancelable(true);
                                    dialogConsent.setCanceledOnTouchOutside(true);
                                    Window consentWindow = dialogConsent.getWindow();
                                    if (consentWindow != null) {
                                        consentWindow.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    consentWindow = dialogConsent.getWindow();
                                    if (consentWindow != null) {
                                        consentWindow.setLayout(-1, -2);
                                    }
                                    // As with the listener's error dialogs, the offline dialog is
                                    // shown and wired only when AppUtilsKt.isSoundEnabled is
                                    // false.
                                    if (!AppUtilsKt.isSoundEnabled) {
                                        dialogConsent.show();
                                        Window shownWindow = dialogConsent.getWindow();
                                        if (shownWindow != null) {
                                            shownWindow.setDimAmount(0.0F);
                                        }
                                        DismissDialogListener listener = new DismissDialogListener(dialogConsent, 2);
                                        binding2.closeButton.setOnClickListener(listener);
                                        ClickDispatcher submitCart =
                                                new ClickDispatcher(21, dialogConsent, context);
                                        binding2.actionButton.setOnClickListener(submitCart);
                                    }
                                }
                            }

                            return;
                        }
                    }
                }
            }
        }
        // Every successful path returns above, so reaching here means a view lookup failed, and
        // the exception names that view's resource.
        String resourceName = binding.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns downloadedImage, or reports it as uninitialized through
     * AppUtilsKt.throwUninitialized when no startDownload has chosen a file yet.
     */
    public final File getDownloadedImage() {
        File image = this.downloadedImage;
        if (image == null) {
            AppUtilsKt.throwUninitialized("downloadedImage");
            throw null;
        }

        return image;
    }

    /**
     * Dismissing a dialog that is not showing does nothing, so callers may dismiss the same dialog
     * repeatedly.
     */
    public static void dismissDialog(Dialog myDialog) {
        // The parameter check runs outside the try, so whatever it raises is not swallowed by the
        // catch below.
        AppUtilsKt.checkParameterNotNull(myDialog, "myDialog");

        // Any Exception from isShowing or dismiss is caught and dropped.
        try {
            if (myDialog.isShowing()) {
                Log.i("hangissue", "dismsminss dialog");
                myDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }
}
