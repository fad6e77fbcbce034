/*
 * Carries out one digital-clock customization step against a DigitalClockCustomizationFragment,
 * chosen by the integer index given at construction. invoke sends the four tab indices (6, 10, 13,
 * 17) to selectOption and every other index to runAction. Steps are chained by building more
 * instances with other indices and handing them to AppUtils.withTryCatch. A tab tap runs collapse,
 * reset or show steps; the apply button runs 21, which runs 20, which runs 19; and step 22 wires
 * the fragment's click handling. Tab state lives in the fragment's selectedIconView and
 * selectedLabelView, which selectOption reads before overwriting them.
 */
package app.clock.customization;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.X_2;
import androidx.fragment.app.FragmentManager;

import app.adapters.BackgroundImagesAdapter2;
import app.alarms.onboarding.FragmentCallbackLambda;
import androidx.fragment.app.FragmentKt;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ViewClickUtils;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class ClockCustomizationAction
        extends Lambda
        implements Function0 {
    /**
     * Fixed per instance, so every listener or nested step needs an instance of its own.
     */
    public final int index;
    public final DigitalClockCustomizationFragment fragment;

    public ClockCustomizationAction(DigitalClockCustomizationFragment digitalClockCustomizationFragment, int n) {
        super(0);
        this.index = n;
        this.fragment = digitalClockCustomizationFragment;
    }

    // Highlights the tapped option tab and opens its panel; tapping the open tab again closes it.
    public final Unit selectOption() {
        Unit unit = Unit.INSTANCE;
        // Each tab case uses its own sub-steps. Tab two (6) uses 3 to collapse, 4 to reset and 5
        // for date and time. Tab one (10) uses 7, 8 and 9 for the background panel. Icon three
        // uses 11 and 12 for index 13, and 14, 15 and 16 for index 17.
        switch (this.index) {
            case 6: {
                // If this tab's icon is already the selection, a second tap collapses the options
                // and clears both selection fields instead of reopening the panel.
                if (AppUtilsKt.areEqual(this.fragment.selectedIconView, this.fragment.getBinding().colorIconTwo)) {
                    AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 3), 3);
                    this.fragment.selectedIconView = null;
                    this.fragment.selectedLabelView = null;
                } else {
                    // Highlights this tab's label and layout and makes the backgrounds of the
                    // other three layouts transparent.
                    this.fragment.getBinding().optionTextTwo.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.p_orange));
                    this.fragment.getBinding().optionLayoutTwo.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.box));
                    this.fragment.getBinding().toggleLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().optionLayoutOne.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().colorLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().colorIconTwo.setImageResource(R.drawable.brightness_up);
                    // The previous selection is read here, before the fields are reassigned below,
                    // and resetTabs runs only when nothing or a different tab was selected.
                    // Example: with tab one open, tapping tab two finds colorIconOne, the ids
                    // differ, so step 4 runs, then tab two is stored and step 5 shows the date and
                    // time options.
                    View selectedIcon = this.fragment.selectedIconView;
                    if (selectedIcon == null || selectedIcon.getId() != this.fragment.getBinding().colorIconTwo.getId()) {
                        AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 4), 3);
                    }
                    this.fragment.selectedIconView = this.fragment.getBinding().colorIconTwo;
                    this.fragment.selectedLabelView = this.fragment.getBinding().optionTextTwo;
                    // The result is whatever withTryCatch returns for the show step, cast to Unit.
                    unit = (Unit) AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 5), 3);
                }
                return unit;
            }
            case 10: {
                if (AppUtilsKt.areEqual(this.fragment.selectedIconView, this.fragment.getBinding().colorIconOne)) {
                    AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 7), 3);
                    this.fragment.selectedIconView = null;
                    this.fragment.selectedLabelView = null;
                } else {
                    // Same sequence as case 6, applied to tab one, ending in the background
                    // options.
                    this.fragment.getBinding().optionTextOne.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.p_orange));
                    this.fragment.getBinding().optionLayoutOne.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.box));
                    this.fragment.getBinding().colorLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().toggleLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().optionLayoutTwo.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().colorIconOne.setImageResource(R.drawable.ic_calendar);
                    View selectedIcon = this.fragment.selectedIconView;
                    if (selectedIcon == null || selectedIcon.getId() != this.fragment.getBinding().colorIconOne.getId()) {
                        AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 8), 3);
                    }
                    this.fragment.selectedIconView = this.fragment.getBinding().colorIconOne;
                    this.fragment.selectedLabelView = this.fragment.getBinding().optionTextOne;
                    unit = (Unit) AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 9), 3);
                }
                return unit;
            }
            case 13: {
                // Always opens the "more" panel, without toggling it closed.
                this.fragment.currentText = "STATE_EXPANDED";
                this.fragment.getBinding().colorLabel.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.p_orange));
                this.fragment.getBinding().colorLayout.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.box));
                this.fragment.getBinding().toggleLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                this.fragment.getBinding().optionLayoutOne.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                this.fragment.getBinding().optionLayoutTwo.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                this.fragment.getBinding().colorIconThree.setImageResource(R.drawable.hes);
                View selectedIcon = this.fragment.selectedIconView;
                if (selectedIcon == null || selectedIcon.getId() != this.fragment.getBinding().colorIconThree.getId()) {
                    AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 11), 3);
                }
                this.fragment.selectedIconView = this.fragment.getBinding().colorIconThree;
                this.fragment.selectedLabelView = this.fragment.getBinding().colorLabel;
                return (Unit) AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 12), 3);
            }
            // Reached through invoke only for index 17. It is the toggling counterpart of case 13
            // on the same icon.
            default: {
                if (AppUtilsKt.areEqual(this.fragment.selectedIconView, this.fragment.getBinding().colorIconThree)) {
                    AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 14), 3);
                    this.fragment.selectedIconView = null;
                    this.fragment.selectedLabelView = null;
                } else {
                    this.fragment.getBinding().colorLabel.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.p_orange));
                    this.fragment.getBinding().colorLayout.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.box));
                    this.fragment.getBinding().toggleLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().optionLayoutOne.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().optionLayoutTwo.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                    this.fragment.getBinding().colorIconThree.setImageResource(R.drawable.hes);
                    View selectedIcon = this.fragment.selectedIconView;
                    if (selectedIcon == null || selectedIcon.getId() != this.fragment.getBinding().colorIconThree.getId()) {
                        AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 15), 3);
                    }
                    this.fragment.selectedIconView = this.fragment.getBinding().colorIconThree;
                    this.fragment.selectedLabelView = this.fragment.getBinding().colorLabel;
                    unit = (Unit) AppUtils.withTryCatch(null, new ClockCustomizationAction(this.fragment, 16), 3);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The four tab indices return the value from selectOption; every other index runs for its
        // side effects and returns Unit.
        switch (this.index) {
            case 6:
            case 10:
            case 13:
            case 17:
                return selectOption();
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        DigitalClockCustomizationFragment fragment = this.fragment;
        switch (this.index) {
            // Indices 0 to 2 reapply a background from three sources: the fragment's applied
            // background, the shared saved background in AppUtilsKt, and the fragment's last
            // background.
            case 0: {
                BackgroundImageData image = fragment.appliedBackground;
                AppUtilsKt.checkNotNull(image);
                fragment.setBackgroundImage(image);
                return;
            }
            case 1: {
                BackgroundImageData image = AppUtilsKt.savedBackgroundImage;
                AppUtilsKt.checkNotNull(image);
                fragment.setBackgroundImage(image);
                return;
            }
            case 2: {
                BackgroundImageData image = fragment.lastBackground;
                AppUtilsKt.checkNotNull(image);
                fragment.setBackgroundImage(image);
                return;
            }
            case 3:
                fragment.collapseOptions();
                return;
            case 4:
                fragment.resetTabs();
                return;
            case 5:
                // Each show step records its event with trackEvent after the panel is shown.
                fragment.showDateTimeOptions();
                fragment.trackEvent("digital_clock_style_customize_Date_time");
                return;
            case 7:
                fragment.collapseOptions();
                return;
            case 8:
                fragment.resetTabs();
                return;
            case 9:
                fragment.showBackgroundOptions();
                fragment.trackEvent("digital_clock_style_customze_background");
                return;
            case 11:
                fragment.resetTabs();
                return;
            case 12:
                fragment.showMoreOptions();
                fragment.trackEvent("digital_clock_style_customize_more");
                return;
            case 14:
                fragment.collapseOptions();
                return;
            case 15:
                fragment.resetTabs();
                return;
            case 16:
                fragment.showMoreOptions();
                fragment.trackEvent("digital_clock_style_customize_more");
                return;
            case 18: {
                // Preview mode: hide the editing controls and show only the selected clock.
                fragment.getBinding().toolbar.setVisibility(View.GONE);
                fragment.getBinding().applydigital.setVisibility(View.GONE);
                fragment.getBinding().optionsBar.setVisibility(View.GONE);
                fragment.getBinding().colorLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                fragment.getBinding().optionLayoutOne.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                fragment.getBinding().optionLayoutTwo.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                fragment.getBinding().optionsContainer.setVisibility(View.GONE);
                fragment.getBinding().colorCard.setVisibility(View.GONE);
                fragment.getBinding().previewSwitch.setVisibility(View.VISIBLE);
                fragment.getBinding().previewSwitch.setChecked(true);
                ClockViewUtils.setBehaviorState(fragment.getBinding().frame, "from(binding.frame)", 5);
                // selectedDigitalClock is used without a null check, so a clock must already be
                // selected before this step runs.
                View selectedClock = fragment.selectedDigitalClock;
                selectedClock.setVisibility(View.VISIBLE);
                fragment.trackEvent("digital_clock_style_customize_preview");
                return;
            }
            case 19:
                fragment.resetTabs();
                return;
            case 20: {
                // The behavior is fetched first so it can be handed to ApplyDigitalClockTask,
                // which runs on the IO dispatcher in the fragment's lifecycle scope. The tab reset
                // (step 19) runs synchronously before that launch.
                BottomSheetBehavior behavior = ClockViewUtils.getBehavior(fragment.getBinding().frame, "from(binding.frame)", 5);
                AppUtils.withTryCatch(null, new ClockCustomizationAction(fragment, 19), 3);
                BuildersKt.launch(CoroutineScopes.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplyDigitalClockTask(behavior, fragment, null));
                fragment.trackEvent("digital_clock_style_apply");
                return;
            }
            case 21: {
                // This is the apply button's action set in step 22. It only logs and delegates to
                // step 20.
                Log.d("ApplyCLicked", "clickListeners: hello clicked1");
                AppUtils.withTryCatch(null, new ClockCustomizationAction(fragment, 20), 3);
                return;
            }
            case 22: {
                // Wires the click handling. The two option layouts, colorLayout and toggleLayout
                // get DigitalClockClickListener instances, whose indices are separate from this
                // class's. Results posted under "requestKey" go to a FragmentCallbackLambda, and
                // the apply button goes through setSafeClickListener with step 21.
                fragment.getBinding().optionLayoutTwo.setOnClickListener(new DigitalClockClickListener(fragment, 8));
                fragment.getBinding().optionLayoutOne.setOnClickListener(new DigitalClockClickListener(fragment, 9));
                FragmentKt.setFragmentResultListener(fragment, "requestKey", new FragmentCallbackLambda(fragment, 5));
                fragment.getBinding().colorLayout.setOnClickListener(new DigitalClockClickListener(fragment, 10));
                fragment.getBinding().toggleLayout.setOnClickListener(new DigitalClockClickListener(fragment, 11));
                TextView applyButton = fragment.getBinding().applydigital;
                ViewClickUtils.setSafeClickListener(applyButton, new ClockCustomizationAction(fragment, 21));
                return;
            }
            case 23: {
                X_2 callback = fragment.backPressedCallback;
                // Calls the fragment's backPressedCallback, then records the back event.
                callback.b();
                fragment.trackEvent("digital_clock_style_customize_back");
                return;
            }
            case 24:
                // Closes the options and clears the selection without changing any tab
                // highlighting.
                fragment.collapseOptions();
                fragment.selectedIconView = null;
                fragment.selectedLabelView = null;
                return;
            case 25: {
                // Reset the background to the default black color.
                BaseRequestOptions request = Glide.with(fragment.getBinding().backgroundImage).load(2131233105);
                ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).into(fragment.getBinding().backgroundImage);
                // These shared flags switch the background mode to a plain color: only
                // isColorBackground stays true, the color becomes black and the image path is
                // emptied.
                AppUtilsKt.isColorBackground = true;
                AppUtilsKt.isImageBackground = false;
                AppUtilsKt.backgroundColor = "#000000";
                AppUtilsKt.backgroundImagePath = "";
                AppUtilsKt.isGradientBackground = false;
                AppUtilsKt.isPatternBackground = false;
                fragment.getBinding().colorSelectedMark.setVisibility(View.VISIBLE);
                fragment.getBinding().colorCard.setStrokeColor(ContextCompat.getColor(fragment.requireContext(), 2131100642));
                BackgroundImagesAdapter2 adapter = fragment.backgroundAdapter;
                adapter.clearSelection();
                // The change event is logged only when isRestoring is false; the view and flag
                // updates above happen either way.
                if (!fragment.isRestoring) {
                    Context context = fragment.requireContext();
                    ClockCatalog.logEvent(context, "backgroundColorChange");
                }
                return;
            }
            case 26: {
                // Navigates straight through the NavController with isShowNative set, without the
                // attachment and saved-state checks made in the default case.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowNative", true);
                NavHostFragment.findNavController(fragment).navigate(2131362020, bundle, null);
                return;
            }
            default:
                // Reached by any index without a case of its own. Nothing happens if the fragment
                // has no activity, is not added, or has no FragmentManager.
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    FragmentManager manager = fragment.getFragmentManagerRef();
                    if (manager != null) {
                        // While the FragmentManager's state is saved, no navigation is attempted
                        // and isWallpaperApplyPending records the request. Otherwise navigateTo
                        // gets the same destination and bundle as step 26.
                        if (manager.isStateSaved()) {
                            fragment.isWallpaperApplyPending = true;
                            Log.d("OnWallpaperChangedTAG", "onWallpaperApplied: saved state");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isShowNative", true);
                            fragment.navigateTo(null, 2131362020, bundle);
                            Log.d("OnWallpaperChangedTAG", "onWallpaperApplied: not saved state");
                        }
                    }
                }
                return;
        }
    }
}
