/*
 * Turns an integer kind plus two untyped arguments into one deferred action. The actions include
 * saving a bitmap as a wallpaper background file, launching service or engine coroutines,
 * restoring analog clock settings from saved preferences, and reacting to bottom-sheet settles,
 * gallery picks, counter resets and premium taps on the clock screens. The branches share app-wide
 * mutable state through static fields of AppUtilsKt (reached as Constants.x), ShapeDefaults and
 * ClockSettingsDefaults. Constants.useDefaults chooses which of the last two a background change
 * is written to. The gallery-pick kinds (17, 20 to 22, 24 to 26) set the flags that kind 16 later
 * reads to choose between a color and a picture background.
 */
package actions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.adapters.BackgroundImagesAdapter2;

import app.ads.InterstitialAdManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import viewbinding.BackgroundPickerBinding;

import alarm.listeners.FragmentActionRunnable;

import app.clock.ClockDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService2;
import com.talnoren.customizableclocks.customviews.durationpicker.TimePicker;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment;

import app.clock.customization.AnalogGuardedCoroutine;
import app.clock.customization.AnalogLoadWallpaperCoroutine;
import app.clock.customization.AnalogStringCoroutine;
import app.clock.customization.AnalogWallpaperApplier;
import app.clock.customization.ClockOptionHandler;
import app.clock.customization.CustomizationCallback;
import app.clock.customization.DigitalClockApplyJob;
import app.clock.customization.DigitalClockSyncJob;
import app.clock.customization.EdgeClockApplyCoroutine;
import app.clock.customization.EdgeClockApplyDefaultCoroutine;
import app.clock.customization.EmojiClockApplyTask;
import app.clock.customization.EmojiClockSaveTask;
import app.clock.customization.NeonClockApplyCoroutine;
import app.clock.customization.NeonClockSyncCoroutine;
import app.clock.customization.PictureSelectionSaveTask;

import clock.wallpaper.engine.GartaVoEngine2;
import engine.EngineLaunchTask;
import engine.ServiceLaunchTask;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;


import app.network.ConnectivityObserver;

import app.alarm.BackgroundPickerFragment;
import app.alarm.BitmapSaveAction;
import app.alarm.SaveImageResultHandler;

import prefs.ClockSettings;
import prefs.PrefsHelper;

import app.ui.tasks.BaseFragment;
import app.ui.tasks.HomeMenuLoadCoroutine;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.writers.BooleanSettingWriter;
import storage.SaveValuePreferences;
import app.writers.PreferenceWriterWithValue;

import util.AnalogAodDefaults;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.util2.ClockSettingsDefaults;
import app.util2.AppUtilsKt;
import app.util2.ShapeDefaults;
import app.util2.UriPathResolver;

/**
 * One Function0 that stands for many unrelated actions, chosen by kind. What arg1 and arg2 hold
 * depends on kind, and each branch casts them blindly, so a mismatched pair fails with a
 * ClassCastException when the action runs, not when it is built. invoke() is the single entry
 * point: kind 8 is handled there; 3 and 18 go to saveBitmapToFile(); 9 and 12 go to
 * launchCoroutine(); 4 to 27 go to runAction(); other kinds do nothing. The published build's
 * merged library kinds (0: DataStore file, 1: fragment special effects, 2: work constraint
 * tracker, 28 and up: kotlinx.serialization descriptors) are left to the libraries.
 */
public final class ActionDispatcher extends Lambda implements Function0 {
    /**
     * The app-wide values this class reads and writes as Constants.x are the top-level values of
     * app.util2 (AppUtilsKt: languageTag, useDefaults, lastError, widgetUpdated, ...). Through this
     * reference of that type every Constants.x names AppUtilsKt's static field x; static members are
     * reached through the type, so the null is never dereferenced.
     */
    private static final AppUtilsKt Constants = null;

    /**
     * Fixed at construction and switched on again by each dispatch method. invoke() returns Unit
     * without touching arg1 or arg2 for any value outside 3 to 27.
     */
    public final int kind;
    /**
     * Second operand. It is the owning fragment for the Uri, bottom-sheet and bitmap-save kinds,
     * and the payload (a String, state, callback, binding, bitmap or preferences store) for the
     * rest.
     */
    public final Object arg2;
    /**
     * First operand, cast per kind to a Context, Bitmap, Uri, BottomSheetBehavior, service,
     * engine, dialog, observer or fragment. The Uri kinds accept null here and then do nothing.
     */
    public final Object arg1;

    /**
     * Same effect as the Object overload: the Context lands in arg1, where kinds 8, 10 and 13 cast
     * it back to Context.
     */
    public ActionDispatcher(int kind, Context context, Object arg2) {
        // Arity 0 for the Kotlin Lambda base matches Function0's no-argument invoke().
        super(0);
        this.kind = kind;
        this.arg2 = arg2;
        this.arg1 = context;
    }

