/*
 * One click handler serves three screens, and mode picks the branch. Mode 0 closes a dialog on the
 * preview screen, runs the supplied action and sets the preview's permissionPending flag. Mode 1
 * applies a picked color to the edge clock, and any other mode applies it to the emoji clock. The
 * three untyped fields hold different types in each mode and are cast back in onClick, so each
 * constructor's arguments must match what its mode's branch casts them to.
 */
package aod.listeners;

import android.app.Dialog;
import android.graphics.Color;
import app.ui.binding.ColorPickerSheetBinding;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.colorpicker.CustomAmbil;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

import aod.listeners.PermissionRequestAction;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import java.util.Arrays;

public final class PickerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * In the color modes, true colors the time and false colors the date; the mode 0 branch never
     * reads it.
     */
    public final boolean showTime;


    /**
     * This constructor is for the color picker modes. p must not be 0, because mode 0 casts
     * primary to Dialog and would fail on a ColorPickerSheetBinding.
     */
    public PickerClickListener(ColorPickerSheetBinding bindingColorPicker, boolean showTime, BaseFragment fragment, BottomSheetBehavior bottomSheet, int p) {
        this.mode = p;
        this.primary = bindingColorPicker;
        this.showTime = showTime;
        this.secondary = fragment;
        this.tertiary = bottomSheet;
    }

    /**
     * Always builds a mode 0 listener; showTime is stored but that branch does not use it.
     */
    public PickerClickListener(Dialog dialog, PermissionRequestAction function, PreviewAOD fragment, boolean showTime) {
        this.mode = 0;
        this.primary = dialog;
        this.secondary = function;
        this.tertiary = fragment;
        this.showTime = showTime;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        boolean showTime = this.showTime;
        Object third = this.tertiary;
        Object fragmentInstance = this.secondary;
        Object first = this.primary;
        String colorString;
        switch (mode) {
            case 0:
                Dialog dialog = (Dialog) first;
                PermissionRequestAction action = (PermissionRequestAction) fragmentInstance;
                PreviewAOD preview = (PreviewAOD) third;
                int i = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                AppUtilsKt.checkParameterNotNull(action, "$function");
                AppUtilsKt.checkParameterNotNull(preview, "this$0");
                // The dialog is closed first, then the action runs, and the flag is set only after
                // invoke returns, so an exception from the action leaves the flag unchanged.
                dialog.dismiss();
                action.invoke();
                preview.permissionPending = true;
                return;
            case 1:
                ColorPickerSheetBinding binding = (ColorPickerSheetBinding) first;
                EdgeClockCustomizationFragment fragment = (EdgeClockCustomizationFragment) fragmentInstance;
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) third;
                int i2 = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(binding, "$bindingColorPicker");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                // Formats the int from the binding's f member as "#" plus uppercase hex with at
                // least six digits. For example, 0x3366CC gives "#3366CC". A value with a high
                // alpha byte, such as 0xFFFF0000 (-65536), prints all eight digits as "#FFFF0000".
                // parseColor reads that as ARGB, so the alpha survives the round trip.
                colorString = String.format("#%06X", Arrays.copyOf(new Object[]{binding.f.getColor()}, 1));
                if (showTime) {
                    fragment.getBinding().clockView.setTimeColor(Color.parseColor(colorString));
                } else {
                    fragment.getBinding().clockView.setDateColor(Color.parseColor(colorString));
                }
                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet closes once the color
                // is applied.
                bottomSheet.setState(5);
                String string = fragment.getString(R.string.colorapplied);
                AppUtilsKt.checkNotNullAppend(string, "getString(R.string.colorapplied)");
                AppUtils.showToast(fragment, string);
                // Only this branch reopens the clock style dialog after the toast.
                fragment.showClockStyleDialog();
                return;
            default:
                // Reached for every mode other than 0 and 1, so any other value casts secondary to
                // the emoji fragment.
                ColorPickerSheetBinding binding2 = (ColorPickerSheetBinding) first;
                EmojiClockCustomizationFragment fragment2 = (EmojiClockCustomizationFragment) fragmentInstance;
                BottomSheetBehavior bottomSheet2 = (BottomSheetBehavior) third;
                float size = EmojiClockCustomizationFragment.DEFAULT_SIZE;
                AppUtilsKt.checkParameterNotNull(binding2, "$bindingColorPicker");
                AppUtilsKt.checkParameterNotNull(fragment2, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheet2, "$bottomSheet");
                String hexColor = String.format("#%06X", Arrays.copyOf(new Object[]{binding2.f.getColor()}, 1));
                if (showTime) {
                    fragment2.getBinding().clockView.setTimeColor(Color.parseColor(hexColor));
                } else {
                    fragment2.getBinding().clockView.setDateColor(Color.parseColor(hexColor));
                }
                // Duration 0 is Toast.LENGTH_SHORT. Unlike mode 1, this branch shows the toast
                // before hiding the sheet.
                Toast.makeText(fragment2.getContext(), fragment2.getText(R.string.colorapplied), 0).show();
                bottomSheet2.setState(5);
                return;

        }
    }
}
