/*
 * Single click listener shared by several customization screens, where actionId picks one branch
 * and that branch casts host, payload and extra to the types it expects. Branches 0 and 2 turn a
 * picked color into a hex string and apply it to the clock's date color or to the background
 * preview, then hide their bottom sheet. Branch 1 presets the date format panel from the current
 * format and wires its toggles and buttons. Branch 3 checks the typed text, navigates to the text
 * clock editor and dismisses its dialog. Any other id toggles the wallpaper favorite.
 */
package app.clock.customization;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import app.ui.binding.EditCardBinding;
import app.ui.binding.SwitchPanelBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.strings.StringUtils;
import app.work.LiveWallpaperBinding;
import app.clock2.AlarmEditorViewModel;
import app.gartavo.model.FavoriteEntities;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.colorpicker.CustomAmbil;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

import java.util.Arrays;

public final class CustomizationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 have their own cases, and any other value,
     * including a negative one, falls to the favorite toggle.
     */
    public final int actionId;
    /**
     * Typed per branch: an android.support.v4.media.b_2 for 0 and 2, a SwitchPanelBinding for 1,
     * an EditCardBinding for 3 and a Ref.BooleanRef otherwise. A payload that does not match
     * actionId fails with ClassCastException.
     */
    public final Object payload;
    /**
     * Cast to the fragment type each branch works on, so the host must match the actionId the
     * listener was created with.
     */
    public final BaseFragment host;
    /**
     * A BottomSheetBehavior for 0 to 2, the AlertDialog for 3 and a LiveWallpaperBinding
     * otherwise.
     */
    public final Object extra;

    public CustomizationClickListener(Object payload, BaseFragment host, Object extra, int actionId) {
        this.actionId = actionId;
        this.payload = payload;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        BaseFragment baseFragment = this.host;
        switch (action) {
            case 0: {
                android.support.v4.media.b_2 colorPickerBinding = (android.support.v4.media.b_2) this.payload;
                PictureClockSingleCustomizationFragment fragment = (PictureClockSingleCustomizationFragment) baseFragment;
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.extra;
                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
                AppUtilsKt.checkParameterNotNull(colorPickerBinding, "$bindingColorPicker");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                CustomAmbil customAmbil = (CustomAmbil) colorPickerBinding.f;
                Object[] colorArgs = new Object[1];
                colorArgs[0] = customAmbil.getColor();
                // The alpha byte picks the pattern. 0xFF112233 formats as "#FF112233" and parses
                // back unchanged. 0x00112233 has alpha 0, formats as "#112233", and parseColor
                // reads six digits as opaque, giving 0xFF112233.
                fragment.getBinding().digitalClock.setMyDateColor(Color.parseColor(String.format((((Integer) colorArgs[0]) >>> 24) == 0 ? "#%06X" : "#%08X", Arrays.copyOf(colorArgs, 1))));
                // The color sheet is hidden first, then the toast is shown and the main
                // customization sheet is brought back.
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                Toast.makeText(fragment.getContext(), fragment.getText(R.string.successfull_applied), 0).show();
                fragment.showCustomizationSheet();
                return;
            }
            case 1: {
                SwitchPanelBinding binding = (SwitchPanelBinding) this.payload;
                PictureClockSingleCustomizationFragment fragment = (PictureClockSingleCustomizationFragment) baseFragment;
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.extra;
                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                binding.arrow.setImageResource(R.drawable.ic_arrow_right_lg);
                binding.badge.setImageResource(R.drawable.ic_ribbon);
                int
                        color = ContextCompat.getColor(fragment.requireContext(), R.color.text_primary);


                binding.title.setTextColor(color);
                binding.subtitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.toggle_on));
                // Preset the toggles from the current format unless it is one of the predefined formats
                if (!StringUtils.containsText(fragment.getBinding().digitalClock.getMyDateFormat(), "MMM dd  yyyy", false) && !StringUtils.containsText(fragment.getBinding().digitalClock.getMyDateFormat(), binding.primaryLabel.getText().toString(), false) && !StringUtils.containsText(fragment.getBinding().digitalClock.getMyDateFormat(), binding.detailLabel.getText().toString(), false)) {
                    // Each toggle is checked from whether its space-padded token appears in a
                    // fresh read of the format: " yyyy " for the fourth, " MM " for the third, "
                    // dd " for the first and " EEEE " for the second.
                    String str = fragment.getBinding().digitalClock.getMyDateFormat();
                    AppUtilsKt.requireNonNull(str);
                    binding.toggleFourth.setChecked(StringUtils.containsSegment(str, " yyyy ", false));

                    String str2 = fragment.getBinding().digitalClock.getMyDateFormat();
                    AppUtilsKt.requireNonNull(str2);
                    binding.toggleThird.setChecked(StringUtils.containsSegment(str2, " MM ", false));

                    String str3 = fragment.getBinding().digitalClock.getMyDateFormat();
                    AppUtilsKt.requireNonNull(str3);
                    binding.toggleFirst.setChecked(StringUtils.containsSegment(str3, " dd ", false));

                    String str4 = fragment.getBinding().digitalClock.getMyDateFormat();
                    AppUtilsKt.requireNonNull(str4);
                    binding.toggleSecond.setChecked(StringUtils.containsSegment(str4, " EEEE ", false));
                }
                // One Ref.ObjectRef, starting as an empty string, is passed to all four toggle
                // listeners, so they share a single value.
                final Ref.ObjectRef dateFormatHolder = new Ref.ObjectRef();
                dateFormatHolder.element = "";
                binding.chipFlow.setVisibility(View.GONE);
                binding.footer.setVisibility(View.VISIBLE);
                SwitchCompat yearToggle = binding.toggleFourth;
                SwitchCompat monthToggle = binding.toggleThird;
                SwitchCompat dayToggle = binding.toggleFirst;
                SwitchCompat weekdayToggle = binding.toggleSecond;
                // The listeners are attached only after the toggles were preset above, so the
                // presetting does not go through these new listeners. Each one gets its own mode,
                // 0 to 3, with the same holder, binding and fragment.
                yearToggle.setOnCheckedChangeListener(new DateFormatCheckedListener(dateFormatHolder, binding, fragment, 0));
                monthToggle.setOnCheckedChangeListener(new DateFormatCheckedListener(dateFormatHolder, binding, fragment, 1));
                dayToggle.setOnCheckedChangeListener(new DateFormatCheckedListener(dateFormatHolder, binding, fragment, 2));
                weekdayToggle.setOnCheckedChangeListener(new DateFormatCheckedListener(dateFormatHolder, binding, fragment, 3));
                // Avatar and icon both get a listener on the bottom sheet, with modes 5 and 6. The
                // header gets a separate listener with mode 7.
                binding.avatar.setOnClickListener(new BottomSheetClickListener2(bottomSheet, fragment, 5));
                binding.header.setOnClickListener(new DateFormatClickListener3(binding, fragment, 7));
                binding.icon.setOnClickListener(new BottomSheetClickListener2(bottomSheet, fragment, 6));
                return;
            }
            case 2: {
                android.support.v4.media.b_2 colorPickerBinding = (android.support.v4.media.b_2) this.payload;
                TextClockCustomizationFragment fragment = (TextClockCustomizationFragment) baseFragment;
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.extra;
                int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(colorPickerBinding, "$bindingColorPicker");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                Object[] colorArgs = new Object[1];
                colorArgs[0] = ((CustomAmbil) colorPickerBinding.f).getColor();
                // Same alpha rule as branch 0: a color with alpha 0 becomes a six-digit string and
                // turns opaque when parsed.
                String format = String.format((((Integer) colorArgs[0]) >>> 24) == 0 ? "#%06X" : "#%08X", Arrays.copyOf(colorArgs, 1));
                int parseColor = Color.parseColor(format);
                ColorDrawable colorDrawable = new ColorDrawable(parseColor);
                fragment.getBinding().previewImage.setImageDrawable(colorDrawable);
                fragment.getBinding().previewImage.requestLayout();
                // The choice is recorded in shared static fields on AppUtilsKt: color mode on,
                // image mode off, the hex string such as "#FF112233" as the background path, the
                // asset path cleared and resetValue off.
                AppUtilsKt.isColorBackground = true;
                AppUtilsKt.isImageBackground = false;
                AppUtilsKt.onBackgroundPath = format;
                AppUtilsKt.onAssetPath = "";
                AppUtilsKt.resetValue = false;
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.successfull_applied), 0).show();
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }
            case 3: {
                EditCardBinding editCardBinding = (EditCardBinding) this.payload;
                TextClockListFragment textClockListFragment = (TextClockListFragment) baseFragment;
                AlertDialog alertDialog = (AlertDialog) this.extra;
                int defaultIndex = TextClockListFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(editCardBinding, "$bind");
                AppUtilsKt.checkParameterNotNull(textClockListFragment, "this$0");
                EditText editText = editCardBinding.input;
                CharSequence text = editText.getText();
                // Null or empty input keeps the dialog open and shows a toast. Text made only of
                // spaces has a length above zero and is accepted.
                if (text == null || text.length() == 0) {
                    Toast.makeText(textClockListFragment.getContext(), textClockListFragment.getString(R.string.please_enter_text_clock), 0).show();
                    return;
                }
                // The editor receives a fixed clock name, the list's forAOD flag and the typed
                // text, under the keys shown.
                Bundle bundle = new Bundle();
                bundle.putString("clockName", "customTextClock");
                bundle.putBoolean("forAOD", textClockListFragment.forAOD);
                bundle.putString("customText", editText.getText().toString());
                textClockListFragment.navigateToFragment(R.id.action_globalToTextClockCustomizationFragment, R.id.textClockFragment2, bundle);
                // The dialog is dismissed only on the valid path, after navigation has been
                // requested.
                AppUtilsKt.checkNotNullAppend(alertDialog, "dialog");
                BaseFragment.dismissSafely(alertDialog);
                return;
            }
            default: {
                // The BooleanRef comes from whoever built this listener, so flipping its element
                // here carries the favorite state across clicks.
                Ref.BooleanRef isFavorite = (Ref.BooleanRef) this.payload;
                ViewStaticLiveWallpaperFragment fragment = (ViewStaticLiveWallpaperFragment) baseFragment;
                LiveWallpaperBinding liveWallpaperBinding = (LiveWallpaperBinding) this.extra;
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(isFavorite, "$isFavorite");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(liveWallpaperBinding, "$this_apply");
                // Already a favorite: the path and id pair is deleted, the outline icon is
                // restored and the flag is cleared, so the next click adds it again.
                if (isFavorite.element) {
                    AlarmEditorViewModel downloadViewModel = fragment.getDownloadViewModel();
                    String path = fragment.wallpaperPath;
                    AppUtilsKt.requireNonNull(path);
                    String id = fragment.wallpaperId;
                    AppUtilsKt.requireNonNull(id);
                    downloadViewModel.deleteFavorite(new FavoriteEntities(path, id));
                    liveWallpaperBinding.favoriteButton.setImageResource(R.drawable.botton_favorite);
                    AppUtils.showToast(fragment, "Unfavorite successfully!");
                    isFavorite.element = false;
                    return;
                }
                if (isFavorite.element) {
                    return;
                }
                // Not yet a favorite: the same path and id pair is inserted and the filled icon is
                // shown. Both wallpaperPath and wallpaperId must be non-null on either path.
                AlarmEditorViewModel downloadViewModel = fragment.getDownloadViewModel();
                String path = fragment.wallpaperPath;
                AppUtilsKt.requireNonNull(path);
                String id = fragment.wallpaperId;
                AppUtilsKt.requireNonNull(id);
                downloadViewModel.insertFavorite(new FavoriteEntities(path, id));
                liveWallpaperBinding.favoriteButton.setImageResource(R.drawable.favorite_filled);
                isFavorite.element = true;
                AppUtils.showToast(fragment, "Added to favorite.");
                return;
            }
        }
    }
}
