/*
 * Routes clicks from the edge-clock bottom sheet to the fragment, with the action picked by an
 * option index fixed at construction. Every branch hides the sheet with setState(5), the hidden
 * state of BottomSheetBehavior. Option 0 picks a background image, 1 opens the camera, 2 navigates
 * to another destination, 4 to 6 show the clock-style dialog, and 3 and any other value show the
 * options dialog. Option 0 hides the sheet after acting, while the other branches hide it first.
 */
package app.clock.customization;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

public final class EdgeClockSheetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the two-argument constructor fixes it at 0.
     */
    public final int option;
    public final BottomSheetBehavior bottomSheet;
    public final EdgeClockCustomizationFragment fragment;

    public EdgeClockSheetClickListener(BottomSheetBehavior bottomSheetBehavior, EdgeClockCustomizationFragment edgeClockCustomizationFragment, int option) {
        this.option = option;
        this.bottomSheet = bottomSheetBehavior;
        this.fragment = edgeClockCustomizationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.option;
        EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        switch (option) {
            case 0: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                // On API 30 and below, the storage permission is checked first: if it is granted
                // the code navigates to the gallery destination, and if not it asks for media
                // permission. Above 30 it calls selectBackgroundImage without any check.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (edgeClockCustomizationFragment.hasStoragePermission()) {
                        NavHostFragment.findNavController(edgeClockCustomizationFragment).navigate(2131362749, null, null);
                    } else {
                        edgeClockCustomizationFragment.requestMediaPermission();
                    }
                } else {
                    edgeClockCustomizationFragment.selectBackgroundImage();
                }
                // In this branch the sheet is hidden only after the permission check or navigation
                // has been started.
                bottomSheetBehavior.setState(5);
                return;
            }
            case 1: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                // A result of 0 is PERMISSION_GRANTED, so the camera opens at once; otherwise the
                // permission is requested.
                if (ContextCompat.checkSelfPermission(edgeClockCustomizationFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    edgeClockCustomizationFragment.launchCamera();
                    return;
                } else {
                    // The fragment's permission-result callback receives cameraRequestCode, so
                    // that callback has to recognise it before the camera can open after a grant.
                    edgeClockCustomizationFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, edgeClockCustomizationFragment.cameraRequestCode);
                    return;
                }
            }
            case 2: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                // Only hides the sheet and navigates; no permission is checked.
                NavHostFragment.findNavController(edgeClockCustomizationFragment).navigate(2131362740, null, null);
                return;
            }
            case 3: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                edgeClockCustomizationFragment.showOptionsDialog();
                return;
            }
            case 4: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                // Options 4, 5 and 6 all lead to the same showClockStyleDialog call.
                edgeClockCustomizationFragment.showClockStyleDialog();
                return;
            }
            case 5: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                edgeClockCustomizationFragment.showClockStyleDialog();
                return;
            }
            case 6: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                edgeClockCustomizationFragment.showClockStyleDialog();
                return;
            }
            default: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                // Unlisted options, like option 3, show the options dialog.
                edgeClockCustomizationFragment.showOptionsDialog();
                return;
            }
        }
    }

    /**
     * Builds a listener for option 0, the background-image picker.
     */
    public EdgeClockSheetClickListener(EdgeClockCustomizationFragment edgeClockCustomizationFragment, BottomSheetBehavior bottomSheetBehavior) {
        this.option = 0;
        this.fragment = edgeClockCustomizationFragment;
        this.bottomSheet = bottomSheetBehavior;
    }
}
