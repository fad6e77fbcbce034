/*
 * Applies a font choice from a font picker dialog to the emoji clock. The chosen number goes to
 * the clock view, its display name and typeface go to a control panel label, and one of six dialog
 * rows is coloured and given a visible check mark. caseIndex decides both which row was tapped and
 * whether the time or the date font changes. Cases k and k+6 use the same number, string and row.
 * The fragment's selectedFontText and selectedFontCheck fields carry the last chosen row from one
 * click to the next, and resetFontSelection runs only when a tap lands on a different row or when
 * no row was chosen yet.
 */
package app.clock.customization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.DialogFontBinding;
import app.util2.AppUtilsKt;
import app.fonts.FontLoader;

public final class EmojiFontClickListener implements View.OnClickListener {
    /**
     * A fixed value in 0 to 10 maps to one listed case; 11, and any value outside 0 to 10, falls
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * Holds the timeFontText and dateFontText labels, which show the chosen font's name in that
     * font's own typeface.
     */
    public final ControlPanelBinding bindingDialogDatetime;
    /**
     * Holds six text and check pairs, first through sixth, one pair per font row in the dialog.
     */
    public final DialogFontBinding dialogFont;
    /**
     * Owns the clock view, reached through getBinding, and the shared selection fields that every
     * instance of this listener reads and overwrites.
     */
    public final EmojiClockCustomizationFragment fragment;

    /**
     * The argument order differs from the field order: the control panel binding is second, the
     * dialog binding third and the index last.
     */
    public EmojiFontClickListener(EmojiClockCustomizationFragment emojiClockCustomizationFragment, ControlPanelBinding controlPanelBinding, DialogFontBinding dialogFontBinding, int i) {
        this.caseIndex = i;
        this.fragment = emojiClockCustomizationFragment;
        this.bindingDialogDatetime = controlPanelBinding;
        this.dialogFont = dialogFontBinding;
    }

