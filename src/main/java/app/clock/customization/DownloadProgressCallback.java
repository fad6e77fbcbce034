/*
 * Tracks one background-image download and mirrors its lifecycle in a progress dialog opened by
 * one of six clock customization screens. The int type picks the screen, and every callback
 * switches on it and casts the shared BaseFragment to that screen's class before using it. Start,
 * connect, pending, pause and progress events only change the status label. Completion writes the
 * file path into static settings, saves them, closes the dialog and may reapply the live
 * wallpaper. Error and retry close the progress dialog and open a second one whose buttons hand
 * control back to the fragment.
 */
package app.clock.customization;

import app.wallpaper.LiveWallpaperSetter;
import coroutine.CoroutineLauncher;
import app.util2.ClockScreenFlagsKt;

import app.util2.AppUtilsKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;

import listeners.DownloadListener;
import downloader.DownloadTask;
import app.ui.binding.DialogPermissionBinding;
import app.ui.binding.DownloadDialogBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import java.io.File;

/**
 * All state is held in final fields set once by the constructor, so the screen, dialog, file and
 * type are fixed for the life of an instance. Every callback relies on fragment being the class
 * that type selects; if they disagree, the cast at the top of a branch throws ClassCastException.
 */
public final class DownloadProgressCallback extends DownloadListener {
    /**
     * Typed as BaseFragment but cast in each branch. Even when the cast result is used only for
     * getString, the cast still runs, so the fragment must match type in every callback, not just
     * on completion.
     */
    public final BaseFragment fragment;
    /**
     * Passed unchanged to the confirm-button listener of the dialog that onError and onRetry open.
     * Nothing else in this class reads it.
     */
    public final BackgroundImageData imageData;
    /**
     * Binding of the progress dialog. Only its statusText is used: its text is set by most
     * callbacks, and its visibility by onPending, onError and onRetry.
     */
    public final DownloadDialogBinding holder;
    /**
     * The progress dialog. Completion, error and retry close it through
     * BaseFragment.dismissSafely, and several error and retry branches also pass it to their
     * cancel listener alongside the new dialog.
     */
    public final Dialog dialog;
    /**
     * Target of the download. Only onCompleted reads it, to write its path into
     * AppUtilsKt.languageTag and into whichever settings holder is active.
     */
    public final File downloadedFile;
    // Screen served by this callback: 0 analog, 1 digital, 2 edge, 3 emoji, 4 picture, otherwise text
    public final int type;

    /**
     * Stores the arguments as given, with no null checks, so a null binding, fragment or file
     * shows up only when a callback first dereferences it. The last parameter becomes type, and
     * the binding parameter becomes holder.
     */
    public DownloadProgressCallback(DownloadDialogBinding colorPickerBinding, BaseFragment baseFragment, Dialog dialog, BackgroundImageData backgroundImageData, File file, int n) {
        this.type = n;
        this.holder = colorPickerBinding;
        this.fragment = baseFragment;
        this.dialog = dialog;
        this.imageData = backgroundImageData;
        this.downloadedFile = file;
    }

