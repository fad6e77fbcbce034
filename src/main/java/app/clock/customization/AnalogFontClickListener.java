/*
 * Applies one date font when a row of the font dialog is clicked: the mode fixed at construction
 * decides which font id goes to both the clock preview and the date dialog's sample text, and
 * which of the six label and check pairs is highlighted. Each branch reads the fragment's
 * selectedFontText to decide whether resetSelection must clear an earlier row. It then stores the
 * new label and check there for the next click to compare against. Every branch ends by dismissing
 * the dialog, so one click applies the choice and closes the picker.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.DatetimeDialogBinding;
import app.ui.binding.DialogFontBinding;
import androidx.core.content.ContextCompat;
import app.fonts.FontLoader;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

// Each mode applies one date font and marks its option in the font dialog as selected.
public final class AnalogFontClickListener implements View.OnClickListener {
    /**
     * Picks the option: 0 to 4 the dialog's first five rows. Any other value falls to default and
     * selects the sixth.
     */
    public final int mode;
    /**
     * The listener writes this fragment's selectedFontText and selectedFontCheck fields. Those
     * fields carry the highlighted row from one click to the next and are shared by every listener
     * built for the same fragment.
     */
    public final AnalogCustomizationFragment fragment;
    /**
     * Only its dateText is touched, receiving both the chosen font's sample string and, when an
     * activity is present, its typeface.
     */
    public final DatetimeDialogBinding datetimeBinding;
    /**
     * Holds the six label and check pairs; each branch picks the pair that matches the mode.
     */
    public final DialogFontBinding fontBinding;
    /**
     * Dismissed as the last step of every branch.
     */
    public final Dialog dialog;

    /**
     * Only stores the references. The fragment's binding, context and resources are first used at
     * click time, so they need to be ready then rather than now.
     */
    public AnalogFontClickListener(AnalogCustomizationFragment analogCustomizationFragment, DatetimeDialogBinding datetimeDialogBinding, DialogFontBinding dialogFontBinding, Dialog dialog, int i) {
        this.mode = i;
        this.fragment = analogCustomizationFragment;
        this.datetimeBinding = datetimeDialogBinding;
        this.fontBinding = dialogFontBinding;
        this.dialog = dialog;
    }

    /**
     * The clicked view is never read: the row is decided by mode alone, so the result is the same
     * whichever view the listener is attached to.
     */
    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog = this.dialog;
        DialogFontBinding fontBinding = this.fontBinding;
        DatetimeDialogBinding datetimeDialogBinding = this.datetimeBinding;
        AnalogCustomizationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AnalogCustomizationFragment.defaultIndex;
                // Each captured reference is passed to checkParameterNotNull under its own label
                // before any view is changed.
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeDialogBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // The same font id is passed here and to FontLoader.load below, so the clock
                // preview and the dialog's sample show one font.
                fragment.getBinding().clockView.setDateFont(2131296343);
                // The sample string is set before, and apart from, the typeface step, so it
                // changes even when that step is skipped.
                datetimeDialogBinding.dateText.setText(fragment.getString(2132018094));
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null while the fragment is not attached to an activity; the
                // typeface load is then skipped and dateText keeps its previous face.
                if (activity != null) {
                    datetimeDialogBinding.dateText.setTypeface(FontLoader.load(2131296343, activity));
                }
                // All six branches use this one colour resource, so the chosen label is
                // highlighted the same way whichever row it is.
                int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                TextView textView = fontBinding.fontOneText;
                textView.setTextColor(color);
                // 0 is View.VISIBLE, so this row's check mark is shown alongside its coloured
                // label.
                fontBinding.fontOneCheck.setVisibility(0);
                View view2 = fragment.selectedFontText;
                // resetSelection runs only when nothing was selected or a different option was.
                // Reselecting the same option keeps its highlight. Options are compared by view
                // id, not by identity. The call comes after the new label is coloured but before
                // selectedFontText is reassigned, so the fields still point at the previous
                // choice.
                if (view2 == null || view2.getId() != textView.getId()) {
                    fragment.resetSelection();
                }
                // Stored only after the comparison above. Example: click row one, then row three;
                // on the second click selectedFontText still names row one, the ids differ and
                // resetSelection runs. Click row one twice and the second click finds matching ids
                // and skips it.
                fragment.selectedFontText = textView;
                fragment.selectedFontCheck = fontBinding.fontOneCheck;
                // Dismissing last closes the dialog only after the clock, the sample and the
                // selection fields have all been updated.
                dialog.dismiss();
                return;
            // Cases 1 to 4 repeat case 0 step for step, each with its own font id, string resource
            // and row: mode 1 drives the second row, 2 the third, 3 the fourth and 4 the fifth.
            case 1:
                int i3 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeDialogBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                fragment.getBinding().clockView.setDateFont(2131296264);
                datetimeDialogBinding.dateText.setText(fragment.getString(2132017512));
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    datetimeDialogBinding.dateText.setTypeface(FontLoader.load(2131296264, activity2));
                }
                int color2 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                TextView textView2 = fontBinding.fontTwoText;
                textView2.setTextColor(color2);
                fontBinding.fontTwoCheck.setVisibility(0);
                View view3 = fragment.selectedFontText;
                if (view3 == null || view3.getId() != textView2.getId()) {
                    fragment.resetSelection();
                }
                fragment.selectedFontText = textView2;
                fragment.selectedFontCheck = fontBinding.fontTwoCheck;
                dialog.dismiss();
                return;
            case 2:
                int i4 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeDialogBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                fragment.getBinding().clockView.setDateFont(2131296331);
                datetimeDialogBinding.dateText.setText(fragment.getString(2132018080));
                FragmentActivity activity3 = fragment.getActivity();
                if (activity3 != null) {
                    datetimeDialogBinding.dateText.setTypeface(FontLoader.load(2131296331, activity3));
                }
                int color3 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                TextView textView3 = fontBinding.fontThreeText;
                textView3.setTextColor(color3);
                fontBinding.fontThreeCheck.setVisibility(0);
                View view4 = fragment.selectedFontText;
                if (view4 == null || view4.getId() != textView3.getId()) {
                    fragment.resetSelection();
                }
                fragment.selectedFontText = textView3;
                fragment.selectedFontCheck = fontBinding.fontThreeCheck;
                dialog.dismiss();
                return;
            case 3:
                int i5 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeDialogBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                fragment.getBinding().clockView.setDateFont(2131296265);
                datetimeDialogBinding.dateText.setText(fragment.getString(2132017537));
                FragmentActivity activity4 = fragment.getActivity();
                if (activity4 != null) {
                    datetimeDialogBinding.dateText.setTypeface(FontLoader.load(2131296265, activity4));
                }
                int color4 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                TextView textView4 = fontBinding.fontFourText;
                textView4.setTextColor(color4);
                fontBinding.fontFourCheck.setVisibility(0);
                View view5 = fragment.selectedFontText;
                if (view5 == null || view5.getId() != textView4.getId()) {
                    fragment.resetSelection();
                }
                fragment.selectedFontText = textView4;
                fragment.selectedFontCheck = fontBinding.fontFourCheck;
                dialog.dismiss();
                return;
            case 4:
                int i6 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeDialogBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                fragment.getBinding().clockView.setDateFont(2131296289);
                datetimeDialogBinding.dateText.setText(fragment.getString(2132017756));
                FragmentActivity activity5 = fragment.getActivity();
                if (activity5 != null) {
                    datetimeDialogBinding.dateText.setTypeface(FontLoader.load(2131296289, activity5));
                }
                int color5 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                TextView textView5 = fontBinding.fontFiveText;
                textView5.setTextColor(color5);
                fontBinding.fontFiveCheck.setVisibility(0);
                View view6 = fragment.selectedFontText;
                if (view6 == null || view6.getId() != textView5.getId()) {
                    fragment.resetSelection();
                }
                fragment.selectedFontText = textView5;
                fragment.selectedFontCheck = fontBinding.fontFiveCheck;
                dialog.dismiss();
                return;
            // Because default matches every int not listed, modes such as 5, 6 or -1 all land here
            // and apply this sixth font rather than doing nothing.
            default:
                int i7 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeDialogBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                fragment.getBinding().clockView.setDateFont(2131296372);
                datetimeDialogBinding.dateText.setText(fragment.getString(2132018223));
                FragmentActivity activity6 = fragment.getActivity();
                if (activity6 != null) {
                    datetimeDialogBinding.dateText.setTypeface(FontLoader.load(2131296372, activity6));
                }
                int color6 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                TextView textView6 = fontBinding.fontSixText;
                textView6.setTextColor(color6);
                fontBinding.fontSixCheck.setVisibility(0);
                View view7 = fragment.selectedFontText;
                if (view7 == null || view7.getId() != textView6.getId()) {
                    fragment.resetSelection();
                }
                fragment.selectedFontText = textView6;
                fragment.selectedFontCheck = fontBinding.fontSixCheck;
                // As in every branch, the dialog closes only after fontSixText and fontSixCheck
                // are recorded as the current selection.
                dialog.dismiss();
                return;
        }
    }
}
