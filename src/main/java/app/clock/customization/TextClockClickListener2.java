/*
 * Handles clicks on the options of the text clock customization bottom sheet, choosing the action
 * by the int code given to the constructor. Every branch first hides the sheet by setting state 5,
 * BottomSheetBehavior.STATE_HIDDEN, and then calls into the captured
 * TextClockCustomizationFragment. Depending on the code, the fragment runs handleSheetAction,
 * opens the info sheet, starts the widget configuration flow subject to storage permission,
 * navigates to a web view destination, or calls onOptionSelected. Because the hide comes first,
 * any sheet or navigation the fragment starts begins with this sheet already set to hidden.
 */
package app.clock.customization;

import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

public final class TextClockClickListener2 implements View.OnClickListener {

    // Selects which bottom sheet action this listener performs
    public final int action;
    public final BottomSheetBehavior bottomSheet;
    public final TextClockCustomizationFragment fragment;

    /**
     * This is the only constructor here, and it takes the sheet before the fragment; the action
     * code is stored as given, with no range check.
     */
    public TextClockClickListener2(BottomSheetBehavior bottomSheetBehavior, TextClockCustomizationFragment textClockCustomizationFragment, int i) {
        this.action = i;
        this.bottomSheet = bottomSheetBehavior;
        this.fragment = textClockCustomizationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 and 4 both open the info sheet, and code 5 matches the default branch, so code
        // 5, any value from 6 up and any negative value all call onOptionSelected.
        switch (this.action) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
                TextClockCustomizationFragment textClockCustomizationFragment = this.fragment;
                int i = TextClockCustomizationFragment.DEFAULT_INDEX;

                // Both captured references go through AppUtilsKt.checkParameterNotNull, labelled
                // $bottomSheet and this$0, before any call is made on them.
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);

                // getActivity returns null while the fragment is detached from its activity, so
                // handleSheetAction is skipped then, but the sheet has still been hidden.
                if (textClockCustomizationFragment.getActivity() != null) {
                    textClockCustomizationFragment.handleSheetAction();
                }
                break;
            case 1:
                BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheet;
                TextClockCustomizationFragment textClockCustomizationFragment2 = this.fragment;
                int i2 = TextClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior2, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment2, "this$0");
                bottomSheetBehavior2.setState(5);
                textClockCustomizationFragment2.showInfoSheet();
                break;
            case 2:
                BottomSheetBehavior bottomSheetBehavior3 = this.bottomSheet;
                TextClockCustomizationFragment textClockCustomizationFragment3 = this.fragment;
                int i3 = TextClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior3, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment3, "this$0");
                bottomSheetBehavior3.setState(5);

                // On API level 30 and below, the fragment navigates to the widget configuration
                // dialog if storage permission is held and requests it otherwise; later levels
                // call proceedWithoutPermission. Unlike the digital listener, this one has already
                // hidden the sheet above.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (textClockCustomizationFragment3.hasStoragePermission()) {
                        NavHostFragment.findNavController(textClockCustomizationFragment3)
                                .navigate(R.id.action_textClockCustomizationFragment_to_widgetConfigurationDialog, null, null);
                    } else {
                        textClockCustomizationFragment3.requestStoragePermission();
                    }
                } else {
                    textClockCustomizationFragment3.proceedWithoutPermission();
                }
                break;
            case 3:
                BottomSheetBehavior bottomSheetBehavior4 = this.bottomSheet;
                TextClockCustomizationFragment textClockCustomizationFragment4 = this.fragment;
                int i4 = TextClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior4, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment4, "this$0");
                bottomSheetBehavior4.setState(5);
                // findNavController needs the fragment to sit inside a NavHostFragment and throws
                // IllegalStateException otherwise.
                NavHostFragment.findNavController(textClockCustomizationFragment4).navigate(R.id.action_textClockCustomizationFragment_to_webViewFragment, null, null);
                break;
            case 4:
                BottomSheetBehavior bottomSheetBehavior5 = this.bottomSheet;
                TextClockCustomizationFragment textClockCustomizationFragment5 = this.fragment;
                int i5 = TextClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior5, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment5, "this$0");
                bottomSheetBehavior5.setState(5);
                textClockCustomizationFragment5.showInfoSheet();
                break;
            case 5:
                BottomSheetBehavior bottomSheetBehavior6 = this.bottomSheet;
                TextClockCustomizationFragment textClockCustomizationFragment6 = this.fragment;
                int i6 = TextClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior6, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment6, "this$0");
                bottomSheetBehavior6.setState(5);
                textClockCustomizationFragment6.onOptionSelected();
                break;
            default:
                BottomSheetBehavior bottomSheetBehavior7 = this.bottomSheet;
                TextClockCustomizationFragment textClockCustomizationFragment7 = this.fragment;
                int i7 = TextClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior7, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment7, "this$0");
                bottomSheetBehavior7.setState(5);
                textClockCustomizationFragment7.onOptionSelected();
                break;
        }
    }
}
