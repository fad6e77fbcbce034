/*
 * Runs the click, back-press and setup actions of the analog clock customization screen as Kotlin
 * no-argument functions, each instance bound to one fragment and one fixed index. invoke routes
 * indices 1, 5 and 8 to dispatch and every other index to performAction. Both methods read and
 * change the fragment's selection fields, binding views, navigation and bottom sheet. Actions
 * chain by building new instances with other indices and passing them to AppUtils.withTryCatch.
 * For example, the apply button wired in action 10 runs action 9, which runs action 8; that runs
 * action 7 and then applies the clock, either through the interstitial manager or directly.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import app.ui.binding.AnalogCustomizationBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.UriPathResolver;
import app.work.ClockViewUtils;
import app.ads.InterstitialAdManager;
import app.alarms.onboarding.FragmentCallbackLambda;
import alarm.listeners.FragmentActionRunnable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentKt;
import downloader.DownloadManager;
import downloader.DownloadTaskCompanion;

/**
 * Actions of the analog clock customization screen; the index picks the action to run.
 */
public final class AnalogCustomizationAction extends Lambda implements Function0 {
    /**
     * Selects the branch to run and is fixed at construction, so one instance always runs the same
     * action. invoke sends 1, 5 and 8 to dispatch and all other values to performAction.
     */
    public final int index;
    /**
     * The screen the action works on; every branch reads or changes this fragment's binding,
     * fields or navigation.
     */
    public final AnalogCustomizationFragment fragment;

