/*
 * Tracks a background image download for a NeonClockCustomizationFragment and reflects it in the
 * download dialog's statusText. Progress callbacks only rewrite that text. onError dismisses the
 * download dialog and, while the fragment is still attached, opens a permission-layout dialog
 * whose d and e views get NeonBackgroundClickListener and NeonApplyClockClickListener. onCompleted
 * records the file path in ClockSettings or ClockSettingsDefaults, depending on
 * AppUtilsKt.isPremiumUnlocked, launches a lifecycle-scoped task with the file and dismisses the
 * dialog. Unless fragment.forAod is set, it then resets neon settings and applies the wallpaper.
 */
package app.clock.customization;

import android.graphics.drawable.ColorDrawable;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import listeners.DownloadListener;
import downloader.DownloadTask;
import app.ui.binding.DownloadDialogBinding;
import app.ui.binding.DialogPermissionBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import java.io.File;

public final class NeonDownloadCallback extends DownloadListener {
    public final DownloadDialogBinding binding;
    public final NeonClockCustomizationFragment fragment;
    /**
     * Target file of the download; its path is what onCompleted stores in the settings.
     */
    public final File downloadedFile;
    /**
     * The download dialog itself; onError, showErrorDialog and onCompleted dismiss it through
     * BaseFragment.dismissDialog.
     */
    public final Dialog dialog;
    /**
     * Activity whose application context, together with the activity, is passed to
     * ClockSettings.applyWallpaper after completion.
     */
    public final FragmentActivity activity;
    public final BackgroundImageData backgroundData;

