/*
 * Drives the on-screen feedback for one wallpaper download from the callbacks of a DownloadTask. A
 * WallpaperDownloader creates it, and it reads and writes that downloader's showDialogOnce,
 * cancelled and downloadedImage fields and dismisses the shared static progressDialog. On the
 * first progress event the waiting dialog gives way to the download dialog, whose bar and percent
 * text then advance. Completion fills the bar and runs callbackDownloaded, while pause, retry and
 * warning events clear the task from DownloadManager by id and file path. Errors replace the
 * dialogs with either a certificate message or a retry prompt that can start the download again.
 */
package app.util2;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;
import downloader.DownloadInfo;
import downloader.DownloadManager;
import downloader.DownloadTask;
import downloader.DownloadTaskCompanion;
import kotlin.jvm.functions.Function0;
import app.ui.binding.DownloadProgressBinding;
import app.ui.tasks.DismissDialogListener;
import app.work.CoroutineScopes;
import listeners.DownloadListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

public final class DownloadDialogListener extends DownloadListener {
    /**
     * No callback here uses this; onError only hands it to the retry click listener, together with
     * imageOnly.
     */
    public final Function0 callbackCancel;
    public final Function0 callbackDownloaded;
    public final BackgroundImageData data;
    public final boolean imageOnly;
    public final Context context;
    public final DownloadProgressBinding binding;
    public final Dialog dialog;
    public final LayoutInflater layoutInflater;
    /**
     * This is the same downloader that started the task, so any change made here to showDialogOnce
     * or cancelled is seen by every other holder of that object.
     */
    public final WallpaperDownloader downloader;

    public DownloadDialogListener(WallpaperDownloader wallpaperDownloader, Dialog dialog, DownloadProgressBinding binding, BackgroundImageData data, Function0 callbackDownloaded, Context context, boolean imageOnly, LayoutInflater layoutInflater, Function0 callbackCancel) {
        this.downloader = wallpaperDownloader;
        this.dialog = dialog;
        this.binding = binding;
        this.data = data;
        this.callbackDownloaded = callbackDownloaded;
        this.context = context;
        this.imageOnly = imageOnly;
        this.layoutInflater = layoutInflater;
        this.callbackCancel = callbackCancel;
    }

    @Override
    public void onStarted() {
        Log.i("hangissue", "strtr");
    }

    @Override
    public void onPending() {
        Log.i("hangissue", "pending");
    }

    /**
     * Each call adds one hundredth of contentLength to the bar, whatever soFarBytes is. For
     * contentLength 5000 a call adds 50, so after 10 calls the bar stands at 500 and the text
     * reads 10%. With contentLength below 100 the step is 0 and the bar does not move.
     */
    @Override
    public void onProgress(DownloadTask downloadTask, int soFarBytes, int contentLength) {
        Log.i("hangissue", "progres");
        Log.i("hangissue", "showDialogOnce=" + downloader.showDialogOnce);
        // startDownload sets showDialogOnce to true, so only the first progress event after a
        // start swaps the waiting dialog for the download dialog. Clearing the flag keeps later
        // events from calling show again.
        if (downloader.showDialogOnce) {
            Log.i("hangissue", "pleasewaitidismiss");
            WallpaperDownloader.dismissDialog(WallpaperDownloader.progressDialog);
            dialog.show();
            downloader.showDialogOnce = false;
        }

        // The waiting dialog is also dismissed on every event; dismissDialog does nothing when the
        // dialog is not showing.
        WallpaperDownloader.dismissDialog(WallpaperDownloader.progressDialog);
        // Max is reset to contentLength on each event, before the step is computed from it.
        binding.progressBar.setMax(contentLength);
        ProgressBar progressBar = binding.progressBar;
        progressBar.setProgress(progressBar.getProgress() + (binding.progressBar.getMax() / 100));

        Log.i("hangissue", String.valueOf(binding.progressBar.getMax()));
        // Math.max keeps the divisor at least 1, so a contentLength of 0 shows 0% instead of
        // dividing by zero.
        binding.percentText.setText((binding.progressBar.getProgress() * 100) / Math.max(1, binding.progressBar.getMax()) + "%");
        DownloadInfo info = downloadTask.info;
        Log.i("hangissue", "status" + Byte.valueOf(info.status));
    }

    /**
     * Removes the task's entry from DownloadManager, then clears the cancelled flag and closes
     * both dialogs.
     */
    @Override
    public void onPaused() {
        Log.i("hangissue", "pauses");
        Object lock = DownloadTaskCompanion.lock;
        DownloadTaskCompanion manager = DownloadManager.instance;
        // The id must parse as an int, or parseInt throws NumberFormatException.
        // getDownloadedImage throws if startDownload never picked a file.
        manager.clear(Integer.parseInt(data.getId()), downloader.getDownloadedImage().getAbsolutePath());
        downloader.cancelled = false;
        WallpaperDownloader.dismissDialog(WallpaperDownloader.progressDialog);
        WallpaperDownloader.dismissDialog(dialog);
    }