    /**
     * Arity 0 is passed to Lambda because invoke takes no arguments.
     */
    public AnalogCustomizationAction(AnalogCustomizationFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Handles the three indices whose result can differ from Unit.INSTANCE: 1 and 5 toggle the
     * More tab, and 8 (through the default branch) runs the apply flow. The result is the chained
     * action's result, Unit.INSTANCE, or null when the fragment has no activity.
     */
    public final Unit dispatch() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        AnalogCustomizationFragment fragment = this.fragment;
        switch (index) {
            case 1:
                // Tapping More while it is already the selected tab deselects it: the follow-up
                // action runs and both selection fields are cleared, so the next tap takes the
                // else branch and selects More again.
                if (AppUtilsKt.areEqual(fragment.selectedIconView, fragment.getBinding().moreIcon)) {
                    AppUtils.withTryCatch(null, new ParcelableState(fragment, 28), 3);
                    fragment.selectedIconView = null;
                    fragment.selectedTextView = null;
                } else {
                    AnalogCustomizationBinding binding = fragment.getBinding();
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    binding.moreText.setTextColor(color);
                    fragment.getBinding().moreIcon.setImageResource(2131234644);
                    View selectedIconView = fragment.selectedIconView;
                    // The follow-up action runs only when a different tab or no tab was selected;
                    // a null selection counts as different, so the first selection also runs it.
                    if (selectedIconView == null || selectedIconView.getId() != fragment.getBinding().moreIcon.getId()) {
                        AppUtils.withTryCatch(null, new ParcelableState(fragment, 29), 3);
                    }
                    // Icon and label are stored together, so the next toggle compares against the
                    // More pair.
                    fragment.selectedIconView = fragment.getBinding().moreIcon;
                    fragment.selectedTextView = fragment.getBinding().moreText;
                    AnalogCustomizationBinding binding1 = fragment.getBinding();
                    // More gets the highlight drawable while the other four tabs are cleared to
                    // transparent, so among these five tabs only More shows a background.
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), 2131233108);
                    binding1.moreTab.setBackground(drawable);
                    AnalogCustomizationBinding binding3 = fragment.getBinding();
                    int color1 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding3.styleTab.setBackgroundColor(color1);
                    AnalogCustomizationBinding binding4 = fragment.getBinding();
                    int color2 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding4.backgroundTab.setBackgroundColor(color2);
                    AnalogCustomizationBinding binding5 = fragment.getBinding();
                    int color3 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding5.colorTab.setBackgroundColor(color3);
                    AnalogCustomizationBinding binding6 = fragment.getBinding();
                    int color4 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding6.fontTab.setBackgroundColor(color4);
                    // Action 0 opens the more-options sheet and logs the customize event; its
                    // result, cast to Unit, becomes this method's return value.
                    unit = (Unit) AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 0), 3);
                }
                return unit;
            // Same toggle as index 1, but the deselect path runs action 2 (close the sheet), the
            // reselect path runs action 3 (apply wallpaper attributes), and the final step runs
            // action 4, whose body matches action 0.
            case 5:
                if (AppUtilsKt.areEqual(fragment.selectedIconView, fragment.getBinding().moreIcon)) {
                    AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 2), 3);
                    fragment.selectedIconView = null;
                    fragment.selectedTextView = null;
                } else {
                    AnalogCustomizationBinding binding = fragment.getBinding();
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    binding.moreText.setTextColor(color);
                    fragment.getBinding().moreIcon.setImageResource(2131234644);
                    View selectedIconView = fragment.selectedIconView;
                    if (selectedIconView == null || selectedIconView.getId() != fragment.getBinding().moreIcon.getId()) {
                        AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 3), 3);
                    }
                    fragment.selectedIconView = fragment.getBinding().moreIcon;
                    fragment.selectedTextView = fragment.getBinding().moreText;
                    AnalogCustomizationBinding binding1 = fragment.getBinding();
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), 2131233108);
                    binding1.moreTab.setBackground(drawable);
                    AnalogCustomizationBinding binding3 = fragment.getBinding();
                    int color1 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding3.styleTab.setBackgroundColor(color1);
                    AnalogCustomizationBinding binding4 = fragment.getBinding();
                    int color2 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding4.backgroundTab.setBackgroundColor(color2);
                    AnalogCustomizationBinding binding5 = fragment.getBinding();
                    int color3 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding5.colorTab.setBackgroundColor(color3);
                    AnalogCustomizationBinding binding6 = fragment.getBinding();
                    int color4 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                    binding6.fontTab.setBackgroundColor(color4);
                    unit = (Unit) AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 4), 3);
                }
                return unit;
            // Reached by index 8. The sheet behaviour for the frame is built first, then action 7
            // applies wallpaper attributes, and the same behaviour object is later handed to the
            // apply step.
            default:
                BottomSheetBehavior createBottomSheetBehavior = ClockViewUtils.createBottomSheetBehavior(fragment.getBinding().frame, "from(binding.frame)", 5);
                AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 7), 3);
                Log.d("fsadfsadf", "clickListeners: " + createBottomSheetBehavior.getState());
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // When AppUtilsKt.animateTransitions is true, the clock is applied through the
                    // FragmentActionRunnable given to the interstitial manager. Otherwise
                    // enableSounds is set to true and applyClock runs at once with the same
                    // behaviour.
                    boolean animateTransitions = AppUtilsKt.animateTransitions;
                    if (animateTransitions) {
                        String string = fragment.getString(R.string.apply_interstitial);
                        AppUtilsKt.checkNotNullAppend(string, "getString(R.string.apply_interstitial)");
                        InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, string, false, "analog_customization_fragment", new FragmentActionRunnable(fragment, createBottomSheetBehavior, 1));
                    } else if (!animateTransitions) {
                        AppUtilsKt.enableSounds = true;
                        Log.d("applyTheClock", "onInterstitialAdDismissed: ");
                        fragment.applyClock(createBottomSheetBehavior);
                    }
                } else {
                    // Without an activity nothing is applied and null is returned instead of Unit.
                    unit = null;
                }
                return unit;
        }
    }

    /**
     * Indices 1, 5 and 8 must go to dispatch, because performAction has no branch for them and
     * would fall into its default, which applies pending changes. Every other index, including
     * unknown ones, runs performAction and returns Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                performAction();
                return unit;
            case 1:
                return dispatch();
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            case 4:
                performAction();
                return unit;
            case 5:
                return dispatch();
            case 6:
                performAction();
                return unit;
            case 7:
                performAction();
                return unit;
            case 8:
                return dispatch();
            case 9:
                performAction();
                return unit;
            case 10:
                performAction();
                return unit;
            case 11:
                performAction();
                return unit;
            case 12:
                performAction();
                return unit;
            case 13:
                performAction();
                return unit;
            case 14:
                performAction();
                return unit;
            case 15:
                performAction();
                return unit;
            case 16:
                performAction();
                return unit;
            case 17:
                performAction();
                return unit;
            case 18:
                performAction();
                return unit;
            case 19:
                performAction();
                return unit;
            case 20:
                performAction();
                return unit;
            case 21:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    /**
     * Runs the actions that return nothing. Several indices share a body: 0 and 4 open the
     * more-options sheet, 3 and 7 apply wallpaper attributes, and 11 to 16, 21 and any unlisted
     * index apply pending changes.
     */
    public final void performAction() {
        int index = this.index;
        AnalogCustomizationFragment analogCustomizationFragment = this.fragment;
        switch (index) {
            case 0:
                analogCustomizationFragment.showMoreOptionsSheet();
                analogCustomizationFragment.logCustomizeEvent("emoji_static_clock_style_customize_more", "analog_clock_style_customize_more");
                return;
            case 2:
                analogCustomizationFragment.closeBottomSheet();
                return;
            case 3:
                analogCustomizationFragment.applyWallpaperAttributes();
                return;
            case 4:
                analogCustomizationFragment.showMoreOptionsSheet();
                analogCustomizationFragment.logCustomizeEvent("emoji_static_clock_style_customize_more", "analog_clock_style_customize_more");
                return;
            // Enters preview: the tab bar and the apply, back, header and options views are hidden
            // (visibility 8 is GONE), and the preview toggle is shown (0 is VISIBLE) and checked.
            // Four tab backgrounds are cleared; the style tab's background is left as it is.
            case 6: {
                int defaultIndex = AnalogCustomizationFragment.defaultIndex;
                analogCustomizationFragment.logCustomizeEvent("emoji_static_clock_style_cutmize_preview", "analog_clock_style_customize_preview");
                analogCustomizationFragment.getBinding().tabsLayout.setVisibility(8);
                analogCustomizationFragment.getBinding().applyanaliog.setVisibility(8);
                analogCustomizationFragment.getBinding().backButton.setVisibility(8);
                analogCustomizationFragment.getBinding().headerView.setVisibility(8);
                analogCustomizationFragment.getBinding().optionsButton.setVisibility(8);
                analogCustomizationFragment.getBinding().previewToggle.setVisibility(0);
                analogCustomizationFragment.getBinding().previewToggle.setChecked(true);
                AnalogCustomizationBinding binding = analogCustomizationFragment.getBinding();
                int color = ContextCompat.getColor(analogCustomizationFragment.requireContext(), android.R.color.transparent);
                binding.moreTab.setBackgroundColor(color);
                AnalogCustomizationBinding binding1 = analogCustomizationFragment.getBinding();
                int color2 = ContextCompat.getColor(analogCustomizationFragment.requireContext(), android.R.color.transparent);
                binding1.backgroundTab.setBackgroundColor(color2);
                AnalogCustomizationBinding binding2 = analogCustomizationFragment.getBinding();
                int color3 = ContextCompat.getColor(analogCustomizationFragment.requireContext(), android.R.color.transparent);
                binding2.colorTab.setBackgroundColor(color3);
                AnalogCustomizationBinding binding3 = analogCustomizationFragment.getBinding();
                int color4 = ContextCompat.getColor(analogCustomizationFragment.requireContext(), android.R.color.transparent);
                binding3.fontTab.setBackgroundColor(color4);
                // Passes 5, BottomSheetBehavior's hidden state, for the frame's sheet while the
                // preview is shown.
                ClockViewUtils.setupBottomSheetBehavior(analogCustomizationFragment.getBinding().frame, "from(binding.frame)", 5);
                return;
            }
            case 7:
                analogCustomizationFragment.applyWallpaperAttributes();
                return;
            // Target of the apply button: runs action 8, which reaches dispatch's default branch
            // and the apply flow.
            case 9:
                AppUtils.withTryCatch(null, new AnalogCustomizationAction(analogCustomizationFragment, 8), 3);
                return;
            // Wires the screen's listeners, so tabs and buttons respond only after this action has
            // run. Each AnalogClickListener index picks that view's handler, and the listener on
            // "requestKey" receives fragment results sent to this fragment. The apply button is
            // bound through UriPathResolver.setClickAction to action 9.
            case 10: {
                analogCustomizationFragment.getBinding().colorTab.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 4));
                analogCustomizationFragment.getBinding().fontTab.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 5));
                analogCustomizationFragment.getBinding().backgroundTab.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 6));
                FragmentKt.setFragmentResultListener(analogCustomizationFragment, "requestKey", new FragmentCallbackLambda(analogCustomizationFragment, 4));
                analogCustomizationFragment.getBinding().moreTab.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 7));
                analogCustomizationFragment.getBinding().styleTab.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 8));
                TextView applyButton = analogCustomizationFragment.getBinding().applyanaliog;
                AppUtilsKt.checkNotNullAppend(applyButton, "binding.applyanaliog");
                UriPathResolver.setClickAction(applyButton, new AnalogCustomizationAction(analogCustomizationFragment, 9));
                analogCustomizationFragment.getBinding().previewToggle.setOnCheckedChangeListener(new AnalogCustomizationCheckListener(analogCustomizationFragment, 2));
                analogCustomizationFragment.getBinding().backButton.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 9));
                analogCustomizationFragment.getBinding().menuButton.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 10));
                analogCustomizationFragment.getBinding().optionsButton.setOnClickListener(new AnalogClickListener(analogCustomizationFragment, 11));
                return;
            }
            case 11:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
            case 12:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
            case 13:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
            case 14:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
            case 15:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
            case 16:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
            // Opens the common native screen with isShowNative set to true, without the lifecycle
            // checks of index 18.
            case 17: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowNative", true);
                NavHostFragment.findNavController(analogCustomizationFragment).navigate(R.id.commonNativeFragment, bundle, null);
                return;
            }
            // Same navigation, but only while the fragment has an activity and is added. If the
            // child fragment manager has already saved its state, navigation is skipped and
            // showNativeAfterRestore is set instead; a null manager skips it silently.
            case 18:
                if (analogCustomizationFragment.getActivity() != null && analogCustomizationFragment.isAdded()) {
                    androidx.fragment.app.FragmentManager childFragmentManager = analogCustomizationFragment.getChildManager();
                    if (childFragmentManager != null) {
                        if (childFragmentManager.isStateSaved()) {
                            analogCustomizationFragment.showNativeAfterRestore = true;
                            return;
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isShowNative", true);
                        analogCustomizationFragment.navigateToFragment(null, R.id.commonNativeFragment, bundle2);
                        return;
                    }
                    return;
                }
                return;
            case 19: {
                // Back press: cancel a running download, then close the sheet, leave preview or navigate up
                int defaultIndex = AnalogCustomizationFragment.defaultIndex;
                int downloadTaskId = analogCustomizationFragment.downloadTaskId;
                // A task id of 0 means no download is tracked; any other id is cleared from the
                // download manager before the screen reacts to back.
                if (downloadTaskId != 0) {
                    Object downloader = DownloadTaskCompanion.instance;
                    DownloadManager.instance.clear(downloadTaskId, null);
                    Log.d("Download", "cancelDownload: Download canceled");
                }
                androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(analogCustomizationFragment).getCurrentDestination();
                // Back is handled here only when the current destination is this customization
                // screen. On any other destination, the press does nothing beyond the cancel.
                if (currentDestination != null && currentDestination.getId() == R.id.analogCustomizationFragment) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(analogCustomizationFragment.getBinding().frame);
                    AppUtilsKt.checkNotNullAppend(behavior, "from(binding.frame)");
                    // Checks run in order, and one press undoes one layer. An expanded sheet
                    // (state 3) is hidden (5) and wallpaper attributes are reapplied; otherwise an
                    // active preview is switched off. Only when neither holds does the screen
                    // leave through popBackStack.
                    if (behavior.getState() == 3) {
                        behavior.setState(5);
                        analogCustomizationFragment.applyWallpaperAttributes();
                        return;
                    } else if (analogCustomizationFragment.getBinding().previewToggle.isChecked()) {
                        analogCustomizationFragment.getBinding().previewToggle.setChecked(false);
                        return;
                    } else {
                        NavHostFragment.findNavController(analogCustomizationFragment).popBackStack();
                        return;
                    }
                } else {
                    return;
                }
            }
            // Builds the background description for the clock. A non-empty imagePath selects the
            // file branch; an empty path falls back to the drawable id in backgroundResId.
            case 20: {
                boolean hasImagePath;
                BackgroundImageData backgroundImageData;
                String imagePath = analogCustomizationFragment.imagePath;
                AppUtilsKt.requireNonNull(imagePath);
                if (imagePath.length() > 0) {
                    hasImagePath = true;
                } else {
                    hasImagePath = false;
                }
                String logTag = analogCustomizationFragment.logTag;
                if (hasImagePath) {
                    // For any clock type other than STATIC, battery and date are sized 40, and the
                    // battery icon and text are moved to x 240 and 220. Each position change is
                    // followed by invalidate so the clock redraws.
                    if (!AppUtilsKt.areEqual(analogCustomizationFragment.clockType, "STATIC")) {
                        analogCustomizationFragment.getBinding().analogClock.setBatterySize(40);
                        analogCustomizationFragment.getBinding().analogClock.setDateSize(40);
                        CustomAnalogClock customAnalogClock = analogCustomizationFragment.getBinding().analogClock;
                        customAnalogClock.batteryIconX = 240;
                        customAnalogClock.invalidate();
                        CustomAnalogClock customAnalogClock2 = analogCustomizationFragment.getBinding().analogClock;
                        customAnalogClock2.batteryTextX = 220;
                        customAnalogClock2.invalidate();
                    }
                    Log.d(logTag, "onViewCreated: inside if " + analogCustomizationFragment.imagePath);
                    String imagePath1 = analogCustomizationFragment.imagePath;
                    AppUtilsKt.requireNonNull(imagePath1);
                    String imagePath2 = analogCustomizationFragment.imagePath;
                    AppUtilsKt.requireNonNull(imagePath2);
                    // The path fills the fifth and eighth arguments and the resource id is 0. The
                    // else branch instead leaves every string empty and passes backgroundResId;
                    // both use the same remaining nulls, flags and trailing constant.
                    backgroundImageData = new BackgroundImageData("", "", "", "", imagePath1, "", "", imagePath2, 0, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                            false, 536870400, null);
                } else {
                    Log.d(logTag, "onViewCreated: inside else " + analogCustomizationFragment.backgroundResId);
                    backgroundImageData = new BackgroundImageData("", "", "", "", "", "", "", "", analogCustomizationFragment.backgroundResId, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                            false, 536870400, null);
                }
                // Only stored on the fragment; nothing in this branch applies it to a view.
                analogCustomizationFragment.backgroundImageData = backgroundImageData;
                return;
            }
            case 21:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
            // Any index not listed above applies pending changes.
            default:
                AnalogCustomizationFragment.applyPendingChanges(analogCustomizationFragment);
                return;
        }
    }
}