    /**
     * Only the analog (0) and picture (4) screens react, and only by logging. Every other type
     * returns without touching the dialog or the label.
     */
    @Override
    public final void onBlocked() {
        switch (this.type) {
            case 4: {
                Log.d("DownloadProgress", "warn: error from blockComplete");
                return;
            }
            case 0: {
                Log.d("DownloadProgress", "warn: error from blockComplete");
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * On success the downloaded file becomes the background image. Every branch follows the same
     * order: show the completed label, record the path, and write the image flags and path. The
     * values go into ClockSettingsDefaults when ClockScreenFlagsKt.useSecondService is set, or into ClockSettings
     * otherwise. The branch then persists them, closes the progress dialog, and applies the live
     * wallpaper unless the fragment's skipWallpaperApply is set.
     */
    @Override
    public final void onCompleted() {
        // Each case repeats the same pattern for one screen. The cases differ in the coroutine
        // class they launch, in any attachment or navigation guard before the writes, in which
        // settings fields they set, and in the screen refresh called before the wallpaper is
        // applied.
        switch (this.type) {
            case 1: {
                TextView textView = this.holder.statusText;
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) this.fragment;
                // getString resolves through the fragment and needs it attached. Unlike the
                // picture and analog cases, this case has no isAdded or view check, so a detached
                // fragment fails here before anything is saved.
                textView.setText(digitalClockCustomizationFragment.getString(R.string.completed));
                File file = this.downloadedFile;
                // The path goes into AppUtilsKt.languageTag before either settings holder is
                // written. Every screen does this first.
                AppUtilsKt.languageTag = file.getPath();
                // The flag picks the static holder. ClockSettingsDefaults takes the path in
                // appBitmapPath, and ClockSettings takes it in backgroundPicUri. In both holders
                // color and blur end false and the image switch ends true, then the choice is
                // saved.
                if (ClockScreenFlagsKt.useSecondService) {
                    // The coroutine gets the fragment and the file. It is launched before the four
                    // field writes below, while in the other branch the launch comes after
                    // backgroundPicUri is written. Keep that order in mind if the coroutine reads
                    // those fields.
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(digitalClockCustomizationFragment), null, 0, new DigitalWallpaperApplier(digitalClockCustomizationFragment, file, null), 3);
                    ClockSettingsDefaults.isSwitchToColorUsed = false;
                    ClockSettingsDefaults.isSwitchToBlurUsed = false;
                    ClockSettingsDefaults.appBitmapPath = file.getPath();
                    ClockSettingsDefaults.isSwitchToImageUsed = true;
                    // Every saveDrawOptions call in this method uses the key
                    // "backgroundPicAppBitmap", whichever holder is active and whichever screen is
                    // served.
                    ClockCatalog.saveDrawOptions(digitalClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                } else {
                    ClockSettings.isSwitchToColorUsed = false;
                    ClockSettings.isSwitchToBlurUsed = false;
                    ClockSettings.backgroundPicUri = file.getPath();
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(digitalClockCustomizationFragment), null, 0, new DigitalImageApplierQ(digitalClockCustomizationFragment, file, null), 3);
                    ClockSettings.isSwitchToImageUsed = true;
                    ClockCatalog.saveDrawOptions(digitalClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                }
                // The progress dialog is closed only after saveDrawOptions returns. If saving
                // throws, the exception leaves this method and the dialog stays open.
                BaseFragment.dismissSafely(this.dialog);
                // When forAOD is set, the refresh and wallpaper steps are skipped. The saved
                // settings and the closed dialog are then the whole effect of the download.
                if (!digitalClockCustomizationFragment.forAOD) {
                    try {
                        Log.i("dfsdfs", "sdfsd");
                        // The screen refresh runs before LiveWallpaperSetter.applyTo, inside the
                        // same try. An exception from either one therefore ends in a toast instead
                        // of propagating back into the download callback.
                        digitalClockCustomizationFragment.applyClockSettings2();
                        FragmentActivity activity = digitalClockCustomizationFragment.getActivity();
                        // getActivity() returns null once the fragment is detached. In that case
                        // the refresh still runs, but no wallpaper is applied and no message is
                        // shown.
                        if (activity != null) {
                            LiveWallpaperSetter.applyTo(activity.getApplicationContext(), activity);
                        }
                    }
                    catch (ActivityNotFoundException e2) {
                        Toast.makeText(digitalClockCustomizationFragment.requireContext(), digitalClockCustomizationFragment.getResources().getString(R.string.sorry_this_device_is_not_supported), 1).show();
                    }
                    catch (Exception e2) {
                        // Any other failure gets the generic error message. requireContext()
                        // inside this catch throws if the fragment has detached meanwhile, and
                        // that exception escapes the method.
                        Toast.makeText(digitalClockCustomizationFragment.requireContext(), digitalClockCustomizationFragment.getResources().getString(R.string.sorry_some_error_occurred), 1).show();
                    }
                }
                Log.i("downloadedImage", "oncmpleted");
                return;
            }
            // Picture screen. The completed label is set before the guard below, so it appears
            // even when every later step is skipped.
            case 4: {
                TextView textView = this.holder.statusText;
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this.fragment;
                textView.setText(pictureClockSingleCustomizationFragment.getString(R.string.completed));
                // Proceeds only while the fragment is attached and has a view. Otherwise nothing
                // is written or saved, and the progress dialog is left open with the completed
                // label showing.
                if (pictureClockSingleCustomizationFragment.isAdded() && pictureClockSingleCustomizationFragment.getView() != null) {
                    File file = this.downloadedFile;
                    AppUtilsKt.languageTag = file.getPath();
                    if (ClockScreenFlagsKt.useSecondService) {
                        // In this branch the coroutine is launched first and the action with code
                        // 15 runs after saving. The ClockSettings branch instead runs code 14 and
                        // launches its coroutine last. Both actions go through
                        // AppUtils.withTryCatch.
                        CoroutineLauncher.launch(CoroutineScopes.forFragment(pictureClockSingleCustomizationFragment), null, 0, new PictureFileAltCoroutine(pictureClockSingleCustomizationFragment, file, null), 3);
                        ClockSettingsDefaults.isSwitchToColorUsed = false;
                        ClockSettingsDefaults.isSwitchToBlurUsed = false;
                        ClockSettingsDefaults.appBitmapPath = file.getPath();
                        ClockSettingsDefaults.isSwitchToImageUsed = true;
                        ClockCatalog.saveDrawOptions(pictureClockSingleCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                        AppUtils.withTryCatch(null, new PictureClockSingleAction(pictureClockSingleCustomizationFragment, 15), 3);
                    } else {
                        ClockSettings.isSwitchToColorUsed = false;
                        ClockSettings.isSwitchToBlurUsed = false;
                        ClockSettings.backgroundPicUri = file.getPath();
                        ClockSettings.isSwitchToImageUsed = true;
                        ClockCatalog.saveDrawOptions(pictureClockSingleCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                        AppUtils.withTryCatch(null, new PictureClockSingleAction(pictureClockSingleCustomizationFragment, 14), 3);
                        CoroutineLauncher.launch(CoroutineScopes.forFragment(pictureClockSingleCustomizationFragment), null, 0, new PictureFileCheckCoroutine(pictureClockSingleCustomizationFragment, file, null), 3);
                    }
                    BaseFragment.dismissSafely(this.dialog);
                    // After the dialog closes, the screen updates its progress from its own
                    // getProgressWidth() value. This runs whether or not the wallpaper step below
                    // runs.
                    pictureClockSingleCustomizationFragment.updateClockProgress(pictureClockSingleCustomizationFragment.getProgressWidth());
                    // The picture screen exposes its flag through isForAod(). When it returns
                    // true, applyWallpaperAttributes and the wallpaper step are skipped.
                    if (!pictureClockSingleCustomizationFragment.isForAod()) {
                        try {
                            pictureClockSingleCustomizationFragment.applyWallpaperAttributes();
                            FragmentActivity activity = pictureClockSingleCustomizationFragment.getActivity();
                            if (activity != null) {
                                LiveWallpaperSetter.applyTo(activity.getApplicationContext(), activity);
                            }
                        }
                        catch (ActivityNotFoundException e3) {
                            String string11 = pictureClockSingleCustomizationFragment.getString(R.string.sorry_this_device_is_not_supported);
                            // Failures here are reported through AppUtils.showToast with the
                            // fragment, rather than Toast.makeText. The messages are the same two
                            // that the other screens use.
                            AppUtils.showToast(pictureClockSingleCustomizationFragment, string11);
                        }
                        catch (Exception e4) {
                            String string12 = pictureClockSingleCustomizationFragment.getString(R.string.sorry_some_error_occurred);
                            AppUtils.showToast(pictureClockSingleCustomizationFragment, string12);
                        }
                    }
                }
                return;
            }
            case 3: {
                TextView textView = this.holder.statusText;
                // Emoji screen. Like digital, edge and text, it has no attachment guard, so
                // getString and requireContext assume the fragment is still attached.
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this.fragment;
                textView.setText(emojiClockCustomizationFragment.getString(R.string.completed));
                File file = this.downloadedFile;
                AppUtilsKt.languageTag = file.getPath();
                if (ClockScreenFlagsKt.useSecondService) {
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(emojiClockCustomizationFragment), null, 0, new EmojiImageCoroutine(emojiClockCustomizationFragment, file, null), 3);
                    ClockSettingsDefaults.isSwitchToColorUsed = false;
                    ClockSettingsDefaults.isSwitchToBlurUsed = false;
                    ClockSettingsDefaults.appBitmapPath = file.getPath();
                    ClockSettingsDefaults.isSwitchToImageUsed = true;
                    ClockCatalog.saveDrawOptions(emojiClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                } else {
                    // In the ClockSettings branch this screen clears isBackgroundColorChange and
                    // isBackgroundPicChange and sets isBackgroundPicAppBitmap. The digital, edge
                    // and text screens write the isSwitchTo fields instead, and the analog screen
                    // writes the same three fields as this one.
                    ClockSettings.isBackgroundColorChange = false;
                    ClockSettings.isBackgroundPicChange = false;
                    ClockSettings.backgroundPicUri = file.getPath();
                    // Launched between the path write and the isBackgroundPicAppBitmap write. In
                    // the ClockSettingsDefaults branch the launch comes before any write.
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(emojiClockCustomizationFragment), null, 0, new EmojiFileReloadCoroutine(emojiClockCustomizationFragment, file, null), 3);
                    ClockSettings.isBackgroundPicAppBitmap = true;
                    ClockCatalog.saveDrawOptions(emojiClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                }
                BaseFragment.dismissSafely(this.dialog);
                // The emoji screen reads isForAod as a field. If it is true, saveWallpaperSettings
                // and the wallpaper step are skipped.
                if (!emojiClockCustomizationFragment.isForAod) {
                    try {
                        emojiClockCustomizationFragment.saveWallpaperSettings();
                        FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                        if (activity != null) {
                            // This screen passes requireContext() as the context argument. The
                            // other screens pass activity.getApplicationContext().
                            LiveWallpaperSetter.applyTo(emojiClockCustomizationFragment.requireContext(), activity);
                        }
                    }
                    catch (ActivityNotFoundException e5) {
                        Toast.makeText(emojiClockCustomizationFragment.requireContext(), emojiClockCustomizationFragment.getResources().getString(R.string.sorry_this_device_is_not_supported), 1).show();
                    }
                    catch (Exception e6) {
                        Toast.makeText(emojiClockCustomizationFragment.requireContext(), emojiClockCustomizationFragment.getResources().getString(R.string.sorry_some_error_occurred), 1).show();
                    }
                }
                return;
            }
            case 0: {
                TextView textView = this.holder.statusText;
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this.fragment;
                textView.setText(analogCustomizationFragment.getString(R.string.completed));
                // Two guards apply in turn. The fragment must be attached with a view, and the
                // navigation controller's current destination must be the analog screen. If the
                // user has navigated elsewhere, only the completed label changes and the progress
                // dialog stays open.
                if (analogCustomizationFragment.isAdded() && analogCustomizationFragment.getView() != null) {
                    NavDestination destination = NavHostFragment.findNavController(analogCustomizationFragment).getCurrentDestination();
                    // getCurrentDestination() can be null, for example before a graph is set. That
                    // case is treated the same as being on another screen.
                    if (destination != null && destination.getId() == R.id.analogCustomizationFragment) {
                        File file = this.downloadedFile;
                        AppUtilsKt.languageTag = file.getPath();
                        if (ClockScreenFlagsKt.useSecondService) {
                            CoroutineLauncher.launch(CoroutineScopes.forFragment(analogCustomizationFragment), null, 0, new AnalogFileCheckAltCoroutine(analogCustomizationFragment, file, null), 3);
                            ClockSettingsDefaults.isSwitchToColorUsed = false;
                            ClockSettingsDefaults.isSwitchToBlurUsed = false;
                            ClockSettingsDefaults.appBitmapPath = file.getPath();
                            ClockSettingsDefaults.isSwitchToImageUsed = true;
                            ClockCatalog.saveDrawOptions(analogCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                            // Follow-up action code 14 runs in this branch, after saving. The
                            // ClockSettings branch uses code 13 and launches
                            // AnalogFileCheckCoroutine last instead of first.
                            AppUtils.withTryCatch(null, new AnalogCustomizationAction(analogCustomizationFragment, 14), 3);
                        } else {
                            ClockSettings.isBackgroundColorChange = false;
                            ClockSettings.isBackgroundPicChange = false;
                            ClockSettings.backgroundPicUri = file.getPath();
                            ClockSettings.isBackgroundPicAppBitmap = true;
                            ClockCatalog.saveDrawOptions(analogCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                            AppUtils.withTryCatch(null, new AnalogCustomizationAction(analogCustomizationFragment, 13), 3);
                            CoroutineLauncher.launch(CoroutineScopes.forFragment(analogCustomizationFragment), null, 0, new AnalogFileCheckCoroutine(analogCustomizationFragment, file, null), 3);
                        }
                        BaseFragment.dismissSafely(this.dialog);
                        // The tick player is stopped, and progress is updated from
                        // getViewHeight(), after the dialog closes and before the forAod check.
                        // Both therefore happen even when the wallpaper is not applied.
                        analogCustomizationFragment.getTickPlayer().stop();
                        analogCustomizationFragment.onProgressChangedValue(analogCustomizationFragment.getViewHeight());
                        // The analog screen exposes its flag through getForAod(). When it returns
                        // true, applyClockSettings and the wallpaper step are skipped.
                        if (!analogCustomizationFragment.getForAod()) {
                            try {
                                analogCustomizationFragment.applyClockSettings();
                                FragmentActivity activity = analogCustomizationFragment.getActivity();
                                if (activity != null) {
                                    LiveWallpaperSetter.applyTo(activity.getApplicationContext(), activity);
                                }
                            }
                            catch (ActivityNotFoundException e7) {
                                String string23 = analogCustomizationFragment.getString(R.string.sorry_this_device_is_not_supported);
                                AppUtils.showToast(analogCustomizationFragment, string23);
                            }
                            catch (Exception e8) {
                                String string24 = analogCustomizationFragment.getString(R.string.sorry_some_error_occurred);
                                AppUtils.showToast(analogCustomizationFragment, string24);
                            }
                        }
                    }
                }
                return;
            }
            // Edge screen, with no attachment guard. It follows the digital branch step for step,
            // apart from its coroutine classes and its settingWallpaperAttributes refresh.
            case 2: {
                TextView textView = this.holder.statusText;
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) this.fragment;
                textView.setText(edgeClockCustomizationFragment.getString(R.string.completed));
                File file = this.downloadedFile;
                AppUtilsKt.languageTag = file.getPath();
                if (ClockScreenFlagsKt.useSecondService) {
                    // DownloadedImageSaver runs when the second service is in use, and
                    // EdgeClockImageLoader runs otherwise. Both receive the same fragment and
                    // file.
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(edgeClockCustomizationFragment), null, 0, new DownloadedImageSaver(edgeClockCustomizationFragment, file, null), 3);
                    ClockSettingsDefaults.isSwitchToColorUsed = false;
                    ClockSettingsDefaults.isSwitchToBlurUsed = false;
                    ClockSettingsDefaults.appBitmapPath = file.getPath();
                    ClockSettingsDefaults.isSwitchToImageUsed = true;
                    ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                } else {
                    ClockSettings.isSwitchToColorUsed = false;
                    ClockSettings.isSwitchToBlurUsed = false;
                    ClockSettings.backgroundPicUri = file.getPath();
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(edgeClockCustomizationFragment), null, 0, new EdgeClockImageLoader(edgeClockCustomizationFragment, file, null), 3);
                    ClockSettings.isSwitchToImageUsed = true;
                    ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                }
                BaseFragment.dismissSafely(this.dialog);
                if (!edgeClockCustomizationFragment.forAOD) {
                    try {
                        edgeClockCustomizationFragment.settingWallpaperAttributes();
                        FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                        if (activity != null) {
                            LiveWallpaperSetter.applyTo(activity.getApplicationContext(), activity);
                        }
                    }
                    catch (ActivityNotFoundException e9) {
                        Toast.makeText(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.getResources().getString(R.string.sorry_this_device_is_not_supported), 1).show();
                    }
                    catch (Exception e10) {
                        Toast.makeText(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.getResources().getString(R.string.sorry_some_error_occurred), 1).show();
                    }
                }
                Log.i("downloadedImage", "oncmpleted");
                return;
            }
            // Every type other than 0 to 4 lands here. A mistaken type value is caught only by the
            // cast to TextClockCustomizationFragment, not by any explicit check.
            default: {
                TextView textView = this.holder.statusText;
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) this.fragment;
                textView.setText(textClockCustomizationFragment.getString(R.string.completed));
                File file = this.downloadedFile;
                AppUtilsKt.languageTag = file.getPath();
                if (ClockScreenFlagsKt.useSecondService) {
                    // The text screen launches TextFileCheckAltCoroutine for ClockSettingsDefaults
                    // and TextFileCheckCoroutine for ClockSettings. Each is launched at the same
                    // point in its branch as on the digital and edge screens.
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(textClockCustomizationFragment), null, 0, new TextFileCheckAltCoroutine(textClockCustomizationFragment, file, null), 3);
                    ClockSettingsDefaults.isSwitchToColorUsed = false;
                    ClockSettingsDefaults.isSwitchToBlurUsed = false;
                    ClockSettingsDefaults.appBitmapPath = file.getPath();
                    ClockSettingsDefaults.isSwitchToImageUsed = true;
                    ClockCatalog.saveDrawOptions(textClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                } else {
                    ClockSettings.isSwitchToColorUsed = false;
                    ClockSettings.isSwitchToBlurUsed = false;
                    ClockSettings.backgroundPicUri = file.getPath();
                    CoroutineLauncher.launch(CoroutineScopes.forFragment(textClockCustomizationFragment), null, 0, new TextFileCheckCoroutine(textClockCustomizationFragment, file, null), 3);
                    ClockSettings.isSwitchToImageUsed = true;
                    ClockCatalog.saveDrawOptions(textClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap");
                }
                BaseFragment.dismissSafely(this.dialog);
                // The text screen reads its flag through getForAOD(). applyTextSettings runs only
                // when that flag is false.
                if (!textClockCustomizationFragment.getForAOD()) {
                    try {
                        textClockCustomizationFragment.applyTextSettings();
                        FragmentActivity activity = textClockCustomizationFragment.getActivity();
                        if (activity != null) {
                            LiveWallpaperSetter.applyTo(activity.getApplicationContext(), activity);
                        }
                    }
                    catch (ActivityNotFoundException e11) {
                        Toast.makeText(textClockCustomizationFragment.requireContext(), textClockCustomizationFragment.getResources().getString(R.string.sorry_this_device_is_not_supported), 1).show();
                    }
                    catch (Exception e12) {
                        Toast.makeText(textClockCustomizationFragment.requireContext(), textClockCustomizationFragment.getResources().getString(R.string.sorry_some_error_occurred), 1).show();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onConnected() {
        // Only the status label changes, to the connecting string taken from the fragment's
        // resources. Types 0 and 4 also log; the others return silently.
        switch (this.type) {
            case 4: {
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this.fragment;
                this.holder.statusText.setText(pictureClockSingleCustomizationFragment.getString(R.string.connecting));
                Log.d("DownloadProgress", "warn: error from connected");
                return;
            }
            case 3: {
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(emojiClockCustomizationFragment.getString(R.string.connecting));
                return;
            }
            case 2: {
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(edgeClockCustomizationFragment.getString(R.string.connecting));
                return;
            }
            case 1: {
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(digitalClockCustomizationFragment.getString(R.string.connecting));
                return;
            }
            case 0: {
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this.fragment;
                this.holder.statusText.setText(analogCustomizationFragment.getString(R.string.connecting));
                Log.d("DownloadProgress", "warn: error from connected");
                return;
            }
            default: {
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(textClockCustomizationFragment.getString(R.string.connecting));
                return;
            }
        }
    }

    @Override
    public final void onError(DownloadTask task, Throwable e) {
        // Read once before the switch so that each branch can hand the same object to its confirm
        // listener.
        BackgroundImageData backgroundImageData = this.imageData;
        switch (this.type) {
            case 4: {
                Log.d("DownloadProgress", "warn: error from download");
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this.fragment;
                // Checks only isAdded(), not getView(), unlike onCompleted and onRetry for this
                // screen. The current destination may be either the picture screen or
                // clockCustomization.
                if (pictureClockSingleCustomizationFragment.isAdded()) {
                    NavDestination destination = NavHostFragment.findNavController(pictureClockSingleCustomizationFragment).getCurrentDestination();
                    if (destination != null && (destination.getId() == R.id.pictureClockSingleCustomizationFragment || destination.getId() == R.id.clockCustomization)) {
                        // The progress dialog is passed to dismissSafely before the replacement is
                        // built, so the later steps work only with the new dialog.
                        BaseFragment.dismissSafely(this.dialog);
                        DialogPermissionBinding binding = DialogPermissionBinding.inflate(pictureClockSingleCustomizationFragment.getLayoutInflater());
                        // This local dialog shadows the field of the same name. Further down,
                        // this.dialog still names the progress dialog.
                        Dialog dialog = new Dialog(pictureClockSingleCustomizationFragment.requireContext());
                        // setupDialog returns the dialog's window, which may be null. The window
                        // background is set to a ColorDrawable of color 0, which is fully
                        // transparent, so only the inflated layout is drawn.
                        Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // The window is fetched again and given a width of MATCH_PARENT (-1) and a
                        // height of WRAP_CONTENT (-2). Each getWindow() result is null-checked on
                        // its own.
                        Window layoutWindow = dialog.getWindow();
                        if (layoutWindow != null) {
                            layoutWindow.setLayout(-1, -2);
                        }
                        dialog.show();
                        // The dim amount is applied after show(). With 0.0f, the screen behind the
                        // dialog is not darkened.
                        Window dimWindow = dialog.getWindow();
                        if (dimWindow != null) {
                            dimWindow.setDimAmount(0.0f);
                        }
                        // The confirm listener gets the new dialog, imageData and the code 1.
                        // onRetry builds the same listener class with 0, and the cancel listener
                        // codes are swapped the same way.
                        binding.confirmButton.setOnClickListener(new PictureClockPremiumClickListener(pictureClockSingleCustomizationFragment, dialog, backgroundImageData, 1));
                        // The cancel listener receives both the new dialog and the
                        // already-dismissed progress dialog, plus the code 1 (0 in onRetry).
                        binding.cancelButton.setOnClickListener(new PictureClockDialogClickListener(pictureClockSingleCustomizationFragment, dialog, this.dialog, 1));
                    }
                }
                return;
            }
            case 0: {
                Log.d("DownloadProgress", "warn: error from download");
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this.fragment;
                if (analogCustomizationFragment.isAdded()) {
                    NavDestination destination = NavHostFragment.findNavController(analogCustomizationFragment).getCurrentDestination();
                    // Unlike the picture case, only the analog screen's own destination is
                    // accepted. If the destination is anything else, nothing is dismissed and no
                    // dialog opens.
                    if (destination != null && destination.getId() == R.id.analogCustomizationFragment) {
                        BaseFragment.dismissSafely(this.dialog);
                        DialogPermissionBinding binding = DialogPermissionBinding.inflate(analogCustomizationFragment.getLayoutInflater());
                        Dialog dialog = new Dialog(analogCustomizationFragment.requireContext());
                        Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Window layoutWindow = dialog.getWindow();
                        if (layoutWindow != null) {
                            layoutWindow.setLayout(-1, -2);
                        }
                        dialog.show();
                        Window dimWindow = dialog.getWindow();
                        if (dimWindow != null) {
                            dimWindow.setDimAmount(0.0f);
                        }
                        // Here the analog listeners get code 0, and onRetry gives them 1. This is
                        // the reverse of the picture screen, which uses 1 here and 0 on retry.
                        binding.confirmButton.setOnClickListener(new DialogConfirmClickListener(analogCustomizationFragment, dialog, backgroundImageData, 0));
                        binding.cancelButton.setOnClickListener(new ClickCoroutine(analogCustomizationFragment, dialog, this.dialog, 0));
                    }
                }
                return;
            }
            case 1: {
                // Hides the status label (8 is View.GONE) and opens the dialog without any
                // attachment check. requireContext() below throws if the fragment has already
                // detached.
                this.holder.statusText.setVisibility(8);
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) this.fragment;
                BaseFragment.dismissSafely(this.dialog);
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(digitalClockCustomizationFragment.getLayoutInflater());
                Dialog dialog = new Dialog(digitalClockCustomizationFragment.requireContext());
                Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout(-1, -2);
                }
                dialog.show();
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.0f);
                }
                binding.confirmButton.setOnClickListener(new DigitalClockDialogClickListener(digitalClockCustomizationFragment, dialog, backgroundImageData, 0));
                // The cancel listener gets only the new dialog and the code 4 (onRetry passes 5).
                // The progress dialog is not handed over, unlike the analog, picture, edge and
                // text screens.
                binding.cancelButton.setOnClickListener(new DialogActionClickListener(digitalClockCustomizationFragment, dialog, 4));
                return;
            }
            case 2: {
                this.holder.statusText.setVisibility(8);
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) this.fragment;
                BaseFragment.dismissSafely(this.dialog);
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(edgeClockCustomizationFragment.getLayoutInflater());
                Dialog dialog = new Dialog(edgeClockCustomizationFragment.requireContext());
                Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout(-1, -2);
                }
                dialog.show();
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.0f);
                }
                binding.confirmButton.setOnClickListener(new BackgroundImageClickListener(edgeClockCustomizationFragment, dialog, backgroundImageData, 1));
                binding.cancelButton.setOnClickListener(new EdgeClockDialogClickListener2(edgeClockCustomizationFragment, dialog, this.dialog, 1));
                return;
            }
            case 3: {
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this.fragment;
                // The only guard on the emoji screen is a non-null activity. Without one, nothing
                // happens: the label stays visible and the progress dialog stays open.
                if (emojiClockCustomizationFragment.getActivity() != null) {
                    this.holder.statusText.setVisibility(8);
                    BaseFragment.dismissSafely(this.dialog);
                    DialogPermissionBinding binding = DialogPermissionBinding.inflate(emojiClockCustomizationFragment.getLayoutInflater());
                    Dialog dialog = new Dialog(emojiClockCustomizationFragment.requireContext());
                    Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window layoutWindow = dialog.getWindow();
                    if (layoutWindow != null) {
                        layoutWindow.setLayout(-1, -2);
                    }
                    dialog.show();
                    Window dimWindow = dialog.getWindow();
                    if (dimWindow != null) {
                        dimWindow.setDimAmount(0.0f);
                    }
                    binding.confirmButton.setOnClickListener(new DialogApplyClickListener(emojiClockCustomizationFragment, dialog, backgroundImageData, 0));
                    // Like the digital screen, the emoji cancel listener takes only the new dialog
                    // and a code, 4 here and 5 on retry.
                    binding.cancelButton.setOnClickListener(new ClockDialogClickListener2(emojiClockCustomizationFragment, dialog, 4));
                }
                return;
            }
            default: {
                // Text screen, with no guard. Its listener codes are 1 here and 0 in onRetry, the
                // same pattern as the edge and picture screens.
                this.holder.statusText.setVisibility(8);
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) this.fragment;
                BaseFragment.dismissSafely(this.dialog);
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(textClockCustomizationFragment.getLayoutInflater());
                Dialog dialog = new Dialog(textClockCustomizationFragment.requireContext());
                Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout(-1, -2);
                }
                dialog.show();
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.0f);
                }
                binding.confirmButton.setOnClickListener(new BackgroundImageClickListener2(textClockCustomizationFragment, dialog, backgroundImageData, 1));
                binding.cancelButton.setOnClickListener(new TextClockDialogClickListener(textClockCustomizationFragment, dialog, this.dialog, 1));
                return;
            }
        }
    }

    @Override
    public final void onPaused() {
        // Shows the paused string on the label. Types 0 and 4 also log, and no visibility change
        // is made.
        switch (this.type) {
            case 4: {
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this.fragment;
                this.holder.statusText.setText(pictureClockSingleCustomizationFragment.getString(R.string.paused));
                Log.d("DownloadProgress", "warn: error from paused");
                return;
            }
            case 3: {
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(emojiClockCustomizationFragment.getString(R.string.paused));
                return;
            }
            case 2: {
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(edgeClockCustomizationFragment.getString(R.string.paused));
                return;
            }
            case 1: {
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(digitalClockCustomizationFragment.getString(R.string.paused));
                return;
            }
            case 0: {
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this.fragment;
                this.holder.statusText.setText(analogCustomizationFragment.getString(R.string.paused));
                Log.d("DownloadProgress", "warn: error from paused");
                return;
            }
            default: {
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(textClockCustomizationFragment.getString(R.string.paused));
                return;
            }
        }
    }

    @Override
    public final void onPending() {
        // The label is made visible (0 is View.VISIBLE) before the pending text is written.
        // onError and onRetry set it to GONE, so a pending event after one of those shows it
        // again.
        switch (this.type) {
            case 4: {
                this.holder.statusText.setVisibility(0);
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this.fragment;
                this.holder.statusText.setText(pictureClockSingleCustomizationFragment.getString(R.string.pending));
                return;
            }
            case 3: {
                this.holder.statusText.setVisibility(0);
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(emojiClockCustomizationFragment.getString(R.string.pending));
                return;
            }
            case 2: {
                this.holder.statusText.setVisibility(0);
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(edgeClockCustomizationFragment.getString(R.string.pending));
                return;
            }
            case 1: {
                this.holder.statusText.setVisibility(0);
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(digitalClockCustomizationFragment.getString(R.string.pending));
                return;
            }
            case 0: {
                this.holder.statusText.setVisibility(0);
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this.fragment;
                this.holder.statusText.setText(analogCustomizationFragment.getString(R.string.pending));
                return;
            }
            default: {
                this.holder.statusText.setVisibility(0);
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(textClockCustomizationFragment.getString(R.string.pending));
                return;
            }
        }
    }

    @Override
    public final void onProgress(DownloadTask task, int progress, int total) {
        switch (this.type) {
            case 4: {
                try {
                    TextView textView = this.holder.statusText;
                    textView.setText(ClockCatalog.bytesToMegabytes(progress) + " MB / " + ClockCatalog.bytesToMegabytes(total) + " MB");
                }
                catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
                // The log line carries the raw progress and total values, not the converted ones,
                // so both forms can be compared when debugging.
                Log.d("DownloadProgress", "warn: error from progress " + progress + ", " + total);
                return;
            }
            case 3: {
                try {
                    TextView textView = this.holder.statusText;
                    textView.setText(ClockCatalog.bytesToMegabytes(progress) + " MB / " + ClockCatalog.bytesToMegabytes(total) + " MB");
                }
                catch (NumberFormatException e3) {
                    e3.printStackTrace();
                }
                return;
            }
            case 2: {
                try {
                    TextView textView = this.holder.statusText;
                    textView.setText(ClockCatalog.bytesToMegabytes(progress) + " MB / " + ClockCatalog.bytesToMegabytes(total) + " MB");
                }
                catch (NumberFormatException e4) {
                    e4.printStackTrace();
                }
                return;
            }
            case 1: {
                try {
                    TextView textView = this.holder.statusText;
                    textView.setText(ClockCatalog.bytesToMegabytes(progress) + " MB / " + ClockCatalog.bytesToMegabytes(total) + " MB");
                }
                catch (NumberFormatException e5) {
                    e5.printStackTrace();
                }
                return;
            }
            case 0: {
                try {
                    TextView textView = this.holder.statusText;
                    textView.setText(ClockCatalog.bytesToMegabytes(progress) + " MB / " + ClockCatalog.bytesToMegabytes(total) + " MB");
                }
                catch (NumberFormatException e6) {
                    e6.printStackTrace();
                }
                Log.d("DownloadProgress", "warn: error from progress " + progress + ", " + total);
                return;
            }
            default: {
                try {
                    TextView textView = this.holder.statusText;
                    textView.setText(ClockCatalog.bytesToMegabytes(progress) + " MB / " + ClockCatalog.bytesToMegabytes(total) + " MB");
                }
                catch (NumberFormatException e7) {
                    e7.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final void onRetry() {
        // Read once before the switch, as in onError, so that each confirm listener receives the
        // same imageData.
        BackgroundImageData backgroundImageData = this.imageData;
        switch (this.type) {
            case 0: {
                Log.d("DownloadProgress", "warn: error from retry");
                this.holder.statusText.setVisibility(8);
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this.fragment;
                // Besides isAdded(), a view must exist and the destination must be the analog
                // screen. If any of these fails, the label stays hidden, the progress dialog stays
                // open and no new dialog appears.
                if (analogCustomizationFragment.isAdded() && analogCustomizationFragment.getView() != null) {
                    NavDestination destination = NavHostFragment.findNavController(analogCustomizationFragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.analogCustomizationFragment) {
                        BaseFragment.dismissSafely(this.dialog);
                        DialogPermissionBinding binding = DialogPermissionBinding.inflate(analogCustomizationFragment.getLayoutInflater());
                        Dialog dialog = new Dialog(analogCustomizationFragment.requireContext());
                        Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Window layoutWindow = dialog.getWindow();
                        if (layoutWindow != null) {
                            layoutWindow.setLayout(-1, -2);
                        }
                        dialog.show();
                        Window dimWindow = dialog.getWindow();
                        if (dimWindow != null) {
                            dimWindow.setDimAmount(0.0f);
                        }
                        // The codes are 1 for both listeners here and 0 in onError. The listener
                        // classes and the other arguments are the same in both places.
                        binding.confirmButton.setOnClickListener(new DialogConfirmClickListener(analogCustomizationFragment, dialog, backgroundImageData, 1));
                        binding.cancelButton.setOnClickListener(new ClickCoroutine(analogCustomizationFragment, dialog, this.dialog, 1));
                    }
                }
                return;
            }
            case 1: {
                this.holder.statusText.setVisibility(8);
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) this.fragment;
                BaseFragment.dismissSafely(this.dialog);
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(digitalClockCustomizationFragment.getLayoutInflater());
                Dialog dialog = new Dialog(digitalClockCustomizationFragment.requireContext());
                Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout(-1, -2);
                }
                dialog.show();
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.0f);
                }
                // The digital screen passes code 1 to the confirm listener and 5 to the cancel
                // listener here, where onError uses 0 and 4.
                binding.confirmButton.setOnClickListener(new DigitalClockDialogClickListener(digitalClockCustomizationFragment, dialog, backgroundImageData, 1));
                binding.cancelButton.setOnClickListener(new DialogActionClickListener(digitalClockCustomizationFragment, dialog, 5));
                return;
            }
            case 2: {
                this.holder.statusText.setVisibility(8);
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) this.fragment;
                BaseFragment.dismissSafely(this.dialog);
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(edgeClockCustomizationFragment.getLayoutInflater());
                Dialog dialog = new Dialog(edgeClockCustomizationFragment.requireContext());
                Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout(-1, -2);
                }
                dialog.show();
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.0f);
                }
                // The edge screen uses code 0 on retry and 1 on error for both of its listeners.
                // The cancel listener again receives the progress dialog as well.
                binding.confirmButton.setOnClickListener(new BackgroundImageClickListener(edgeClockCustomizationFragment, dialog, backgroundImageData, 0));
                binding.cancelButton.setOnClickListener(new EdgeClockDialogClickListener2(edgeClockCustomizationFragment, dialog, this.dialog, 0));
                return;
            }
            case 3: {
                this.holder.statusText.setVisibility(8);
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this.fragment;
                // Unlike onError, the emoji retry path does not check getActivity().
                // requireContext() below throws if the fragment has detached.
                BaseFragment.dismissSafely(this.dialog);
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(emojiClockCustomizationFragment.getLayoutInflater());
                Dialog dialog = new Dialog(emojiClockCustomizationFragment.requireContext());
                Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout(-1, -2);
                }
                dialog.show();
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.0f);
                }
                binding.confirmButton.setOnClickListener(new DialogApplyClickListener(emojiClockCustomizationFragment, dialog, backgroundImageData, 1));
                binding.cancelButton.setOnClickListener(new ClockDialogClickListener2(emojiClockCustomizationFragment, dialog, 5));
                return;
            }
            case 4: {
                Log.d("DownloadProgress", "warn: error from retry");
                this.holder.statusText.setVisibility(8);
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this.fragment;
                if (pictureClockSingleCustomizationFragment.isAdded() && pictureClockSingleCustomizationFragment.getView() != null) {
                    NavDestination destination = NavHostFragment.findNavController(pictureClockSingleCustomizationFragment).getCurrentDestination();
                    // Both the picture screen's own destination and clockCustomization are
                    // accepted, the same pair that onError checks.
                    if (destination != null && (destination.getId() == R.id.pictureClockSingleCustomizationFragment || destination.getId() == R.id.clockCustomization)) {
                        BaseFragment.dismissSafely(this.dialog);
                        DialogPermissionBinding binding = DialogPermissionBinding.inflate(pictureClockSingleCustomizationFragment.getLayoutInflater());
                        Dialog dialog = new Dialog(pictureClockSingleCustomizationFragment.requireContext());
                        Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Window layoutWindow = dialog.getWindow();
                        if (layoutWindow != null) {
                            layoutWindow.setLayout(-1, -2);
                        }
                        dialog.show();
                        Window dimWindow = dialog.getWindow();
                        if (dimWindow != null) {
                            dimWindow.setDimAmount(0.0f);
                        }
                        binding.confirmButton.setOnClickListener(new PictureClockPremiumClickListener(pictureClockSingleCustomizationFragment, dialog, backgroundImageData, 0));
                        binding.cancelButton.setOnClickListener(new PictureClockDialogClickListener(pictureClockSingleCustomizationFragment, dialog, this.dialog, 0));
                    }
                }
                return;
            }
            default: {
                this.holder.statusText.setVisibility(8);
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) this.fragment;
                BaseFragment.dismissSafely(this.dialog);
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(textClockCustomizationFragment.getLayoutInflater());
                Dialog dialog = new Dialog(textClockCustomizationFragment.requireContext());
                Window window = ClockViewUtils.setupDialog(dialog, binding.getRoot(), true, true);
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    layoutWindow.setLayout(-1, -2);
                }
                dialog.show();
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.0f);
                }
                // The text screen uses code 0 on retry and 1 on error. Both listeners receive the
                // new dialog, and the cancel listener also gets the progress dialog.
                binding.confirmButton.setOnClickListener(new BackgroundImageClickListener2(textClockCustomizationFragment, dialog, backgroundImageData, 0));
                binding.cancelButton.setOnClickListener(new TextClockDialogClickListener(textClockCustomizationFragment, dialog, this.dialog, 0));
                return;
            }
        }
    }

    @Override
    public final void onStarted() {
        // Shows the started string on the label. Types 0 and 4 also log, and the label's
        // visibility is left as it is.
        switch (this.type) {
            case 4: {
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this.fragment;
                this.holder.statusText.setText(pictureClockSingleCustomizationFragment.getString(R.string.started));
                Log.d("DownloadProgress", "warn: error from started");
                return;
            }
            case 3: {
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(emojiClockCustomizationFragment.getString(R.string.started));
                return;
            }
            case 2: {
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(edgeClockCustomizationFragment.getString(R.string.started));
                return;
            }
            case 1: {
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(digitalClockCustomizationFragment.getString(R.string.started));
                return;
            }
            case 0: {
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this.fragment;
                this.holder.statusText.setText(analogCustomizationFragment.getString(R.string.started));
                Log.d("DownloadProgress", "warn: error from started");
                return;
            }
            default: {
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) this.fragment;
                this.holder.statusText.setText(textClockCustomizationFragment.getString(R.string.started));
                return;
            }
        }
    }

    @Override
    public final void onWarning(DownloadTask task) {
        switch (this.type) {
            case 4: {
                Log.d("DownloadProgress", "warn: warning from download");
                return;
            }
            case 0: {
                Log.d("DownloadProgress", "warn: warning from download");
                return;
            }
            default: {
                return;
            }
        }
    }
}