    /**
     * Nothing here checks that arg1 and arg2 suit kind, so a wrong pairing only shows up as a cast
     * failure when the action runs.
     */
    public ActionDispatcher(int kind, Object arg1, Object arg2) {
        super(0);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Kind 9 pairs a GartaVoService with a String. Every other kind takes the default
     * branch, and 12 is the only other kind that reaches it; it pairs a GartaVoEngine2 with
     * the String. The returned Job is also the value invoke() returns for these kinds.
     */
    public final Job launchCoroutine() {
        // Each call builds a fresh CoroutineScope on Dispatchers.IO with its own Job and no
        // parent. The launched task is tied to no lifecycle, and cancelling it is left to whoever
        // keeps the returned Job.
        int i10 = this.kind;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (i10) {
            case 9:
                // CoroutineStart.DEFAULT schedules the task immediately, so it may already be
                // running on an IO thread when the Job is handed back.
                return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceLaunchTask((GartaVoService) obj2, (String) obj, null));
            default:
                return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EngineLaunchTask((GartaVoEngine2) obj2, (String) obj, null));
        }
    }

    /**
     * Saves arg1's bitmap as a JPEG-named file under the app's wallpaperbackground directory and
     * returns its absolute path. Kind 3 takes a BackgroundPickerFragment in arg2, and kind 18 (the
     * default branch) takes an AnalogCustomizationFragment. Both branches run the same steps: copy
     * the bitmap, make the directory, build a timestamped name, record the name in preferences,
     * then hand the pixels to BitmapSaveAction.
     */
    public final String saveBitmapToFile() {
        int i10 = this.kind;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (i10) {
            case 3: {
                Bitmap bitmap = (Bitmap) obj2;
                // A null bitmap throws NullPointerException here, before any directory or
                // preference is touched.
                Objects.requireNonNull(bitmap);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap);
                // createBitmap(src) may return an immutable image, while copy(ARGB_8888, true)
                // gives a mutable 32-bit copy a Canvas can draw on. copy() can return null; canvas
                // then stays null and both nulls are passed on to BitmapSaveAction.
                Bitmap copy = createBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = copy != null ? new Canvas(copy) : null;
                BackgroundPickerFragment backgroundPickerFragment = (BackgroundPickerFragment) obj;
                Context context2 = backgroundPickerFragment.getContext();
                ApplicationInfo applicationInfo;
                String dataDir;
                // getContext() is null once the fragment is detached. dataDir then stays null, and
                // new File(null, child) uses the child string alone, here the absolute path
                // /files/wallpaperbackground.
                if (context2 != null && (applicationInfo = context2.getApplicationInfo()) != null) {
                    dataDir = applicationInfo.dataDir;
                } else {
                    dataDir = null;
                }
                // Normally resolves to the app's private data directory plus
                // files/wallpaperbackground, which needs no storage permission.
                File file = new File(dataDir, "/files/wallpaperbackground");
                // mkdir() only creates the last level, so the second check falls back to mkdirs()
                // to create missing parents as well. Neither result is checked; a directory that
                // still can't be made only shows up in the save step.
                if (!file.exists()) {
                    file.mkdir();
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The doubled slash produced on the next line is collapsed by java.io.File when
                // the path is parsed.
                String directory = file.toString();
                int stable = BackgroundPickerFragment.$stable;
                // The name is the directory, then Img, then a twelve-digit yyMMddHHmmss stamp (two
                // digits each for year, month, day, hour, minute and second), then .jpg. Two saves
                // within the same second get the same name, and the later one targets the same
                // file.
                String b4 = directory + "/" + "/Img" + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg";
                File file2 = new File(b4);
                Context requireContext = backgroundPickerFragment.requireContext();
                // Only the bare file name is stored under backgroundFilePath, not the directory,
                // so a reader must rebuild the full path.
                String name = file2.getName();
                // requireContext() on the line above throws IllegalStateException when the
                // fragment is detached, and by then the directory already exists. This preference
                // write is launched on a detached IO scope and not awaited. It can therefore name
                // the file before BitmapSaveAction has written it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(requireContext, "backgroundFilePath", name, null));
                Log.d("ImageSave", "saveFinalImage: " + file2.getName());
                // The pixels are written by BitmapSaveAction through AppUtils.withTryCatch, which
                // gets the ignored-exception list and a SaveImageResultHandler bound to this
                // fragment.
                AppUtils.withTryCatch(AppUtils.INSTANCE.getIgnoredExceptions(), new SaveImageResultHandler(backgroundPickerFragment, 1), new BitmapSaveAction(file2, copy, canvas, 0));
                // The path is computed before the write and returned once withTryCatch comes back.
                // The string itself says nothing about whether the file was written.
                return file2.getAbsolutePath();
            }
            // Kind 18 runs the same steps as kind 3, but arg2 is an AnalogCustomizationFragment
            // and the result goes to a CustomizationCallback. invoke() routes only kinds 3 and 18
            // into this method.
            default: {
                Bitmap bitmap3 = (Bitmap) obj2;
                Objects.requireNonNull(bitmap3);
                Bitmap createBitmap2 = Bitmap.createBitmap(bitmap3);
                Bitmap copy2 = createBitmap2.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas2 = copy2 != null ? new Canvas(copy2) : null;
                AnalogCustomizationFragment analogCustomizationFragment3 = (AnalogCustomizationFragment) obj;
                Context context5 = analogCustomizationFragment3.getContext();
                ApplicationInfo applicationInfo;
                String dataDir;
                if (context5 != null && (applicationInfo = context5.getApplicationInfo()) != null) {
                    dataDir = applicationInfo.dataDir;
                } else {
                    dataDir = null;
                }
                // Same directory rule as kind 3. A detached fragment's null dataDir also yields
                // /files/wallpaperbackground here.
                File file4 = new File(dataDir, "/files/wallpaperbackground");
                if (!file4.exists()) {
                    file4.mkdir();
                }
                if (!file4.exists()) {
                    file4.mkdirs();
                }
                // Built with the same pattern as kind 3, so files from both kinds share one
                // directory and naming scheme.
                String b10 = file4.toString() + "/" + "/Img" + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg";
                File file5 = new File(b10);
                Context requireContext = analogCustomizationFragment3.requireContext();
                String name = file5.getName();
                // As in kind 3, the file name is recorded before the bitmap is written, and the
                // write is not awaited.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(requireContext, "backgroundFilePath", name, null));
                Log.d("ImageSave", "saveFinalImage: " + file5.getName());
                // CustomizationCallback bound to the analog fragment takes the place of kind 3's
                // SaveImageResultHandler.
                AppUtils.withTryCatch(AppUtils.INSTANCE.getIgnoredExceptions(), new CustomizationCallback(analogCustomizationFragment3, 4), new BitmapSaveAction(file5, copy2, canvas2, 1));
                return file5.getAbsolutePath();
            }
        }
    }

    /**
     * Runs the kinds that return no value; invoke() returns Unit after each. The gallery kinds
     * resolve a Uri to a file path, publish it in Constants.languageTag, set the background flags
     * and store the choice in ShapeDefaults or ClockSettingsDefaults depending on useDefaults.
     * They then refresh the screen or navigate. The bottom-sheet kinds act only when the sheet
     * settles.
     */
    public final void runAction() {
        int i10 = this.kind;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (i10) {
            case 4: {
                // Kind 4 only logs, with arg1 supplying the tag. arg2 must still be a String or
                // the cast fails, even though it is only printed.
                String tag = ((AlarmParentOnboardingFragment) obj2).TAG;
                Log.d(tag, "setAlarm: " + ((String) obj));
                break;
            }
            // Kinds 5 and 6 log a SleepAlarmState through string concatenation, so a null state
            // prints as "null" instead of throwing.
            case 5:
                Log.d(((SleepModeOnboardingFragment2) obj2).TAG, "setAlarm: " + ((SleepAlarmState) obj));
                break;
            case 6:
                Log.d(((SleepModeParentOnboardingFragment) obj2).logTag, "setAlarm: " + ((SleepAlarmState) obj));
                break;
            // Kind 7 dismisses the sheet in arg1 before invoking the callback in arg2, so the
            // callback runs with the dialog already closing. A null callback throws only after the
            // dismiss.
            case 7:
                ((BottomSheetDialog) obj2).dismiss();
                ((Function0) obj).invoke();
                break;
            // Kind 10 crops arg2's bitmap to the screen for the Context in arg1 and stores it in
            // the shared Constants.blurredBitmap, replacing the previous value.
            case 10: {
                ClockCatalog clockCatalog = ClockCatalog.INSTANCE;
                Constants.blurredBitmap = ClockCatalog.cropToScreen((Context) obj2, (Bitmap) obj);
                break;
            }
            // Kind 11: a null bitmap is not cropped, and the service's wallpaperBitmap is reset to
            // null.
            case 11: {
                GartaVoService2 gartaVoService2 = (GartaVoService2) obj2;
                Bitmap bitmap2 = (Bitmap) obj;
                Bitmap croppedBitmap = null;
                if (bitmap2 != null) {
                    ClockCatalog clockCatalog2 = ClockCatalog.INSTANCE;
                    croppedBitmap = ClockCatalog.cropToScreen(gartaVoService2, bitmap2);
                }
                gartaVoService2.wallpaperBitmap = croppedBitmap;
                break;
            }
            // Kind 13 reloads ClockDetails through the Context in arg1. When the settings object
            // in arg2 has kind 21, the loaded details are not written to ClockSettingsDefaults.
            case 13: {
                PrefsHelper prefsHelper = (PrefsHelper) obj;
                ClockDetails clockDetails = PrefsHelper.loadClockDetails((Context) obj2);
                if (prefsHelper.kind == 21) {
                    PrefsHelper aodSettings = AnalogAodDefaults.settings;
                } else {
                    ClockSettingsDefaults.clockDetails = clockDetails;
                }
                break;
            }
            // Kind 14 unregisters arg2's callback from the observer's ConnectivityManager, then
            // clears isRegistered.
            case 14: {
                ConnectivityObserver connectivityObserver = (ConnectivityObserver) obj2;
                // ConnectivityManager throws IllegalArgumentException for a callback that isn't
                // registered; the flag below then stays true.
                connectivityObserver.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) obj);
                connectivityObserver.isRegistered = false;
                break;
            }
            // Kind 15 resets the countdown counter.
            case 15: {
                CounterFragment counterFragment = (CounterFragment) obj2;
                counterFragment.isRunning = false;
                // isRunning and Constants.isNightMode are cleared even when the fragment has no
                // activity. Everything after this needs an attached activity.
                Constants.isNightMode = false;
                FragmentActivity activity = counterFragment.getActivity();
                if (activity != null) {
                    BackgroundPickerBinding backgroundPickerBinding = (BackgroundPickerBinding) obj;
                    // counterPaused=false is written on a detached IO scope, so it may be stored
                    // after the UI below is already reset.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(activity, "counterPaused", false, null));
                    // The event is logged only when the reset actually goes through, that is, with
                    // an activity.
                    counterFragment.logEvent("counter_screen refresh");
                    ClockCatalog clockCatalog = ClockCatalog.INSTANCE;
                    // The counter service is stopped before the controls are switched back to
                    // their start state.
                    ClockCatalog.stopCounterService(activity);
                    ((TextView) backgroundPickerBinding.label).setText(counterFragment.getResources().getString(R.string.start));
                    ((ImageView) backgroundPickerBinding.icon).setBackground(ContextCompat.getDrawable(counterFragment.requireContext(), R.drawable.ic_play_timer));
                    ((TimePicker) backgroundPickerBinding.timePicker).setCurrentSecond(0);
                    ((TimePicker) backgroundPickerBinding.timePicker).setCurrentHour(0);
                    ((TimePicker) backgroundPickerBinding.timePicker).setCurrentMinute(0);
                    ((TimePicker) backgroundPickerBinding.timePicker).setEnabled(true);
                    // Zeroing lastPlayedAt matches the picker just set to 0:00:00. It happens only
                    // inside the attached branch.
                    Constants.lastPlayedAt = 0L;
                }
                break;
            }
            // Kind 16: the analog screen's sheet in arg1 has settled, with the fragment in arg2.
            case 16: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj2;
                int state = bottomSheetBehavior.getState();
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) obj;
                // 5, 4 and 6 are BottomSheetBehavior's hidden, collapsed and half-expanded states.
                // Expanded (3), dragging and settling skip straight to the logging after this
                // block.
                if (state == 5 || state == 4 || state == 6) {
                    if (analogCustomizationFragment.isAdded() && analogCustomizationFragment.getView() != null) {
                        // The fragment must still be added, have a view and be the nav
                        // controller's current analogCustomizationFragment destination. A late
                        // callback after navigating away therefore changes nothing.
                        NavDestination currentDestination = NavHostFragment.findNavController(analogCustomizationFragment).getCurrentDestination();
                        if (currentDestination != null && currentDestination.getId() == R.id.analogCustomizationFragment) {
                            // Flags are checked in priority order: isPlayerPaused, then
                            // isBackPressed (color background), then isWidgetUpdated (picture
                            // background), then isWidgetEnabled, then a final fallback. After kind
                            // 17 handles a pick, isBackPressed is false and isWidgetUpdated is
                            // true. If its preview update also reached isPlayerPaused=false, this
                            // method takes the picture branch.
                            if (Constants.isPlayerPaused) {
                                AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 5));
                            } else if (Constants.isBackPressed) {
                                // While the fragment is already applying, the whole color branch
                                // is skipped, including saving the color.
                                if (!analogCustomizationFragment.isApplying) {
                                    // useDefaults picks the store: ShapeDefaults when false,
                                    // ClockSettingsDefaults when true. Both paths record
                                    // backgroundColorChange, switch to color mode with
                                    // Constants.lastError as the color and turn picture mode off.
                                    // They differ in which ClockOptionHandler runs.
                                    if (!Constants.useDefaults) {
                                        ClockCatalog clockCatalog4 = ClockCatalog.INSTANCE;
                                        Context requireContext3 = analogCustomizationFragment.requireContext();
                                        ClockCatalog.saveDrawOptions(requireContext3, "backgroundColorChange");
                                        ClockSettings clockSettings = ShapeDefaults.settings;
                                        ShapeDefaults.colorMode = true;
                                        ClockSettings.setColorBackground(Constants.lastError);
                                        ShapeDefaults.pictureMode = false;
                                        AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 6));
                                    } else {
                                        ClockCatalog clockCatalog5 = ClockCatalog.INSTANCE;
                                        Context requireContext4 = analogCustomizationFragment.requireContext();
                                        ClockCatalog.saveDrawOptions(requireContext4, "backgroundColorChange");
                                        app.common.PrefsHelper prefsHelper = ClockSettingsDefaults.settings;
                                        ClockSettingsDefaults.colorMode = true;
                                        prefsHelper.setColorBackground(Constants.lastError);
                                        ClockSettingsDefaults.pictureMode = false;
                                        AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 7));
                                    }
                                    // Handlers 8 and 9 run for either store before the wallpaper
                                    // is applied.
                                    AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 8));
                                    // ActivityNotFoundException has to be caught before Exception
                                    // because it is a subclass. It maps to the not-supported
                                    // toast; any other failure maps to the generic error toast.
                                    try {
                                        AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 9));
                                        FragmentActivity activity3 = analogCustomizationFragment.getActivity();
                                        if (activity3 != null) {
                                            Context applicationContext = activity3.getApplicationContext();
                                            // Without an activity the apply is skipped silently,
                                            // and no toast appears.
                                            ClockSettings.applyWallpaper(applicationContext, activity3);
                                        }
                                    } catch (ActivityNotFoundException unused3) {
                                        String string2 = analogCustomizationFragment.getString(R.string.sorry_this_device_is_not_supported);
                                        AppUtils.showToast(analogCustomizationFragment, string2);
                                    } catch (Exception unused4) {
                                        String string3 = analogCustomizationFragment.getString(R.string.sorry_some_error_occurred);
                                        AppUtils.showToast(analogCustomizationFragment, string3);
                                    }
                                }
                            } else if (Constants.isWidgetUpdated) {
                                // Picture branch: the background becomes the file path held in
                                // Constants.languageTag.
                                Log.d("doubleClickAppIssue", "else block of color change ");
                                // With useDefaults false, ShapeDefaults is set and handler 10 runs
                                // before AnalogWallpaperApplier is launched. With it true,
                                // AnalogLoadWallpaperCoroutine is launched first and the
                                // ClockSettingsDefaults fields are set after it.
                                if (!Constants.useDefaults) {
                                    ClockCatalog clockCatalog3 = ClockCatalog.INSTANCE;
                                    Context requireContext = analogCustomizationFragment.requireContext();
                                    ClockCatalog.saveDrawOptions(requireContext, "backgroundPicChange");
                                    ClockSettings clockSettings = ShapeDefaults.settings;
                                    ShapeDefaults.colorMode = false;
                                    ShapeDefaults.pictureMode = true;
                                    ClockSettings.setPictureBackground(Constants.languageTag);
                                    ShapeDefaults.loading = false;
                                    AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 10));
                                    // The fragment's lifecycle scope cancels this coroutine when
                                    // the fragment is destroyed, unlike the detached IO scopes
                                    // used elsewhere.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(analogCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogWallpaperApplier(analogCustomizationFragment, null));
                                } else {
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(analogCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogLoadWallpaperCoroutine(analogCustomizationFragment, null));
                                    app.common.PrefsHelper prefsHelper = ClockSettingsDefaults.settings;
                                    ClockSettingsDefaults.colorMode = false;
                                    ClockSettingsDefaults.pictureMode = true;
                                    PrefsHelper.setPictureBackground(Constants.languageTag);
                                    ClockSettingsDefaults.loading = false;
                                    ClockCatalog clockCatalog = ClockCatalog.INSTANCE;
                                    Context requireContext2 = analogCustomizationFragment.requireContext();
                                    ClockCatalog.saveDrawOptions(requireContext2, "backgroundPicChange");
                                    AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 0));
                                }
                                // The loading indicator stops and handler 1 runs even when
                                // isApplying prevents the apply below.
                                analogCustomizationFragment.loadingIndicator.stop();
                                AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 1));
                                // Unlike the color branch, only the apply step is skipped while
                                // isApplying.
                                if (!analogCustomizationFragment.isApplying) {
                                    try {
                                        AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 2));
                                        FragmentActivity activity2 = analogCustomizationFragment.getActivity();
                                        if (activity2 != null) {
                                            Context applicationContext = activity2.getApplicationContext();
                                            ClockSettings.applyWallpaper(applicationContext, activity2);
                                        }
                                    } catch (ActivityNotFoundException unused) {
                                        // 1 is Toast.LENGTH_LONG. These errors are shown directly
                                        // with Toast rather than AppUtils.showToast as in the
                                        // color branch.
                                        Toast.makeText(analogCustomizationFragment.requireContext(), analogCustomizationFragment.getResources().getString(R.string.sorry_this_device_is_not_supported), 1).show();
                                    } catch (Exception unused2) {
                                        Toast.makeText(analogCustomizationFragment.requireContext(), analogCustomizationFragment.getResources().getString(R.string.sorry_some_error_occurred), 1).show();
                                    }
                                }
                            } else if (Constants.isWidgetEnabled) {
                                // The isWidgetEnabled case and the final fallback each run a
                                // single handler and change no stored settings here.
                                Log.d("doubleClickAppIssue", "else block of color change Constants.backgroundpicAppBitmap");
                                AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 3));
                            } else {
                                Log.d("doubleClickAppIssue", "else block of color change Constants.backgroundpicAppBitmap final else ");
                                AppUtils.withTryCatch(new ClockOptionHandler(analogCustomizationFragment, 4));
                            }
                        }
                    }
                }
                int stable = AnalogCustomizationFragment.$stable;
                // Runs for every sheet state, including those filtered out above, so each settle
                // callback is logged once.
                analogCustomizationFragment.logStyleApply("emoji_static_clock_style_apply", "analog_clock_style_apply");
                break;
            }
            // Kind 17: gallery result for the analog screen. A null Uri means nothing was picked,
            // and nothing happens.
            case 17: {
                Uri uri = (Uri) obj2;
                if (uri != null) {
                    AnalogCustomizationFragment analogCustomizationFragment2 = (AnalogCustomizationFragment) obj;
                    Context requireContext5 = analogCustomizationFragment2.requireContext();
                    // A Uri that UriPathResolver can't turn into a path throws
                    // NullPointerException on the next line, before any shared state changes.
                    String resolve = UriPathResolver.resolve(requireContext5, uri);
                    Objects.requireNonNull(resolve);
                    // These writes leave the shared flags in the state kind 16's picture branch
                    // expects. The path goes into languageTag, back-pressed and widget-enabled are
                    // off, widget-updated is on, and lastError, which kind 16 uses as the color,
                    // is emptied.
                    Constants.languageTag = resolve;
                    Constants.isBackPressed = false;
                    Constants.isWidgetUpdated = true;
                    Constants.lastError = "";
                    Constants.isWidgetEnabled = false;
                    if (!Constants.useDefaults) {
                        ShapeDefaults.colorMode = false;
                        ShapeDefaults.pictureMode = true;
                        ClockCatalog clockCatalog6 = ClockCatalog.INSTANCE;
                        Context requireContext6 = analogCustomizationFragment2.requireContext();
                        ClockCatalog.saveDrawOptions(requireContext6, "backgroundPicChange");
                        // Only this non-defaults path launches AnalogStringCoroutine with the
                        // resolved path.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(analogCustomizationFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogStringCoroutine(analogCustomizationFragment2, resolve, null));
                        ShapeDefaults.loading = false;
                    } else {
                        // The defaults path launches its coroutine before setting the
                        // ClockSettingsDefaults fields and also stores the path in backgroundPath.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(analogCustomizationFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalogGuardedCoroutine(analogCustomizationFragment2, resolve, null));
                        ClockSettingsDefaults.colorMode = false;
                        ClockSettingsDefaults.pictureMode = true;
                        ClockCatalog clockCatalog = ClockCatalog.INSTANCE;
                        Context requireContext = analogCustomizationFragment2.requireContext();
                        ClockCatalog.saveDrawOptions(requireContext, "backgroundPicChange");
                        ClockSettingsDefaults.backgroundPath = resolve;
                        ClockSettingsDefaults.loading = false;
                    }
                    // isAdShown is set whether or not the preview update below succeeds.
                    Constants.isAdShown = true;
                    if (Constants.isWidgetUpdated) {
                        try {
                            // Clearing first cancels any Glide load still pending on the
                            // background ImageView, so an older image can't land over the new one.
                            Glide.with(analogCustomizationFragment2.getBinding().backgroundimage).clear(analogCustomizationFragment2.getBinding().backgroundimage);
                            // decodeFile reads the whole image synchronously on the calling thread
                            // and returns null if it can't decode the file.
                            Bitmap decodeFile = BitmapFactory.decodeFile(Constants.languageTag);
                            BaseRequestOptions requestOptions = Glide.with(analogCustomizationFragment2.getBinding().backgroundimage).load(decodeFile);
                            ClockCatalog clockCatalog7 = ClockCatalog.INSTANCE;
                            ((RequestBuilder) requestOptions.placeholder(ClockCatalog.createCrossFade())).into(analogCustomizationFragment2.getBinding().backgroundimage);
                            // The pick becomes a BackgroundImageData with the path in its fifth
                            // and eighth arguments. Every other string is empty, the int is 0, the
                            // booleans are false and the one object is null.
                            BackgroundImageData backgroundImageData = new BackgroundImageData("", "", "", "", resolve, "", "", resolve, 0,
                                    "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", false, null, false);
                            // The same object becomes both the fragment's backgroundImageData and
                            // its currentBackground.
                            analogCustomizationFragment2.backgroundImageData = backgroundImageData;
                            analogCustomizationFragment2.currentBackground = backgroundImageData;
                            Constants.isPlayerPaused = false;
                            // Inserting at index 0 puts the pick first in the list. Picking the
                            // same file again adds a second entry, because nothing checks for
                            // duplicates.
                            analogCustomizationFragment2.backgroundList.add(0, backgroundImageData);
                            BackgroundImagesAdapter2 backgroundImagesAdapter2 = analogCustomizationFragment2.backgroundAdapter;
                            List list = analogCustomizationFragment2.backgroundList;
                            BackgroundImageData backgroundImageData2 = analogCustomizationFragment2.backgroundImageData;
                            // The adapter receives the updated list together with the entry just
                            // added.
                            backgroundImagesAdapter2.setBackgroundList(list, backgroundImageData2);
                            Constants.isPlayerPaused = false;
                            // Among the gallery kinds, only this one calls refreshPreview(). Any
                            // exception in this block is swallowed, and the shared flags and
                            // stored path stay as already changed.
                            analogCustomizationFragment2.refreshPreview();
                        } catch (Exception unused5) {
                        }
                    }
                }
                break;
            }
            // Kind 19: the digital screen's sheet settled in state 5, 4 or 6. Without an activity
            // nothing happens.
            case 19: {
                BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) obj2;
                int state2 = bottomSheetBehavior2.getState();
                if (state2 == 5 || state2 == 4 || state2 == 6) {
                    DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) obj;
                    FragmentActivity activity5 = digitalClockCustomizationFragment.getActivity();
                    if (activity5 != null) {
                        // With animateTransitions set, the customization goes through the
                        // interstitial manager; otherwise it is applied at once.
                        boolean animateTransitions = Constants.animateTransitions;
                        if (animateTransitions) {
                            String string4 = digitalClockCustomizationFragment.getString(R.string.apply_interstitial);
                            // That callback class shares this class's simple name, so it is
                            // written fully qualified. It is bound to the fragment with kind 4.
                            InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity5, string4, false, "digital_customization_fragment", new app.ui.listeners.ActionDispatcher(digitalClockCustomizationFragment, 4));
                        } else if (!animateTransitions) {
                            // Static call taking the fragment, reached only when
                            // animateTransitions is false.
                            DigitalClockCustomizationFragment.applyCustomization(digitalClockCustomizationFragment);
                        }
                    }
                }
                break;
            }
            // Kind 20 mirrors kind 17 for the digital screen. The differences: ShapeDefaults also
            // receives backgroundPath, a null decoded bitmap skips the Glide load, and no
            // refreshPreview() follows.
            case 20: {
                Uri uri2 = (Uri) obj2;
                if (uri2 != null) {
                    DigitalClockCustomizationFragment digitalClockCustomizationFragment2 = (DigitalClockCustomizationFragment) obj;
                    Context requireContext7 = digitalClockCustomizationFragment2.requireContext();
                    String resolve2 = UriPathResolver.resolve(requireContext7, uri2);
                    // A path that can't be resolved throws here, before shared state changes, as
                    // in kind 17.
                    Objects.requireNonNull(resolve2);
                    Constants.languageTag = resolve2;
                    Constants.isBackPressed = false;
                    Constants.isWidgetUpdated = true;
                    Constants.lastError = "";
                    Constants.isWidgetEnabled = false;
                    if (!Constants.useDefaults) {
                        ShapeDefaults.colorMode = false;
                        ShapeDefaults.pictureMode = true;
                        ClockCatalog clockCatalog8 = ClockCatalog.INSTANCE;
                        Context requireContext8 = digitalClockCustomizationFragment2.requireContext();
                        ClockCatalog.saveDrawOptions(requireContext8, "backgroundPicChange");
                        ShapeDefaults.backgroundPath = resolve2;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(digitalClockCustomizationFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DigitalClockApplyJob(digitalClockCustomizationFragment2, resolve2, null));
                        ShapeDefaults.loading = false;
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(digitalClockCustomizationFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DigitalClockSyncJob(digitalClockCustomizationFragment2, resolve2, null));
                        ClockSettingsDefaults.colorMode = false;
                        ClockSettingsDefaults.pictureMode = true;
                        ClockCatalog clockCatalog = ClockCatalog.INSTANCE;
                        Context requireContext = digitalClockCustomizationFragment2.requireContext();
                        ClockCatalog.saveDrawOptions(requireContext, "backgroundPicChange");
                        ClockSettingsDefaults.backgroundPath = resolve2;
                        ClockSettingsDefaults.loading = false;
                    }
                    Constants.isAdShown = true;
                    if (Constants.isWidgetUpdated) {
                        try {
                            Glide.with(digitalClockCustomizationFragment2.getBinding().backgroundimage).clear(digitalClockCustomizationFragment2.getBinding().backgroundimage);
                            Bitmap decodeFile = BitmapFactory.decodeFile(Constants.languageTag);
                            // If decoding fails, the ImageView stays cleared, but the list entry
                            // below is still created and selected.
                            if (decodeFile != null) {
                                BaseRequestOptions requestOptions = Glide.with(digitalClockCustomizationFragment2.getBinding().backgroundimage).load(decodeFile);
                                ClockCatalog clockCatalog9 = ClockCatalog.INSTANCE;
                                ((RequestBuilder) requestOptions.placeholder(ClockCatalog.createCrossFade())).into(digitalClockCustomizationFragment2.getBinding().backgroundimage);
                            }
                            // Built the same way as kind 17's entry, with the path in the fifth
                            // and eighth arguments.
                            BackgroundImageData backgroundImageData3 = new BackgroundImageData("", "", "", "", resolve2, "", "", resolve2, 0,
                                    "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", false, null, false);
                            digitalClockCustomizationFragment2.backgroundImageData = backgroundImageData3;
                            digitalClockCustomizationFragment2.currentBackground = backgroundImageData3;
                            Constants.isPlayerPaused = false;
                            digitalClockCustomizationFragment2.backgroundList.add(0, backgroundImageData3);
                            BackgroundImagesAdapter2 backgroundImagesAdapter22 = digitalClockCustomizationFragment2.backgroundAdapter;
                            ArrayList arrayList2 = digitalClockCustomizationFragment2.backgroundList;
                            BackgroundImageData backgroundImageData4 = digitalClockCustomizationFragment2.backgroundImageData;
                            backgroundImagesAdapter22.setBackgroundList(arrayList2, backgroundImageData4);
                            Constants.isPlayerPaused = false;
                        } catch (Exception unused6) {
                        }
                    }
                }
                break;
            }
            // Kind 21: gallery result for the edge screen.
            case 21: {
                Uri uri3 = (Uri) obj2;
                if (uri3 != null) {
                    EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) obj;
                    Context requireContext9 = edgeClockCustomizationFragment.requireContext();
                    String resolve3 = UriPathResolver.resolve(requireContext9, uri3);
                    // Unlike kinds 17 and 20, a Uri that resolves to no path is skipped quietly
                    // instead of throwing.
                    if (resolve3 != null) {
                        Constants.languageTag = resolve3;
                        Constants.isBackPressed = false;
                        Constants.isWidgetUpdated = true;
                        Constants.lastError = "";
                        Constants.isWidgetEnabled = false;
                        if (!Constants.useDefaults) {
                            ShapeDefaults.colorMode = false;
                            ShapeDefaults.pictureMode = true;
                            ClockCatalog clockCatalog10 = ClockCatalog.INSTANCE;
                            // Records backgroundPicChange; the same call is made on the defaults
                            // path below.
                            ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicChange");
                            ShapeDefaults.backgroundPath = resolve3;
                            // The coroutine is launched after ShapeDefaults.backgroundPath is set,
                            // and loading is cleared only after the launch call returns.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(edgeClockCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EdgeClockApplyCoroutine(edgeClockCustomizationFragment, resolve3, null));
                            ShapeDefaults.loading = false;
                        } else {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(edgeClockCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EdgeClockApplyDefaultCoroutine(edgeClockCustomizationFragment, resolve3, null));
                            ClockSettingsDefaults.colorMode = false;
                            ClockSettingsDefaults.pictureMode = true;
                            ClockCatalog clockCatalog11 = ClockCatalog.INSTANCE;
                            ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicChange");
                            ClockSettingsDefaults.backgroundPath = resolve3;
                            ClockSettingsDefaults.loading = false;
                        }
                        Constants.isAdShown = true;
                        if (Constants.isWidgetUpdated) {
                            try {
                                // Same preview steps as kind 20: clear, decode, and load only when
                                // the decode succeeded.
                                Glide.with(edgeClockCustomizationFragment.getBinding().backgroundimage).clear(edgeClockCustomizationFragment.getBinding().backgroundimage);
                                Bitmap decodeFile2 = BitmapFactory.decodeFile(Constants.languageTag);
                                if (decodeFile2 != null) {
                                    BaseRequestOptions requestOptions = Glide.with(edgeClockCustomizationFragment.getBinding().backgroundimage).load(decodeFile2);
                                    ClockCatalog clockCatalog12 = ClockCatalog.INSTANCE;
                                    ((RequestBuilder) requestOptions.placeholder(ClockCatalog.createCrossFade())).into(edgeClockCustomizationFragment.getBinding().backgroundimage);
                                }
                                BackgroundImageData backgroundImageData5 = new BackgroundImageData("", "", "", "", resolve3, "", "", resolve3, 0,
                                        "", "", "", "", "", "", "", "", "", "", "", "", "",
                                        "", "", "", "", false, null, false);
                                // The edge screen keeps the pick in backgroundData and passes it
                                // to setDefaultBackground() rather than setting a
                                // currentBackground field.
                                edgeClockCustomizationFragment.backgroundData = backgroundImageData5;
                                edgeClockCustomizationFragment.setDefaultBackground(backgroundImageData5);
                                ArrayList arrayList3 = edgeClockCustomizationFragment.backgroundList;
                                BackgroundImageData backgroundImageData6 = edgeClockCustomizationFragment.backgroundData;
                                // If backgroundData is null at this point, requireNonNull throws
                                // into the empty catch and the list is not updated.
                                Objects.requireNonNull(backgroundImageData6);
                                arrayList3.add(0, backgroundImageData6);
                                BackgroundImagesAdapter2 backgroundImagesAdapter23 = edgeClockCustomizationFragment.backgroundAdapter;
                                ArrayList arrayList4 = edgeClockCustomizationFragment.backgroundList;
                                BackgroundImageData backgroundImageData7 = edgeClockCustomizationFragment.backgroundData;
                                Objects.requireNonNull(backgroundImageData7);
                                backgroundImagesAdapter23.setBackgroundList(arrayList4, backgroundImageData7);
                                Constants.isPlayerPaused = false;
                            } catch (Exception unused7) {
                            }
                        }
                    }
                }
                break;
            }
            // Kind 22: the emoji screen, with the same quiet skip for an unresolvable Uri as kind
            // 21.
            case 22: {
                Uri uri4 = (Uri) obj2;
                if (uri4 != null) {
                    EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) obj;
                    Context requireContext11 = emojiClockCustomizationFragment.requireContext();
                    String resolve4 = UriPathResolver.resolve(requireContext11, uri4);
                    if (resolve4 != null) {
                        Constants.languageTag = resolve4;
                        Constants.isBackPressed = false;
                        Constants.isWidgetUpdated = true;
                        Constants.lastError = "";
                        Constants.isWidgetEnabled = false;
                        if (!Constants.useDefaults) {
                            ShapeDefaults.colorMode = false;
                            ShapeDefaults.pictureMode = true;
                            ClockCatalog clockCatalog13 = ClockCatalog.INSTANCE;
                            // Records backgroundPicChange, the same way on both defaults paths.
                            ClockCatalog.saveDrawOptions(emojiClockCustomizationFragment.requireContext(), "backgroundPicChange");
                            ShapeDefaults.backgroundPath = resolve4;
                            // EmojiClockSaveTask runs on the fragment's lifecycle scope with the
                            // resolved path.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(emojiClockCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiClockSaveTask(emojiClockCustomizationFragment, resolve4, null));
                            ShapeDefaults.loading = false;
                        } else {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(emojiClockCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiClockApplyTask(emojiClockCustomizationFragment, resolve4, null));
                            ClockSettingsDefaults.colorMode = false;
                            ClockSettingsDefaults.pictureMode = true;
                            ClockCatalog clockCatalog14 = ClockCatalog.INSTANCE;
                            ClockCatalog.saveDrawOptions(emojiClockCustomizationFragment.requireContext(), "backgroundPicChange");
                            ClockSettingsDefaults.backgroundPath = resolve4;
                            ClockSettingsDefaults.loading = false;
                        }
                        Constants.isAdShown = true;
                        if (Constants.isWidgetUpdated) {
                            try {
                                Glide.with(emojiClockCustomizationFragment.getBinding().backgroundimage).clear(emojiClockCustomizationFragment.getBinding().backgroundimage);
                                Bitmap decodeFile3 = BitmapFactory.decodeFile(Constants.languageTag);
                                if (decodeFile3 != null) {
                                    BaseRequestOptions requestOptions = Glide.with(emojiClockCustomizationFragment.getBinding().backgroundimage).load(decodeFile3);
                                    ClockCatalog clockCatalog15 = ClockCatalog.INSTANCE;
                                    ((RequestBuilder) requestOptions.placeholder(ClockCatalog.createCrossFade())).into(emojiClockCustomizationFragment.getBinding().backgroundimage);
                                }
                                BackgroundImageData backgroundImageData8 = new BackgroundImageData("", "", "", "", resolve4, "", "", resolve4, 0,
                                        "", "", "", "", "", "", "", "", "", "", "", "", "",
                                        "", "", "", "", false, null, false);
                                emojiClockCustomizationFragment.backgroundImageData = backgroundImageData8;
                                // The new entry is held in both backgroundImageData and
                                // pendingBackgroundData.
                                emojiClockCustomizationFragment.pendingBackgroundData = backgroundImageData8;
                                Constants.isPlayerPaused = false;
                                emojiClockCustomizationFragment.backgroundList.add(0, backgroundImageData8);
                                BackgroundImagesAdapter2 backgroundImagesAdapter24 = emojiClockCustomizationFragment.backgroundAdapter;
                                ArrayList arrayList5 = emojiClockCustomizationFragment.backgroundList;
                                BackgroundImageData backgroundImageData9 = emojiClockCustomizationFragment.backgroundImageData;
                                backgroundImagesAdapter24.setBackgroundList(arrayList5, backgroundImageData9);
                                Constants.isPlayerPaused = false;
                            } catch (Exception unused8) {
                            }
                        }
                    }
                }
                break;
            }
            // Kind 23 is kind 19 for the neon screen: the same state filter and activity check,
            // with a kind-7 app.ui.listeners.ActionDispatcher as the interstitial callback.
            case 23: {
                BottomSheetBehavior bottomSheetBehavior3 = (BottomSheetBehavior) obj2;
                int state3 = bottomSheetBehavior3.getState();
                if (state3 == 5 || state3 == 4 || state3 == 6) {
                    NeonClockCustomizationFragment neonClockCustomizationFragment = (NeonClockCustomizationFragment) obj;
                    FragmentActivity activity7 = neonClockCustomizationFragment.getActivity();
                    if (activity7 != null) {
                        boolean animateTransitions = Constants.animateTransitions;
                        if (animateTransitions) {
                            String string5 = neonClockCustomizationFragment.getString(R.string.apply_interstitial);
                            InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity7, string5, false, "neon_customization_fragment", new app.ui.listeners.ActionDispatcher(neonClockCustomizationFragment, 7));
                        } else if (!animateTransitions) {
                            // Reached only when animateTransitions is false, so the customization
                            // is applied without an ad.
                            NeonClockCustomizationFragment.applyCustomization(neonClockCustomizationFragment);
                        }
                    }
                }
                break;
            }
            // Kind 24: the neon screen, following kind 22's flow.
            case 24: {
                Uri uri5 = (Uri) obj2;
                if (uri5 != null) {
                    NeonClockCustomizationFragment neonClockCustomizationFragment2 = (NeonClockCustomizationFragment) obj;
                    Context requireContext14 = neonClockCustomizationFragment2.requireContext();
                    String resolve5 = UriPathResolver.resolve(requireContext14, uri5);
                    if (resolve5 != null) {
                        Constants.languageTag = resolve5;
                        Constants.isBackPressed = false;
                        Constants.isWidgetUpdated = true;
                        Constants.lastError = "";
                        Constants.isWidgetEnabled = false;
                        if (!Constants.useDefaults) {
                            ShapeDefaults.colorMode = false;
                            ShapeDefaults.pictureMode = true;
                            ClockCatalog clockCatalog16 = ClockCatalog.INSTANCE;
                            Context requireContext15 = neonClockCustomizationFragment2.requireContext();
                            ClockCatalog.saveDrawOptions(requireContext15, "backgroundPicChange");
                            ShapeDefaults.backgroundPath = resolve5;
                            // NeonClockApplyCoroutine is launched only on the non-defaults path;
                            // the defaults path launches NeonClockSyncCoroutine instead.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(neonClockCustomizationFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NeonClockApplyCoroutine(neonClockCustomizationFragment2, resolve5, null));
                            ShapeDefaults.loading = false;
                        } else {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(neonClockCustomizationFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NeonClockSyncCoroutine(neonClockCustomizationFragment2, resolve5, null));
                            ClockSettingsDefaults.colorMode = false;
                            ClockSettingsDefaults.pictureMode = true;
                            ClockCatalog clockCatalog17 = ClockCatalog.INSTANCE;
                            Context requireContext16 = neonClockCustomizationFragment2.requireContext();
                            ClockCatalog.saveDrawOptions(requireContext16, "backgroundPicChange");
                            ClockSettingsDefaults.backgroundPath = resolve5;
                            ClockSettingsDefaults.loading = false;
                        }
                        Constants.isAdShown = true;
                        if (Constants.isWidgetUpdated) {
                            try {
                                Glide.with(neonClockCustomizationFragment2.getBinding().backgroundimage).clear(neonClockCustomizationFragment2.getBinding().backgroundimage);
                                Bitmap decodeFile4 = BitmapFactory.decodeFile(Constants.languageTag);
                                if (decodeFile4 != null) {
                                    ImageView imageView6 = neonClockCustomizationFragment2.getBinding().backgroundimage;
                                    // The decoded bitmap is shown through Constants.loadImageInto,
                                    // not through the Glide chain with a cross-fade placeholder
                                    // used by the other gallery kinds.
                                    Constants.loadImageInto(neonClockCustomizationFragment2, decodeFile4, imageView6);
                                }
                                BackgroundImageData backgroundImageData10 = new BackgroundImageData("", "", "", "", resolve5, "", "", resolve5, 0,
                                        "", "", "", "", "", "", "", "", "", "", "", "", "",
                                        "", "", "", "", false, null, false);
                                neonClockCustomizationFragment2.backgroundImageData = backgroundImageData10;
                                neonClockCustomizationFragment2.currentBackground = backgroundImageData10;
                                Constants.isPlayerPaused = false;
                                neonClockCustomizationFragment2.backgroundList.add(0, backgroundImageData10);
                                BackgroundImagesAdapter2 backgroundImagesAdapter25 = neonClockCustomizationFragment2.backgroundAdapter;
                                ArrayList arrayList6 = neonClockCustomizationFragment2.backgroundList;
                                BackgroundImageData backgroundImageData11 = neonClockCustomizationFragment2.backgroundImageData;
                                backgroundImagesAdapter25.setBackgroundList(arrayList6, backgroundImageData11);
                                Constants.isPlayerPaused = false;
                            } catch (Exception unused9) {
                            }
                        }
                    }
                }
                break;
            }
            // Kind 25: gallery result for the picture clock selection. It sets the same shared
            // picture state as kind 17 but records no draw option, and an unresolvable Uri throws.
            case 25: {
                Uri uri6 = (Uri) obj2;
                if (uri6 != null) {
                    PictureSelectionPictureClockFragment pictureSelectionPictureClockFragment = (PictureSelectionPictureClockFragment) obj;
                    Context requireContext17 = pictureSelectionPictureClockFragment.requireContext();
                    String resolve6 = UriPathResolver.resolve(requireContext17, uri6);
                    Objects.requireNonNull(resolve6);
                    Constants.languageTag = resolve6;
                    Constants.isBackPressed = false;
                    Constants.isWidgetUpdated = true;
                    Constants.lastError = "";
                    Constants.isWidgetEnabled = false;
                    if (!Constants.useDefaults) {
                        ShapeDefaults.colorMode = false;
                        ShapeDefaults.pictureMode = true;
                        ShapeDefaults.backgroundPath = resolve6;
                        // The save task is launched only when useDefaults is false. The defaults
                        // path just sets the ClockSettingsDefaults fields.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pictureSelectionPictureClockFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PictureSelectionSaveTask(pictureSelectionPictureClockFragment, resolve6, null));
                        ShapeDefaults.loading = false;
                    } else {
                        ClockSettingsDefaults.colorMode = false;
                        ClockSettingsDefaults.pictureMode = true;
                        ClockSettingsDefaults.backgroundPath = resolve6;
                        ClockSettingsDefaults.loading = false;
                    }
                    // connected and isAdShown are set before navigating, whichever defaults target
                    // was used.
                    Constants.isConnected = true;
                    Constants.isAdShown = true;
                    // The bundle carries only forAOD; the picked path travels through the static
                    // fields set above.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("forAOD", pictureSelectionPictureClockFragment.forAOD);
                    // Navigation happens right after the save task is launched; it does not wait
                    // for the task to finish.
                    pictureSelectionPictureClockFragment.navigateToFragment(null, R.id.clockCustomization, bundle);
                }
                break;
            }
            // Kind 26: gallery result on the home menu.
            case 26: {
                Uri uri7 = (Uri) obj2;
                if (uri7 != null) {
                    HomeMenuFragment homeMenuFragment = (HomeMenuFragment) obj;
                    // The progress dialog is dismissed first, so it closes even if the path then
                    // fails to resolve and requireNonNull throws.
                    Dialog progressDialog = homeMenuFragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Context requireContext18 = homeMenuFragment.requireContext();
                    String resolve7 = UriPathResolver.resolve(requireContext18, uri7);
                    Objects.requireNonNull(resolve7);
                    Constants.languageTag = resolve7;
                    Constants.isBackPressed = false;
                    Constants.isWidgetUpdated = true;
                    Constants.lastError = "";
                    Constants.isWidgetEnabled = false;
                    if (!Constants.useDefaults) {
                        ShapeDefaults.colorMode = false;
                        ShapeDefaults.pictureMode = true;
                        ShapeDefaults.backgroundPath = resolve7;
                        // Apart from this save task and forAOD fixed at false, the steps match
                        // kind 25.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeMenuFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeMenuLoadCoroutine(homeMenuFragment, resolve7, null));
                        ShapeDefaults.loading = false;
                    } else {
                        ClockSettingsDefaults.colorMode = false;
                        ClockSettingsDefaults.pictureMode = true;
                        ClockSettingsDefaults.backgroundPath = resolve7;
                        ClockSettingsDefaults.loading = false;
                    }
                    Constants.isConnected = true;
                    Constants.isAdShown = true;
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("forAOD", false);
                    // The bundle here always sends forAOD false.
                    homeMenuFragment.navigateToFragment(null, R.id.clockCustomization, bundle2);
                }
                break;
            }
            // Kind 27 (the default branch): a tap on the premium screen, with the view in arg2.
            default: {
                PremiumFragment premiumFragment = (PremiumFragment) obj2;
                // On a first visit, an interstitial is shown only when there is an activity and
                // animateTransitions is set; otherwise a first visit does nothing. Later visits
                // navigate directly.
                if (premiumFragment.premiumFirstTime) {
                    FragmentActivity activity8 = premiumFragment.getActivity();
                    if (activity8 != null) {
                        View view = (View) obj;
                        if (Constants.animateTransitions) {
                            String string6 = premiumFragment.getString(R.string.mm_interstitial);
                            // true is passed for the third argument, where the digital and neon
                            // kinds pass false. The FragmentActionRunnable carries both the
                            // fragment and the view.
                            InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity8, string6, true, "premium_fragment", new FragmentActionRunnable(premiumFragment, view, 2));
                        }
                    }
                } else {
                    // Static navigation helper taking the fragment and a null first argument.
                    BaseFragment.navigateTo(premiumFragment, null, R.id.premiumLiveClockFragment);
                }
                break;
            }
        }
    }

    /**
     * The return type depends on kind. It is the saved file path (String) for 3 and 18, the
     * launched Job for 9 and 12, and the updated settings object for 8. It is Unit for every other
     * kind, including unknown ones, so callers that use the result must cast it to match the kind
     * they built.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i10 = this.kind;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (i10) {
            case 3:
                return saveBitmapToFile();
            // Each delegating kind calls runAction(), which returns nothing, and then returns
            // Unit.
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 7:
                runAction();
                return unit;
            // Kind 8 copies the analog clock values held in the SaveValuePreferences in arg2 into
            // AnalogAodDefaults.settings, reading them through the Context in arg1. Geometry,
            // position, battery visibility, tick sound, date and smooth-second flags go to the
            // settings object for every settings kind. The date, battery and speech values go to
            // ClockSettingsDefaults when its kind is not 21.
            case 8: {
                PrefsHelper prefsHelper = AnalogAodDefaults.settings;
                SaveValuePreferences saveValuePreferences = (SaveValuePreferences) obj;
                Context context3 = (Context) obj2;
                // The six bounds (left, top, right, bottom, width, height) are read and set before
                // anything else.
                prefsHelper.setClockLeft(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockLeft"));
                prefsHelper.setClockTop(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockTop"));
                prefsHelper.setClockRight(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockRight"));
                prefsHelper.setClockBottom(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockBottom"));
                prefsHelper.setClockWidth(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockWidth"));
                prefsHelper.setClockHeight(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockHeight"));
                Gson gson = new Gson();
                // A missing currentClock key reads as the default "", so an unset clock yields a
                // fresh ClockDetails(). Malformed JSON makes Gson throw, and the exception
                // propagates out of invoke().
                String string = saveValuePreferences.prefs.getString("currentClock", "");
                ClockDetails clockDetails;
                if (string != null && string.length() != 0) {
                    clockDetails = gson.fromJson(string, ClockDetails.class);
                } else {
                    clockDetails = new ClockDetails();
                }
                // settings objects of kind 21 only keep the battery size from these values
                int settingsKind = prefsHelper.kind;
                if (settingsKind != 21) {
                    ClockSettingsDefaults.clockDetails = clockDetails;
                }
                int readInt = SaveValuePreferences.readInt(saveValuePreferences, context3, "analogDatefont");
                if (settingsKind != 21) {
                    // Fonts are stored as the string form of the saved int; a saved 3 becomes "3".
                    ClockSettingsDefaults.dateFont = String.valueOf(readInt);
                }
                int readInt2 = SaveValuePreferences.readInt(saveValuePreferences, context3, "analogDateColor");
                if (settingsKind != 21) {
                    ClockSettingsDefaults.dateColor = readInt2;
                }
                int readInt3 = SaveValuePreferences.readInt(saveValuePreferences, context3, "analogBateryColor");
                if (settingsKind != 21) {
                    ClockSettingsDefaults.batteryColor = readInt3;
                }
                // Example: with settings kind 21 and a saved size of 40,
                // AnalogAodDefaults.batterySize becomes 40 and both log lines below print 40. With
                // any other kind, ClockSettingsDefaults.batterySize receives 40 instead.
                int readInt4 = SaveValuePreferences.readInt(saveValuePreferences, context3, "analogBatterySize");
                if (settingsKind == 21) {
                    AnalogAodDefaults.batterySize = readInt4;
                } else {
                    ClockSettingsDefaults.batterySize = readInt4;
                }
                int readInt5 = SaveValuePreferences.readInt(saveValuePreferences, context3, "analogBatteryfont");
                if (settingsKind != 21) {
                    ClockSettingsDefaults.batteryFont = String.valueOf(readInt5);
                }
                // These setters run on the settings object whatever its kind.
                prefsHelper.setBatteryVisible(saveValuePreferences.readBoolean(context3, "isShowBatteryAnalog"));
                saveValuePreferences.readString(context3, "dateFormat");
                prefsHelper.setTickSound(saveValuePreferences.readBoolean(context3, "clockTickSound"));
                boolean readBoolean = saveValuePreferences.readBoolean(context3, "isTimeSpeechAnalog");
                if (settingsKind != 21) {
                    ClockSettingsDefaults.timeSpeech = readBoolean;
                }
                // The x and y position are set after the bounds, so both sets of values are on the
                // settings object when it is returned.
                prefsHelper.setClockX(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockX"));
                prefsHelper.setClockY(SaveValuePreferences.readInt(saveValuePreferences, context3, "clockY"));
                prefsHelper.setShowDate(saveValuePreferences.readBoolean(context3, "showDate"));
                prefsHelper.setSmoothSeconds(saveValuePreferences.readBoolean(context3, "smoothSeconds"));
                // Each log reads the battery size back from the store chosen by kind, which is the
                // value written a few steps above.
                int batterySize = settingsKind == 21 ? AnalogAodDefaults.batterySize : ClockSettingsDefaults.batterySize;
                Log.d("analogBootReceiver", "resettingAodAnalog: " + batterySize);
                int batterySize2 = settingsKind == 21 ? AnalogAodDefaults.batterySize : ClockSettingsDefaults.batterySize;
                Log.i("analogBootReceiver", "resettingAodAnalog: " + batterySize2 + ",");
                // The same AnalogAodDefaults.settings object is returned, now updated, so a caller
                // can use it directly.
                return prefsHelper;
            }
            // Kinds 9 and 12 return the Job instead of Unit, and its coroutine runs on
            // Dispatchers.IO.
            case 9:
                return launchCoroutine();
            case 10:
                runAction();
                return unit;
            case 11:
                runAction();
                return unit;
            case 12:
                return launchCoroutine();
            case 13:
                runAction();
                return unit;
            case 14:
                runAction();
                return unit;
            case 15:
                runAction();
                return unit;
            case 16:
                runAction();
                return unit;
            case 17:
                runAction();
                return unit;
            case 18:
                return saveBitmapToFile();
            case 19:
                runAction();
                return unit;
            case 20:
                runAction();
                return unit;
            case 21:
                runAction();
                return unit;
            case 22:
                runAction();
                return unit;
            case 23:
                runAction();
                return unit;
            case 24:
                runAction();
                return unit;
            case 25:
                runAction();
                return unit;
            case 26:
                runAction();
                return unit;
            case 27:
                runAction();
                return unit;
            // Kinds below 3 and above 27 end here and complete normally with Unit, leaving arg1
            // and arg2 untouched.
            default:
                return unit;
        }
    }
}
