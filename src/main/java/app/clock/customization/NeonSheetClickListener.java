/*
 * Click listener for the neon clock's option sheet. Every action first hides the sheet it was
 * built with (state 5), then opens the matching follow-up screen, sheet, dialog or permission
 * request for the fragment.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import app.util2.AppUtilsKt;

/**
 * NeonSheetClickListener performs the actual action once the view is clicked.
 * It has a fixed index which identifies the item in the bottom sheet.
 */
public final class NeonSheetClickListener implements View.OnClickListener {
    /**
     * Picks the option; 3 and any unknown value both show the image source dialog.
     */
    public final int action;
    /**
     * The sheet that each click hides, whichever option is chosen.
     */
    public final BottomSheetBehavior bottomSheet;
    public final NeonClockCustomizationFragment fragment;

    public NeonSheetClickListener(int action, BottomSheetBehavior bottomSheet, NeonClockCustomizationFragment fragment) {
        this.action = action;
        this.bottomSheet = bottomSheet;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NeonClockCustomizationFragment fragment = this.fragment;
        BottomSheetBehavior bottomSheet = this.bottomSheet;
        switch (action) {
            // Hides this sheet, then opens the neon settings sheet.
            case 0: {
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                bottomSheet.setState(5);
                fragment.showNeonSettingsSheet();
                return;
            }
            case 1: {
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                bottomSheet.setState(5);
                // At API level 30 and below the legacy storage permission is used: the image
                // screen opens if it is granted, otherwise the permission is requested. Above 30
                // the all-files permission is requested, and no navigation happens in this branch.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (fragment.hasStoragePermission()) {
                        NavHostFragment.findNavController(fragment).navigate(R.id.imageNeonFragment, null, null);
                    } else {
                        fragment.requestLegacyStoragePermission();
                    }
                } else {
                    fragment.requestAllFilesPermission();
                }
                return;
            }
            // Opens the GIF picker with no arguments and no permission check.
            case 2: {
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                bottomSheet.setState(5);
                NavHostFragment.findNavController(fragment).navigate(R.id.gifPickerFragment, null, null);
                return;
            }
            case 3: {
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                bottomSheet.setState(5);
                fragment.showImageSourceDialog();
                return;
            }
            default: {
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                bottomSheet.setState(5);
                fragment.showImageSourceDialog();
                return;
            }
        }
    }
}