    /**
     * A completion that arrives while cancelled is set only closes the waiting dialog and leaves
     * data and the callbacks untouched.
     */
    @Override
    public void onCompleted() {
        Log.i("hangissue", "completed");
        Log.i("hangissue", "after image exuits=" + downloader.getDownloadedImage().exists());
        WallpaperDownloader.dismissDialog(WallpaperDownloader.progressDialog);
        if (!downloader.cancelled) {
            ProgressBar progressBar = binding.progressBar;
            // Forces the bar to its max so the text reads 100% even when the steps fell short; for
            // example, 99 steps of 50 leave 4950 of 5000.
            progressBar.setProgress(progressBar.getMax());
            binding.percentText.setText((binding.progressBar.getProgress() * 100) / Math.max(1, binding.progressBar.getMax()) + "%");
            callbackDownloaded.invoke();
            // Launched on an IO-dispatched scope with the downloader and the download dialog;
            // callbackDownloaded has already run by then.
            BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogDelayCoroutine(downloader, dialog, null));
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getResources().getString(2132018161), 0).show();
            data.setDownloaded(true);
        }
    }

    /**
     * When cancelled is true, no dialog is built and the flag stays true. On either path the
     * waiting dialog is closed again at the end.
     */
    @Override
    public void onError(DownloadTask downloadTask, Throwable e) {
        AppUtilsKt.checkParameterNotNull(e, "e");
        Log.i("hangissue", "eroror");
        Log.i("hangissue", String.valueOf(downloader.cancelled));

        if (!downloader.cancelled) {
            WallpaperDownloader.dismissDialog(dialog);
            WallpaperDownloader.dismissDialog(WallpaperDownloader.progressDialog);
            Log.i("hangissue", "errormessadee" + e.getMessage());
            Log.i("hangissue", "error" + e);
            // String.valueOf turns a null message into the text "null", so an exception without a
            // message falls through to the retry dialog instead of throwing here.
            if (String.valueOf(e.getMessage()).contains("Chain validation failed")) {
                View certificateView = layoutInflater.inflate(2131558596, null, false);

                String missingName;
                // These lookups only check that the inflated layout holds the three views. The
                // first absent one ends in a NullPointerException naming its resource, and only
                // the last view is kept, for a click handler.
                if ((TextView) ViewFinder.find(2131362212, certificateView) != null) {
                    if ((TextView) ViewFinder.find(2131362213, certificateView) != null) {
                        TextView tvOk = (TextView) ViewFinder.find(2131362216, certificateView);
                        if (tvOk != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) certificateView;
                            Dialog dialogConsent = new Dialog(context);
                            dialogConsent.setContentView(constraintLayout);
                            dialogConsent.setCancelable(true);
                            dialogConsent.setCanceledOnTouchOutside(true);

                            Window consentWindow = dialogConsent.getWindow();
                            if (consentWindow != null) {
                                // A ColorDrawable of 0 is fully transparent, so only the layout's
                                // own background shows.
                                consentWindow.setBackgroundDrawable(new ColorDrawable(0));
                            }


                            consentWindow = dialogConsent.getWindow();
                            if (consentWindow != null) {
                                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                                consentWindow.setLayout(-1, -2);
                            }


                            // When AppUtilsKt.isSoundEnabled is true, the dialog is built but
                            // never shown and no click listener is attached.
                            if (!AppUtilsKt.isSoundEnabled) {
                                dialogConsent.show();


                                consentWindow = dialogConsent.getWindow();
                                if (consentWindow != null) {
                                    // The dim amount is set after show, so the screen behind is
                                    // not darkened.
                                    consentWindow.setDimAmount(0.0F);
                                }


                                // Tapping this view closes the certificate dialog.
                                tvOk.setOnClickListener(new DismissDialogListener(dialogConsent, 4));
                            }
                        } else {
                            missingName = certificateView.getResources().getResourceName(2131362216);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                        }
                    } else {
                        missingName = certificateView.getResources().getResourceName(2131362213);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                    }
                } else {
                    missingName = certificateView.getResources().getResourceName(2131362212);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                }
            } else {
                // Same pattern as the certificate branch, with a fourth required view that becomes
                // the retry button.
                View retryView = layoutInflater.inflate(2131558597, null, false);

                String missingName;
                if ((TextView) ViewFinder.find(2131362212, retryView) != null) {
                    if ((TextView) ViewFinder.find(2131362213, retryView) != null) {
                        TextView cancelText = (TextView) ViewFinder.find(2131362216, retryView);
                        if (cancelText != null) {
                            TextView retryText = (TextView) ViewFinder.find(2131363770, retryView);
                            if (retryText != null) {
                                ConstraintLayout retryLayout = (ConstraintLayout) retryView;
                                Dialog retryDialog = new Dialog(context);
                                retryDialog.setContentView(retryLayout);
                                retryDialog.setCancelable(true);
                                retryDialog.setCanceledOnTouchOutside(true);

                                Window retryWindow = retryDialog.getWindow();
                                if (retryWindow != null) {
                                    retryWindow.setBackgroundDrawable(new ColorDrawable(0));
                                }


                                retryWindow = retryDialog.getWindow();
                                if (retryWindow != null) {
                                    retryWindow.setLayout(-1, -2);
                                }


                                if (!AppUtilsKt.isSoundEnabled) {
                                    retryDialog.show();


                                    retryWindow = retryDialog.getWindow();
                                    if (retryWindow != null) {
                                        retryWindow.setDimAmount(0.0F);
                                    }


                                    // The listener is given everything startDownload takes, so a
                                    // tap can start a fresh download with the same data, callbacks
                                    // and imageOnly choice.
                                    retryText.setOnClickListener(new DownloadDialogClickListener(retryDialog, downloader, data, callbackDownloaded, callbackCancel, imageOnly, context, layoutInflater));

                                    // The other button only closes the retry dialog.
                                    cancelText.setOnClickListener(new DismissDialogListener(retryDialog, 3));
                                }
                            } else {
                                missingName = retryView.getResources().getResourceName(2131363770);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                            }
                        } else {
                            missingName = retryView.getResources().getResourceName(2131362216);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                        }
                    } else {
                        missingName = retryView.getResources().getResourceName(2131362213);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                    }
                } else {
                    missingName = retryView.getResources().getResourceName(2131362212);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                }
            }

            // Reached only when not cancelled and after the chosen dialog was set up, so a later
            // event starts from a cleared flag.
            downloader.cancelled = false;
        }

        // Dismissed here as well, so the waiting dialog also closes on the cancelled path.
        WallpaperDownloader.dismissDialog(WallpaperDownloader.progressDialog);
        DownloadInfo info = downloadTask.info;
        Log.i("hangissue", "status cANCEWL" + Byte.valueOf(info.status));
        Log.i("hangissue", "donwloadimage exxixts" + downloader.getDownloadedImage().exists());
    }

    /**
     * Closes both dialogs and clears the task from DownloadManager, without touching cancelled.
     */
    @Override
    public void onRetry() {
        Log.i("hangissue", "rerty");
        WallpaperDownloader.dismissDialog(WallpaperDownloader.progressDialog);
        WallpaperDownloader.dismissDialog(dialog);
        Object lock = DownloadTaskCompanion.lock;
        DownloadTaskCompanion manager = DownloadManager.instance;
        manager.clear(Integer.parseInt(data.getId()), downloader.getDownloadedImage().getAbsolutePath());
    }

    @Override
    public void onConnected() {
        Log.i("hangissue", "conncyte");
    }

    /**
     * Byte counts are longs, and each is clamped to Integer.MAX_VALUE before logging. For example,
     * 3000000000 logs as 2147483647, while 5000 logs unchanged.
     */
    @Override
    public void onWarning(DownloadTask downloadTask) {
        Log.i("hangissue", "wanr");
        DownloadInfo info = downloadTask.info;
        long byteCount = info.soFarBytes;
        int clampedCount;
        if (byteCount > 2147483647L) {
            clampedCount = Integer.MAX_VALUE;
        } else {
            clampedCount = (int) byteCount;
        }

        Log.i("hangissue", "wanr spfar" + clampedCount);
        byteCount = info.totalBytes;
        if (byteCount > 2147483647L) {
            clampedCount = Integer.MAX_VALUE;
        } else {
            clampedCount = (int) byteCount;
        }

        Log.i("hangissue", "wanr totl" + clampedCount);
        // Only the download dialog is closed here; then cancelled is reset and the task is
        // cleared, as in onPaused.
        WallpaperDownloader.dismissDialog(dialog);
        downloader.cancelled = false;
        Object lock = DownloadTaskCompanion.lock;
        DownloadTaskCompanion manager = DownloadManager.instance;
        manager.clear(Integer.parseInt(data.getId()), downloader.getDownloadedImage().getAbsolutePath());
    }

    @Override
    public void onBlocked() {
        Log.i("hangissue", "blockomcpke");
    }
}
