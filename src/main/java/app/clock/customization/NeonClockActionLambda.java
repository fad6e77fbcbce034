/*
 * Carries out one numbered action of the neon clock customization screen, chosen by step: invoke
 * sends steps 6 and 10 to toggleSelection and every other step to runStep. Most steps read or
 * change the fragment's views and fields. Several run further steps by creating new instances with
 * another step number and passing them to AppUtils.withTryCatch, so one user action can chain
 * through several steps. The fragment's activeIconView and activeLabelView record which tab is
 * open, and toggleSelection reads and rewrites them to open or close a tab.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.adapters.BackgroundImagesAdapter2;
import app.ui.binding.NeonCustomizationBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.UriPathResolver;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class NeonClockActionLambda extends Lambda implements Function0 {
	/**
	 * Selects the action; the same value drives invoke and the switches in toggleSelection and
	 * runStep.
	 */
	public final int step;

	public final NeonClockCustomizationFragment fragment;

	public NeonClockActionLambda(final NeonClockCustomizationFragment fragment, final int step) {
		super(0);
		this.step = step;
		this.fragment = fragment;
	}

	/**
	 * Step 6 toggles the date-time tab and every other step toggles the background tab. Tapping
	 * the tab that is already active closes it (step 3 or 7 hides the sheet) and clears the active
	 * views. Otherwise the tab is styled as selected, the other tabs get the plain color, the
	 * active views are updated, and step 5 or 9 opens that tab's content. For example, step 6 with
	 * the background tab open restyles the date-time tab, then runs step 4 and then step 5.
	 */
	public final Unit toggleSelection() {
		Unit result = Unit.INSTANCE;
		final NeonClockCustomizationFragment fragment = this.fragment;
		switch (this.step) {
			case 6 -> {
				if (AppUtilsKt.areEqual(fragment.activeIconView, fragment.getBinding().dateTimeIcon)) {
					AppUtils.withTryCatch(new NeonClockActionLambda(fragment, 3));
					fragment.activeIconView = null;
					fragment.activeLabelView = null;
				} else {
					NeonCustomizationBinding binding = fragment.getBinding();
					int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
					binding.dateTimeLabel.setTextColor(color);
					fragment.getBinding().dateTimeIcon.setImageResource(2131233135);
					View activeView = fragment.activeIconView;
					// areEqual has already failed, so this skips the highlight update only when
					// another view with the same id is recorded as active.
					if (activeView == null || activeView.getId() != fragment.getBinding().dateTimeIcon.getId()) {
						AppUtils.withTryCatch(new NeonClockActionLambda(fragment, 4));
					}

					binding = fragment.getBinding();
					Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), 2131233108);
					binding.dateTimeTab.setBackground(drawable);
					binding = fragment.getBinding();
					color = ContextCompat.getColor(fragment.requireContext(), 17170445);
					binding.extraTab.setBackgroundColor(color);
					binding = fragment.getBinding();
					color = ContextCompat.getColor(fragment.requireContext(), 17170445);
					binding.backgroundTab.setBackgroundColor(color);
					// Recording the active views here is what makes the next tap on this tab take
					// the closing branch above.
					fragment.activeIconView = fragment.getBinding().dateTimeIcon;
					fragment.activeLabelView = fragment.getBinding().dateTimeLabel;
					// The result here is whatever withTryCatch returns, cast to Unit; the closing
					// branch returns Unit.
					result = (Unit) AppUtils.withTryCatch(new NeonClockActionLambda(fragment, 5));
				}
			}
			default -> {
				if (AppUtilsKt.areEqual(fragment.activeIconView, fragment.getBinding().backgroundIcon)) {
					AppUtils.withTryCatch(new NeonClockActionLambda(fragment, 7));
					fragment.activeIconView = null;
					fragment.activeLabelView = null;
				} else {
					NeonCustomizationBinding binding = fragment.getBinding();
					int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
					binding.backgroundLabel.setTextColor(color);
					fragment.getBinding().backgroundIcon.setImageResource(2131233036);
					binding = fragment.getBinding();
					color = ContextCompat.getColor(fragment.requireContext(), 17170445);
					binding.dateTimeTab.setBackgroundColor(color);
					binding = fragment.getBinding();
					color = ContextCompat.getColor(fragment.requireContext(), 17170445);
					binding.extraTab.setBackgroundColor(color);
					binding = fragment.getBinding();
					Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), 2131233108);
					binding.backgroundTab.setBackground(drawable);
					View activeView = fragment.activeIconView;
					if (activeView == null || activeView.getId() != fragment.getBinding().backgroundIcon.getId()) {
						AppUtils.withTryCatch(new NeonClockActionLambda(fragment, 8));
					}

					fragment.activeIconView = fragment.getBinding().backgroundIcon;
					fragment.activeLabelView = fragment.getBinding().backgroundLabel;
					result = (Unit) AppUtils.withTryCatch(new NeonClockActionLambda(fragment, 9));
				}
			}
		}

		return result;
	}

	@Override
	public final Object invoke() {
		Unit result;
		switch (this.step) {
			case 0 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 1 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 2 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 3 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 4 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 5 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 6 -> result = this.toggleSelection();
			case 7 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 8 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 9 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 10 -> result = this.toggleSelection();
			case 11 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 12 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 13 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 14 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 15 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 16 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 17 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 18 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 19 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			case 20 -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
			default -> {
				this.runStep();
				result = Unit.INSTANCE;
			}
		}

		return result;
	}

	/**
	 * Holds the single-purpose steps. Steps 6 and 10 have no case here and would fall to the
	 * default branch if runStep were called directly with them. Through invoke, the default branch
	 * is reached only by step 21 and above, or by negative steps.
	 */
	public final void runStep() {
		switch (this.step) {
			case 0 -> {
				NeonClockCustomizationFragment current = this.fragment;
				// Falls back to the list entry at clockPosition only when no background has been
				// chosen yet, so an earlier choice is kept.
				if (current.currentBackground == null) {
					current.currentBackground = current.backgroundList.get(current.clockPosition);
				}

				BackgroundImageData background = current.currentBackground;
				android.util.Log.d("backgroundWallpaperPath", "applyClock: "
						+ (background != null ? background.getWallpaper_path() : null));
				background = current.currentBackground;
				AppUtilsKt.requireNonNull(background);
				current.downloadAndApplyBackground(background);
			}
			// Steps 0, 1 and 2 differ only in where the background comes from: the fragment's
			// current one, the shared selectedBackground, or the fragment's savedBackground.
			case 1 -> {
				NeonClockCustomizationFragment current = this.fragment;
				BackgroundImageData background = AppUtilsKt.selectedBackground;
				AppUtilsKt.requireNonNull(background);
				current.downloadAndApplyBackground(background);
			}
			case 2 -> {
				NeonClockCustomizationFragment current = this.fragment;
				BackgroundImageData background = current.savedBackground;
				AppUtilsKt.requireNonNull(background);
				current.downloadAndApplyBackground(background);
			}
			case 3 -> this.fragment.hideBottomSheet();
			case 4 -> this.fragment.updateSelectionHighlight();
			case 5 -> {
				this.fragment.showNeonSettingsSheet();
				this.fragment.logEvent("neon_clock_style_customize_date_time");
			}

			case 7 -> this.fragment.hideBottomSheet();
			case 8 -> this.fragment.updateSelectionHighlight();
			case 9 -> {
				this.fragment.showImageSourceDialog();
				this.fragment.logEvent("neon_clock_style_customize_background");
			}

			case 11 -> {
				// Switches to preview: visibility 8 is View.GONE and 0 is View.VISIBLE, so the
				// editing controls disappear and only the checked preview switch stays.
				this.fragment.getBinding().headerLayout.setVisibility(8);
				this.fragment.getBinding().applyanaliog.setVisibility(8);
				this.fragment.getBinding().actionButton.setVisibility(8);
				this.fragment.getBinding().previewSwitch.setVisibility(0);
				this.fragment.getBinding().previewSwitch.setChecked(true);
				this.fragment.getBinding().dateTimeTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 17170445));
				this.fragment.getBinding().backgroundTab.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), 17170445));
				this.fragment.getBinding().tabsLayout.setVisibility(8);
				this.fragment.getBinding().colorCard.setVisibility(8);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(this.fragment.getBinding().frame);
				AppUtilsKt.checkNotNullAppend(behavior, "from(binding.frame)");
				// State 5 is BottomSheetBehavior.STATE_HIDDEN, so the customization sheet is
				// hidden during preview.
				behavior.setState(5);
				this.fragment.logEvent("neon_clock_style_customize_preview");
			}

			case 12 -> this.fragment.updateSelectionHighlight();
			case 13 -> {
				BottomSheetBehavior behavior = ClockViewUtils.createBottomSheetBehavior(this.fragment.getBinding().frame, "from(binding.frame)", 5);
				// Step 12 refreshes the highlight before the sheet-delay coroutine is started on
				// the IO dispatcher in the fragment's lifecycle scope.
				AppUtils.withTryCatch(new NeonClockActionLambda(this.fragment, 12));
				BuildersKt.launch(CoroutineScopes.lifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NeonSheetDelayCoroutine(behavior, this.fragment));
				this.fragment.logEvent("neon_clock_style_apply");
			}

			// Step 14 is what the apply view triggers (it is wired in step 18); it only delegates
			// to step 13 through withTryCatch.
			case 14 -> AppUtils.withTryCatch(new NeonClockActionLambda(this.fragment, 13));
			case 15 -> {
				if (this.fragment.isAdded()) {
					androidx.activity.OnBackPressedCallback callback = this.fragment.backPressedCallback;
					// A missing callback is reported through throwUninitialized. The back event is
					// forwarded only while the fragment is added, but it is logged either way.
					if (callback == null) {
						AppUtilsKt.throwUninitialized("backPressedCallback");
					}

					callback.handleOnBackPressed();
				}

				this.fragment.logEvent("neon_clock_style_customize_back");
			}

			case 16 -> {
				this.fragment.hideBottomSheet();
				// Unlike the closing branch of toggleSelection, no tab is restyled here; the sheet
				// is hidden and the active views are cleared.
				this.fragment.activeIconView = null;
				this.fragment.activeLabelView = null;
			}

			case 17 -> {
				ImageView imageView = this.fragment.getBinding().backgroundimage;
				AppUtilsKt.checkNotNullAppend(imageView, "binding.backgroundimage");
				AppUtilsKt.loadImageInto(this.fragment, (Integer) 2131233105, imageView);
				// Switching to a plain color background resets these shared AppUtilsKt values
				// before the color mark is shown and the image adapter's selection is cleared.
				AppUtilsKt.isBackPressed = true;
				AppUtilsKt.isWidgetUpdated = false;
				AppUtilsKt.lastError = "#000000";
				AppUtilsKt.languageTag = "";
				AppUtilsKt.isWidgetEnabled = false;
				AppUtilsKt.isPlayerPaused = false;
				this.fragment.getBinding().colorSelectedMark.setVisibility(0);
				this.fragment.getBinding().colorCard.setStrokeColor(ContextCompat.getColor(this.fragment.requireContext(), 2131100642));
				BackgroundImagesAdapter2 adapter = this.fragment.backgroundAdapter;
				// An adapter that was never set is reported through throwUninitialized.
				if (adapter == null) {
					AppUtilsKt.throwUninitialized("backgroundAdapter");
				}

				adapter.clearSelection();
				ClockCatalog catalog = ClockCatalog.INSTANCE;
				Context context = this.fragment.requireContext();
				AppUtilsKt.checkNotNullAppend(context, "requireContext()");
				// Saves the draw option under the key backgroundColorChange, using the fragment's
				// context.
				ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
			}

			case 18 -> {
				// Wires each control to its handler. The apply view gets step 14 through
				// UriPathResolver.setOnClick, and the other controls get NeonClickListener or
				// NeonSwitchListener variants.
				this.fragment.getBinding().dateTimeTab.setOnClickListener(new NeonClickListener(this.fragment, 6));
				this.fragment.getBinding().backgroundTab.setOnClickListener(new NeonClickListener(this.fragment, 7));
				this.fragment.getBinding().extraTab.setOnClickListener(new NeonClickListener(this.fragment, 8));
				TextView applyView = this.fragment.getBinding().applyanaliog;
				AppUtilsKt.checkNotNullAppend(applyView, "binding.applyanaliog");
				UriPathResolver.setOnClick(applyView, new NeonClockActionLambda(this.fragment, 14));
				this.fragment.getBinding().previewSwitch.setOnCheckedChangeListener(new NeonSwitchListener(this.fragment, 1));
				this.fragment.getBinding().actionButton.setOnClickListener(new NeonClickListener(this.fragment, 9));
				this.fragment.getBinding().secondaryButton.setOnClickListener(new NeonClickListener(this.fragment, 10));
				this.fragment.getBinding().colorCard.setOnClickListener(new NeonClickListener(this.fragment, 11));
			}

			case 19 -> {
				Bundle args = new Bundle();
				args.putBoolean("isShowNative", true);
				// Navigates at once with isShowNative set, whereas the default branch below checks
				// the fragment state first.
				NavHostFragment.findNavController(this.fragment).navigate(2131362020, args, null);
			}

			case 20 -> {
				Glide.with(this.fragment.requireContext()).clear(this.fragment.getBinding().backgroundimage);
				// The wallpaper loader runs in a scope built from the IO dispatcher, not the
				// fragment's lifecycle scope, after the current Glide load into backgroundimage is
				// cleared.
				BuildersKt.launch(CoroutineScopes.createScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NeonWallpaperLoader(this.fragment, null));
				AppUtilsKt.isPlayerPaused = false;
				ClockViewUtils.setupBottomSheetBehavior(this.fragment.getBinding().frame, "from(binding.frame)", 5);
			}

			default -> {
				// Nothing happens when the fragment is detached or has no child manager. If that
				// manager has already saved its state, no navigation is attempted and
				// pendingReload is set instead.
				if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
					androidx.fragment.app.FragmentManager manager = this.fragment.childManager;
					if (manager != null) {
						if (manager.isStateSaved()) {
							this.fragment.pendingReload = true;
						} else {
							Bundle args = new Bundle();
							args.putBoolean("isShowNative", true);
							this.fragment.navigateToFragment(null, 2131362020, args);
						}
					}
				}
			}
		}

	}
}