    // Cases 0-5 set the time font, the remaining cases set the date font
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        DialogFontBinding dialogFontBinding = this.dialogFont;
        ControlPanelBinding controlPanelBinding = this.bindingDialogDatetime;
        EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
        // Every branch follows the same order: argument checks, clock view update, label text,
        // label typeface, row highlight, conditional reset, then the selection fields. For
        // example, index 8 uses the same number and string as index 2 and highlights
        // thirdFontText, but calls setDateFontname and updates dateFontText instead.
        switch (i) {
            case 0: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                // The three argument checks run before any side effect, so a failed check leaves
                // the clock view, labels and selection untouched.
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                // The same number goes to setTimeFontname here and to FontLoader.loadFont below,
                // so the clock view and the label's typeface stay matched. Changing one without
                // the other makes them disagree.
                emojiClockCustomizationFragment.getBinding().clockView.setTimeFontname(2131296343);
                // Fragment.getString resolves through requireContext, so a detached fragment
                // throws here after the clock view has already been updated.
                String string = emojiClockCustomizationFragment.getString(2132018094);
                TextView timeFontText = controlPanelBinding.timeFontText;
                timeFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                // The typeface is applied only when a host activity is present, because loadFont
                // needs it; the label text is set either way.
                if (activity != null) {
                    timeFontText.setTypeface(FontLoader.loadFont(2131296343, activity));
                }
                // The highlight colour is looked up on every click from the same colour number
                // used by all twelve branches, so every selected row looks alike.
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.firstFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.firstFontCheck;
                // 0 is View.VISIBLE, which shows the check mark beside the first row.
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                // The reset runs when nothing was selected yet or when the stored row has a
                // different view id; tapping the row that is already selected skips it. At this
                // point the new row is already coloured and checked, while the fragment fields
                // still point to the previous row.
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                // Stored after the reset so the next click compares against this row. The text and
                // check views are always replaced together, so the two fields never refer to
                // different rows.
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Second row for the time font; its number and string recur unchanged in case 7.
            case 1: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                // The number passed here matches the one passed to loadFont a few steps later in
                // this branch.
                emojiClockCustomizationFragment.getBinding().clockView.setTimeFontname(2131296264);
                String string = emojiClockCustomizationFragment.getString(2132017512);
                TextView timeFontText = controlPanelBinding.timeFontText;
                timeFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    timeFontText.setTypeface(FontLoader.loadFont(2131296264, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.secondFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.secondFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                // If the stored row is already secondFontText, for example after case 1 or case 7
                // was tapped, the ids match and no reset happens.
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Third row for the time font, paired with case 8.
            case 2: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setTimeFontname(2131296331);
                String string = emojiClockCustomizationFragment.getString(2132018080);
                TextView timeFontText = controlPanelBinding.timeFontText;
                timeFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    timeFontText.setTypeface(FontLoader.loadFont(2131296331, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.thirdFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.thirdFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                // The comparison uses view ids rather than object identity, so it matches only the
                // thirdFontText view of this dialog binding.
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Fourth row for the time font, paired with case 9.
            case 3: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setTimeFontname(2131296265);
                String string = emojiClockCustomizationFragment.getString(2132017537);
                TextView timeFontText = controlPanelBinding.timeFontText;
                timeFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                // With no host activity, loadFont is not called and the label keeps whatever
                // typeface it had before.
                if (activity != null) {
                    timeFontText.setTypeface(FontLoader.loadFont(2131296265, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.fourthFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.fourthFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Fifth row for the time font, paired with case 10.
            case 4: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setTimeFontname(2131296289);
                String string = emojiClockCustomizationFragment.getString(2132017756);
                TextView timeFontText = controlPanelBinding.timeFontText;
                timeFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    timeFontText.setTypeface(FontLoader.loadFont(2131296289, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.fifthFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.fifthFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                // After this click, fifthFontText and fifthFontCheck become the reference for the
                // next tap's reset decision.
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Sixth row for the time font, paired with the default branch, which handles index 11
            // and any unlisted value.
            case 5: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setTimeFontname(2131296372);
                String string = emojiClockCustomizationFragment.getString(2132018223);
                TextView timeFontText = controlPanelBinding.timeFontText;
                timeFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    timeFontText.setTypeface(FontLoader.loadFont(2131296372, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.sixthFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.sixthFontCheck;
                // As in the other rows, the check mark is shown before any reset, so the previous
                // selection is still recorded when resetFontSelection is called.
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // First date case: the same number, string and first row as case 0, but it writes
            // setDateFontname and the dateFontText label.
            case 6: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setDateFontname(2131296343);
                String string = emojiClockCustomizationFragment.getString(2132018094);
                TextView dateFontText = controlPanelBinding.dateFontText;
                dateFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    dateFontText.setTypeface(FontLoader.loadFont(2131296343, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.firstFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.firstFontCheck;
                fontCheck.setVisibility(0);
                // The time and date cases share the selection fields. A date click on row one
                // right after a time click on row one therefore finds matching ids and skips
                // resetFontSelection.
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Second row for the date font, mirroring case 1.
            case 7: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setDateFontname(2131296264);
                String string = emojiClockCustomizationFragment.getString(2132017512);
                TextView dateFontText = controlPanelBinding.dateFontText;
                dateFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    // Loads the typeface by the same number just sent to setDateFontname, so the
                    // date label previews the font the clock now uses for the date.
                    dateFontText.setTypeface(FontLoader.loadFont(2131296264, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.secondFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.secondFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Third row for the date font, mirroring case 2.
            case 8: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setDateFontname(2131296331);
                String string = emojiClockCustomizationFragment.getString(2132018080);
                TextView dateFontText = controlPanelBinding.dateFontText;
                dateFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    dateFontText.setTypeface(FontLoader.loadFont(2131296331, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.thirdFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.thirdFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                // For example, after case 2 stored thirdFontText, tapping this row finds equal ids
                // and leaves the previous selection untouched.
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Fourth row for the date font, mirroring case 3.
            case 9: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setDateFontname(2131296265);
                String string = emojiClockCustomizationFragment.getString(2132017537);
                TextView dateFontText = controlPanelBinding.dateFontText;
                dateFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    dateFontText.setTypeface(FontLoader.loadFont(2131296265, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.fourthFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.fourthFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                // With no earlier selection, the field is null and the reset still runs once
                // before this row is recorded.
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Fifth row for the date font, mirroring case 4.
            case 10: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                emojiClockCustomizationFragment.getBinding().clockView.setDateFontname(2131296289);
                String string = emojiClockCustomizationFragment.getString(2132017756);
                TextView dateFontText = controlPanelBinding.dateFontText;
                dateFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    dateFontText.setTypeface(FontLoader.loadFont(2131296289, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.fifthFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.fifthFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                // A switch from a different row, for example fifth after first, triggers the reset
                // while selectedFontText still names firstFontText.
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
            // Catches 11 and every index outside 0 to 10, including negatives, and applies the
            // sixth row to the date font.
            default: {
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(controlPanelBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(dialogFontBinding, "$dialogFont");
                // The same number as case 5; only the target changes, from the time font to the
                // date font.
                emojiClockCustomizationFragment.getBinding().clockView.setDateFontname(2131296372);
                String string = emojiClockCustomizationFragment.getString(2132018223);
                TextView dateFontText = controlPanelBinding.dateFontText;
                dateFontText.setText(string);
                FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                if (activity != null) {
                    dateFontText.setTypeface(FontLoader.loadFont(2131296372, activity));
                }
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                TextView fontText = dialogFontBinding.sixthFontText;
                fontText.setTextColor(color);
                ImageView fontCheck = dialogFontBinding.sixthFontCheck;
                fontCheck.setVisibility(0);
                View selectedView = emojiClockCustomizationFragment.selectedFontText;
                // The shared reset rule applies here too: a repeat tap on sixthFontText skips it,
                // and any other stored row or a null field triggers it.
                if (selectedView == null || selectedView.getId() != fontText.getId()) {
                    emojiClockCustomizationFragment.resetFontSelection();
                }
                emojiClockCustomizationFragment.selectedFontText = fontText;
                emojiClockCustomizationFragment.selectedFontCheck = fontCheck;
                return;
            }
        }
    }
}
