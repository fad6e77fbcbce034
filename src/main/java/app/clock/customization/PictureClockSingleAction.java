/*
 * Runs one deferred step of the picture clock customization screen, chosen by actionId, against
 * the fragment it was built with. invoke() hands every id to invoke_2(), whose branches redraw the
 * clock drawables, update the progress display, apply wallpaper attributes, download a background
 * image, hide the bottom sheet or open the extras list. Case 10 coordinates the rest: it reads
 * global flags in AppUtilsKt, writes the chosen background into ClockSettings or
 * ClockSettingsDefaults, and saves draw options through ClockCatalog. It then schedules further
 * instances of this class through AppUtils.withTryCatch, so the ids run in a fixed order.
 */
package app.clock.customization;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettingsDefaults;
import app.util2.ClockSettings;
import app.work.CoroutineScopes;

// Deferred actions of the picture clock screen; actionId selects which one runs.
public final class PictureClockSingleAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke_2(); 0 to 16 have their own cases, and any other value, such as
     * 17, runs the default extras-list navigation.
     */
    public final int actionId;
    public final PictureClockSingleCustomizationFragment fragment;

    public PictureClockSingleAction(PictureClockSingleCustomizationFragment fragment, int actionId) {
        // Arity 0 matches Function0, since invoke() takes no arguments.
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every case, including default, calls invoke_2() and returns Unit.INSTANCE, so callers
        // always get Unit back.
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            case 2:
                invoke_2();
                return unit;
            case 3:
                invoke_2();
                return unit;
            case 4:
                invoke_2();
                return unit;
            case 5:
                invoke_2();
                return unit;
            case 6:
                invoke_2();
                return unit;
            case 7:
                invoke_2();
                return unit;
            case 8:
                invoke_2();
                return unit;
            case 9:
                invoke_2();
                return unit;
            case 10:
                invoke_2();
                return unit;
            case 11:
                invoke_2();
                return unit;
            case 12:
                invoke_2();
                return unit;
            case 13:
                invoke_2();
                return unit;
            case 14:
                invoke_2();
                return unit;
            case 15:
                invoke_2();
                return unit;
            case 16:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        int action = this.actionId;
        PictureClockSingleCustomizationFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Ids 0, 5, 6, 9 and 12 to 15 all do this same redraw; case 10 picks 0, 5, 6 or 9
                // depending on its branch.
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 1:
                // Ids 1 and 7 both resize the progress display to the fragment's current progress
                // width.
                fragment.updateClockProgress(fragment.getProgressWidth());
                return;
            case 2:
                Log.d("doubleClickAppIssue", "else block of color change !forAOD");
                // Ids 2 and 8 both apply the wallpaper attributes; only their log lines differ.
                fragment.applyWallpaperAttributes();
                return;
            case 3:
                // Id 3 downloads the background held in the global AppUtilsKt.selectedBackground,
                // while id 4 below uses the fragment's own selection. Both pass the value through
                // requireNonNull first.
                BackgroundImageData bgRef = AppUtilsKt.selectedBackground;
                AppUtilsKt.requireNonNull(bgRef);
                fragment.downloadBackgroundImage(bgRef);
                return;
            case 4:
                BackgroundImageData bgRef2 = fragment.getSelectedBackground();
                AppUtilsKt.requireNonNull(bgRef2);
                fragment.downloadBackgroundImage(bgRef2);
                return;
            case 5:
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 6:
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 7:
                fragment.updateClockProgress(fragment.getProgressWidth());
                return;
            case 8:
                Log.d("doubleClickAppIssue", "!forAOD settingWallpaperAtributes ");
                fragment.applyWallpaperAttributes();
                return;
            case 9:
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 10:
                // Nothing happens unless the fragment is added and still has a view. The flags are
                // then tested in order (isPlayerPaused, isBackPressed, isWidgetUpdated,
                // isWidgetEnabled), and only the first true one acts. With all four false, only a
                // log line is written.
                if (fragment.isAdded() && fragment.getView() != null) {
                    if (AppUtilsKt.isPlayerPaused) {
                        // Schedules id 4, the download of the fragment's selected background.
                        AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 4), 3);
                    } else if (AppUtilsKt.isBackPressed) {
                        // In AOD mode this branch does nothing, even though isBackPressed is true.
                        if (!fragment.isForAod()) {
                            // useSecondarySettings picks which store takes the colour change:
                            // ClockSettingsDefaults here, ClockSettings in the else branch. Each
                            // turns colour change on and picture change off, takes the colour from
                            // AppUtilsKt.lastError, and then redraws through id 6 or id 5.
                            if (AppUtilsKt.useSecondarySettings) {
                                Context clockData = fragment.requireContext();
                                AppUtilsKt.checkNotNullAppend(clockData, "requireContext()");
                                ClockCatalog.saveDrawOptions(clockData, "backgroundColorChange");
                                ClockSettingsDefaults.backgroundColorChange = true;
                                ClockSettingsDefaults.backgroundColor = AppUtilsKt.lastError;
                                ClockSettingsDefaults.backgroundPicChange = false;
                                AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 6), 3);
                            } else {
                                Context clockStyle = fragment.requireContext();
                                AppUtilsKt.checkNotNullAppend(clockStyle, "requireContext()");
                                ClockCatalog.saveDrawOptions(clockStyle, "backgroundColorChange");
                                ClockSettings.isBackgroundColorChange = true;
                                ClockSettings.backgroundColor = AppUtilsKt.lastError;
                                ClockSettings.isBackgroundPicChange = false;
                                AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 5), 3);
                            }
                            // The progress update (id 7) runs once after either store is written.
                            AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 7), 3);
                            // Wallpaper attributes (id 8) are applied before
                            // ClockSettings.applyWallpaper, which gets the application context and
                            // the activity; with no activity, the wallpaper is not applied.
                            // ActivityNotFoundException must be caught before Exception because it
                            // is a subclass, and each shows its own toast.
                            try {
                                AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 8), 3);
                                FragmentActivity it = fragment.getActivity();
                                if (it != null) {
                                    Context context = it.getApplicationContext();
                                    AppUtilsKt.checkNotNullAppend(context, "it.applicationContext");
                                    ClockSettings.applyWallpaper(context, it);
                                }
                            } catch (ActivityNotFoundException e) {
                                String string = fragment.getString(2132018276);
                                AppUtilsKt.checkNotNullAppend(string, "getString(R.string.sorry…_device_is_not_supported)");
                                AppUtils.showToast(fragment, string);
                            } catch (Exception e2) {
                                String string2 = fragment.getString(R.string.sorry_some_error_occurred);
                                AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.sorry_some_error_occurred)");
                                AppUtils.showToast(fragment, string2);
                            }
                        }
                    } else if (AppUtilsKt.isWidgetUpdated) {
                        Log.d("doubleClickAppIssue", "else block of color change " + AppUtilsKt.languageTag + " ");
                        if (AppUtilsKt.useSecondarySettings) {
                            // In this picture path, the background URI comes from
                            // AppUtilsKt.languageTag, picture change is turned on, and colour
                            // change and app bitmap are turned off. The secondary branch starts
                            // PictureGartaVoApplier on the fragment's lifecycle scope before the
                            // fields are written and saved. The else branch saves first and starts
                            // PictureClockSingleLambda last.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PictureGartaVoApplier(fragment, null));
                            ClockSettingsDefaults.backgroundColorChange = false;
                            ClockSettingsDefaults.backgroundPicChange = true;
                            ClockSettingsDefaults.backgroundPicUri = AppUtilsKt.languageTag;
                            ClockSettingsDefaults.backgroundPicAppBitmap = false;
                            Context backgroundData = fragment.requireContext();
                            AppUtilsKt.checkNotNullAppend(backgroundData, "requireContext()");
                            ClockCatalog.saveDrawOptions(backgroundData, "backgroundPicChange");
                            AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 0), 3);
                        } else {
                            Context coroutineScope = fragment.requireContext();
                            AppUtilsKt.checkNotNullAppend(coroutineScope, "requireContext()");
                            ClockCatalog.saveDrawOptions(coroutineScope, "backgroundPicChange");
                            ClockSettings.isBackgroundColorChange = false;
                            ClockSettings.isBackgroundPicChange = true;
                            ClockSettings.backgroundPicUri = AppUtilsKt.languageTag;
                            ClockSettings.isBackgroundPicAppBitmap = false;
                            AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 9), 3);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PictureClockSingleLambda(fragment, null));
                        }
                        // The progress update (id 1) and, outside AOD, the wallpaper attributes
                        // (id 2) follow either store.
                        AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 1), 3);
                        if (!fragment.isForAod()) {
                            try {
                                AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 2), 3);
                                FragmentActivity it2 = fragment.getActivity();
                                if (it2 != null) {
                                    Context context2 = it2.getApplicationContext();
                                    AppUtilsKt.checkNotNullAppend(context2, "it.applicationContext");
                                    ClockSettings.applyWallpaper(context2, it2);
                                }
                            } catch (ActivityNotFoundException e3) {
                                // These are the same two failure cases as above, shown here with
                                // Toast.makeText and duration 1, which is Toast.LENGTH_LONG.
                                Toast.makeText(fragment.requireContext(), fragment.getResources().getString(2132018276), 1).show();
                            } catch (Exception e4) {
                                Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.sorry_some_error_occurred), 1).show();
                            }
                        }
                    } else if (AppUtilsKt.isWidgetEnabled) {
                        Log.d("doubleClickAppIssue", "else block of color change Constants.backgroundpicAppBitmap");
                        // Schedules id 3, which downloads the global
                        // AppUtilsKt.selectedBackground.
                        AppUtils.withTryCatch(null, new PictureClockSingleAction(fragment, 3), 3);
                    } else {
                        Log.d("doubleClickAppIssue", "else block of color change Constants.backgroundpicAppBitmap final else ");
                    }
                }
                return;
            case 11:
                // The sheet behavior built from binding.frame gets I(5) here. PictureSheetDelayJob
                // receives that same instance and runs on Dispatchers.getIO().
                fragment.logEvent("picture_clock_style_apply");
                // BottomSheetBehavior.from requires the frame's layout params to carry a
                // BottomSheetBehavior; state 5 is STATE_HIDDEN.
                BottomSheetBehavior<?> bottomSheet = BottomSheetBehavior.from(fragment.getBinding().frame);
                AppUtilsKt.checkNotNullAppend(bottomSheet, "from(binding.frame)");
                bottomSheet.setState(5);
                fragment.resetMainIconTextUI();
                // Dispatchers.getIO() runs the job off the main thread, but it is launched in the
                // fragment's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PictureSheetDelayJob(bottomSheet, fragment, null));
                return;
            case 12:
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 13:
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 14:
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 15:
                PictureClockSingleCustomizationFragment.restoreClockDrawables(fragment);
                return;
            case 16:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowNative", true);
                // Id 16 navigates at once through the NavController; the default branch below
                // reaches the same destination only after checking the fragment's state.
                NavHostFragment.findNavController(fragment).navigate(R.id.extrasListFragment, bundle, null);
                return;
            default:
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    FragmentManager fragmentManager = fragment.getChildManager();
                    if (fragmentManager != null) {
                        // When the child FragmentManager has already saved its state, the request
                        // is recorded in needsRefresh instead of navigating. A missing activity,
                        // an unadded fragment or a null manager drop the request without recording
                        // it.
                        if (fragmentManager.isStateSaved()) {
                            fragment.setNeedsRefresh(true);
                        } else {
                            Bundle bundle2 = new Bundle();
                            bundle2.putBoolean("isShowNative", true);
                            fragment.navigateToFragment(null, R.id.extrasListFragment, bundle2);
                        }
                    }
                }
                return;
        }
    }
}