    public NeonDownloadCallback(DownloadDialogBinding colorPickerBinding, NeonClockCustomizationFragment fragment, Dialog dialog, BackgroundImageData backgroundImageData, File downloadedFile, FragmentActivity fragmentActivity) {
        this.binding = colorPickerBinding;
        this.fragment = fragment;
        this.dialog = dialog;
        this.backgroundData = backgroundImageData;
        this.downloadedFile = downloadedFile;
        this.activity = fragmentActivity;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onError(DownloadTask downloadTask, Throwable th) {
        AppUtilsKt.checkParameterNotNull(th, "e");
        // 8 is View.GONE, so the status line disappears before the download dialog is dismissed.
        this.binding.statusText.setVisibility(8);
        NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
        neonClockCustomizationFragment.getClass();
        BaseFragment.dismissDialog(this.dialog);
        // The replacement dialog needs the layout inflater and requireContext, which throws once
        // the fragment is detached. Skipping here means an error that arrives after the user left
        // ends with only the dismissal.
        if (neonClockCustomizationFragment.isAdded() && neonClockCustomizationFragment.getView() != null) {
            DialogPermissionBinding dialogPermissionLayoutBinding = DialogPermissionBinding.inflate(neonClockCustomizationFragment.getLayoutInflater());
            Dialog dialog = new Dialog(neonClockCustomizationFragment.requireContext());
            // ColorDrawable(0) is fully transparent, so only the inflated layout shows.
            // setLayout(-1, -2) makes the window MATCH_PARENT wide and WRAP_CONTENT tall, and the
            // dim amount of 0 below leaves the screen behind undimmed.
            Window windowSetupDialog = ClockViewUtils.setupDialog(dialog, dialogPermissionLayoutBinding.a, true, true);
            if (windowSetupDialog != null) {
                windowSetupDialog.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
            dialog.show();
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setDimAmount(0.0f);
            }
            BackgroundImageData backgroundImageData = this.backgroundData;
            // Both listeners get mode 1 here and mode 0 in showErrorDialog. The apply listener
            // receives both the new dialog and the original download dialog.
            dialogPermissionLayoutBinding.d.setOnClickListener(new NeonBackgroundClickListener(neonClockCustomizationFragment, dialog, backgroundImageData, 1));
            dialogPermissionLayoutBinding.e.setOnClickListener(new NeonApplyClockClickListener(neonClockCustomizationFragment, dialog, this.dialog, 1));
        }
    }

    public void onCancelled() {
        this.binding.statusText.setText(this.fragment.getString(R.string.download_cancelled));
    }

    @Override
    public void onPending() {
        DownloadDialogBinding colorPickerBinding = this.binding;
        // 0 is View.VISIBLE, so the status line shows again even if an earlier error hid it.
        colorPickerBinding.statusText.setVisibility(0);
        colorPickerBinding.statusText.setText(this.fragment.getString(R.string.download_preparing));
    }

    @Override
    public void onProgress(DownloadTask downloadTask, int i, int i2) {
        try {
            // Shows both counts as converted by ClockCatalog.bytesToMegabytes, joined as "x MB / y
            // MB". If that throws a NumberFormatException, the exception is printed and the
            // previous text stays.
            this.binding.statusText.setText(ClockCatalog.bytesToMegabytes(i) + " MB / " + ClockCatalog.bytesToMegabytes(i2) + " MB");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetry() {
        this.binding.statusText.setText(this.fragment.getString(R.string.download_retrying));
    }

    /**
     * Builds the same dialog as onError but with mode 0 listeners and no isAdded or view check, so
     * it must only be called while the fragment is attached, or requireContext throws. It also
     * dismisses the download dialog before hiding the status text, the reverse of onError.
     */
    public void showErrorDialog() {
        NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
        neonClockCustomizationFragment.getClass();
        BaseFragment.dismissDialog(this.dialog);
        this.binding.statusText.setVisibility(8);
        DialogPermissionBinding dialogPermissionLayoutBinding = DialogPermissionBinding.inflate(neonClockCustomizationFragment.getLayoutInflater());
        Dialog dialog = new Dialog(neonClockCustomizationFragment.requireContext());
        Window windowSetupDialog = ClockViewUtils.setupDialog(dialog, dialogPermissionLayoutBinding.a, true, true);
        if (windowSetupDialog != null) {
            windowSetupDialog.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        dialog.show();
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.0f);
        }
        BackgroundImageData backgroundImageData = this.backgroundData;
        dialogPermissionLayoutBinding.d.setOnClickListener(new NeonBackgroundClickListener(neonClockCustomizationFragment, dialog, backgroundImageData, 0));
        dialogPermissionLayoutBinding.e.setOnClickListener(new NeonApplyClockClickListener(neonClockCustomizationFragment, dialog, this.dialog, 0));
    }

    @Override
    public void onPaused() {
        this.binding.statusText.setText(this.fragment.getString(2132017545));
    }

    @Override
    public void onCompleted() {
        File downloadedImage = this.downloadedFile;
        String strPath = downloadedImage.getPath();
        AppUtilsKt.checkNotNullAppend(strPath, "downloadedImage.path");
        // The path is also kept in AppUtilsKt.languageTag, set before either branch, so it is
        // updated for premium and non-premium users alike.
        AppUtilsKt.languageTag = strPath;
        this.binding.statusText.setText(this.fragment.getString(R.string.select_clock_to_see_effect));
        boolean isPremiumUnlocked = AppUtilsKt.isPremiumUnlocked;
        NeonClockCustomizationFragment fragment = this.fragment;
        // Non-premium writes to ClockSettings and starts NeonClockPersistFileTask; premium writes
        // to ClockSettingsDefaults and starts NeonClockPersistApplyFileTask. Both branches clear
        // isCustomBackground and isCustomColor, store the path, set hasCustomBackground and call
        // saveDrawOptions with "backgroundPicAppBitmap", only in a different order.
        if (!isPremiumUnlocked) {
            ClockCatalog catalog = ClockCatalog.instance;
            Context contextRequireContext = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
            ClockCatalog.saveDrawOptions(contextRequireContext, "backgroundPicAppBitmap");
            ClockSettings.isCustomBackground = false;
            ClockSettings.isCustomColor = false;
            String strPath2 = downloadedImage.getPath();
            AppUtilsKt.checkNotNullAppend(strPath2, "downloadedImage.path");
            ClockSettings.backgroundPicUri = strPath2;
            // launch with CoroutineStart.DEFAULT returns without waiting for the task, so the
            // writes after it do not wait for the task to finish.
            BuildersKt.launch(CoroutineScopes.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NeonClockPersistFileTask(fragment, downloadedImage, null));
            ClockSettings.hasCustomBackground = true;
        } else {
            BuildersKt.launch(CoroutineScopes.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NeonClockPersistApplyFileTask(fragment, downloadedImage, null));
            ClockSettingsDefaults.isCustomBackground = false;
            ClockSettingsDefaults.isCustomColor = false;
            String strPath3 = downloadedImage.getPath();
            AppUtilsKt.checkNotNullAppend(strPath3, "downloadedImage.path");
            ClockSettingsDefaults.customBackgroundPath = strPath3;
            ClockSettingsDefaults.hasCustomBackground = true;
            ClockCatalog catalog2 = ClockCatalog.instance;
            Context contextRequireContext2 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
            ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundPicAppBitmap");
        }
        BaseFragment.dismissDialog(this.dialog);
        // For AOD use the download ends after the dismissal; otherwise neon settings are reset and
        // the wallpaper applied.
        if (!fragment.forAod) {
            try {
                fragment.resetNeonSettings();
                // The wallpaper is applied only while the fragment still has an activity, though
                // the stored activity is the one passed on.
                if (fragment.getActivity() != null) {
                    FragmentActivity fragmentActivity = this.activity;
                    Context applicationContext = fragmentActivity.getApplicationContext();
                    AppUtilsKt.checkNotNullAppend(applicationContext, "fragmentActivity.applicationContext");
                    ClockSettings.applyWallpaper(applicationContext, fragmentActivity);
                }
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.this_setting_not_supported_on_your_device), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Log.d("NeonException", "applyClock6: " + e.getMessage());
                Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.try_again_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onComplete(DownloadTask downloadTask) {
    }
}
