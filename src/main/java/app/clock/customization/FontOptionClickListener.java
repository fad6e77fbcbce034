/*
 * Applies the font a user taps in a font-picker dialog to an edge clock and to its control panel.
 * Each listener is built with a fixed optionId. Options 0–5 set the clock's time font and the
 * panel's subtitle. Options 6–10, and any other id, set the date font and the panel's title. Every
 * branch then turns the matching dialog row white, shows its check image, stores that row as the
 * fragment's highlighted pair of views (resetting the old highlight first when it is a different
 * row), and dismisses the dialog. The fragment's highlightedTextView and highlightedImageView
 * fields carry the selection from one click to the next.
 */
package app.clock.customization;

import app.fonts.FontLoader;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

import app.ui.binding.ControlPanelBinding;
import app.ui.binding.DialogFontBinding;
import app.util2.AppUtilsKt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * One instance exists per dialog row and target. The six font choices appear twice in the same row
 * order: once for time (0–5) and once for date (6–10 plus default).
 */
public final class FontOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. With six fonts per target, optionId 8 gives 8 − 6 = 2, the
     * third font (font6), applied to the date. Any value outside 0–10 falls to the default branch,
     * which is the sixth date font.
     */
    public final int optionId;
    /**
     * Owning fragment. It supplies the clock view, string lookup, context, and the two highlight
     * fields that every click reads and rewrites.
     */
    public final EdgeClockCustomizationFragment fragment;
    /**
     * Control panel whose subtitleText shows the chosen time font's label and whose titleText
     * shows the chosen date font's label, each drawn in that font.
     */
    public final ControlPanelBinding datetimeBinding;
    /**
     * Dialog rows fontOne through fontSix, each a text view plus a check image. Only the clicked
     * option's pair is styled.
     */
    public final DialogFontBinding fontBinding;
    /**
     * Closed at the end of every branch, so one tap both applies the font and leaves the picker.
     */
    public final Dialog dialog;

    /**
     * Only stores the references and checks none of them. A null therefore surfaces only when
     * onClick reaches its checkParameterNotNull calls.
     */
    public FontOptionClickListener(EdgeClockCustomizationFragment fragment,
                                   ControlPanelBinding datetimeBinding,
                                   DialogFontBinding fontBinding,
                                   Dialog dialog,
                                   int optionId) {
        this.optionId = optionId;
        this.fragment = fragment;
        this.datetimeBinding = datetimeBinding;
        this.fontBinding = fontBinding;
        this.dialog = dialog;
    }

    /**
     * All twelve blocks run one sequence: label-check the four fields, set the clock font, write
     * and style the panel label, mark the dialog row, swap the highlight, dismiss. Only the
     * setter, the label view, the font, the string and the row differ, so any change to the
     * sequence has to be repeated in every block.
     */
    @Override
    public final void onClick(View v) {
        switch (this.optionId) {
            // Time font, first row: font2 on the clock, string font_png_text1 on subtitleText, row
            // fontOne.
            case 0: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                // Every field this block uses is passed to checkParameterNotNull, with a label,
                // before any view is touched.
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                // The clock's time text switches to font2 first, so the preview updates even when
                // the typeface step below is skipped.
                edgeClockCustomizationFragment.getBinding().clockView.setTimeFontname(R.font.font2);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_png_text1);
                // The label text is set in every case; only its typeface below depends on the
                // fragment still having an activity.
                controlPanelBinding.subtitleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                // getActivity() returns null once the fragment is detached. The label then keeps
                // its new text but not the font2 face.
                if (activity != null) {
                    controlPanelBinding.subtitleText.setTypeface(FontLoader.load(R.font.font2, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                // Unlike the typeface step, requireContext has no null branch. With no context
                // attached it throws IllegalStateException, after the clock font and label above
                // have already changed.
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                // ContextCompat resolves R.color.white to a packed ARGB int for the fragment's
                // context.
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontOneText.setTextColor(color);
                // 0 is View.VISIBLE, so the row's check image becomes visible.
                dialogFontBinding.fontOneCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                // Compares views by id. If nothing was highlighted, or a different row was,
                // resetTextHighlight runs while highlightedTextView still holds the old row,
                // before the new pair replaces it. Tapping the row that is already highlighted
                // skips the reset. The new row was already whitened above, so the reset runs after
                // that styling.
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontOneText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                // These two fields become the previous row that the next click's id comparison and
                // reset will see.
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontOneText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontOneCheck;
                // Dismissed only after the clock, the label, the row and the highlight state are
                // all updated.
                this.dialog.dismiss();
                break;
            }
            // Time font, second row: font21 on the clock, font_text21 on subtitleText, row
            // fontTwo.
            case 1: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setTimeFontname(R.font.font21);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text21);
                controlPanelBinding.subtitleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.subtitleText.setTypeface(FontLoader.load(R.font.font21, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int colorValue = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontTwoText.setTextColor(colorValue);
                dialogFontBinding.fontTwoCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                // Example: with fontOne highlighted by option 0, tapping option 1 finds different
                // ids, so the old highlight is reset before fontTwo is stored.
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontTwoText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontTwoText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontTwoCheck;
                this.dialog.dismiss();
                break;
            }
            // Time font, third row: font6, label font_text6, row fontThree.
            case 2: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setTimeFontname(R.font.font6);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text6);
                controlPanelBinding.subtitleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.subtitleText.setTypeface(FontLoader.load(R.font.font6, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontThreeText.setTextColor(color);
                dialogFontBinding.fontThreeCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                // Re-tapping option 2 while fontThree is still the highlighted text view matches
                // the ids. The reset is skipped, and only the white color and the check are
                // applied again.
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontThreeText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontThreeText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontThreeCheck;
                this.dialog.dismiss();
                break;
            }
            // Time font, fourth row: font7, label font_text7, row fontFour.
            case 3: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setTimeFontname(R.font.font7);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text7);
                controlPanelBinding.subtitleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    // The same font7 id drives both the clock and the label's typeface, so the
                    // subtitle shows a sample of the face it names.
                    controlPanelBinding.subtitleText.setTypeface(FontLoader.load(R.font.font7, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontFourText.setTextColor(color);
                dialogFontBinding.fontFourCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontFourText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontFourText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontFourCheck;
                this.dialog.dismiss();
                break;
            }
            // Time font, fifth row: font25, label font_text25, row fontFive.
            case 4: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setTimeFontname(R.font.font25);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text25);
                controlPanelBinding.subtitleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.subtitleText.setTypeface(FontLoader.load(R.font.font25, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontFiveText.setTextColor(color);
                dialogFontBinding.fontFiveCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontFiveText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontFiveText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontFiveCheck;
                this.dialog.dismiss();
                break;
            }
            // Last time option, sixth row: font42, label font_text42, row fontSix. The next id, 6,
            // starts the date set.
            case 5: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setTimeFontname(R.font.font42);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text42);
                controlPanelBinding.subtitleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.subtitleText.setTypeface(FontLoader.load(R.font.font42, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int colorValue = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontSixText.setTextColor(colorValue);
                dialogFontBinding.fontSixCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontSixText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontSixText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontSixCheck;
                this.dialog.dismiss();
                break;
            }
            // First date option. It uses the same font2 and font_png_text1 as option 0, but goes
            // through setDateFontname and onto titleText, so the time font and subtitle stay as
            // they were.
            case 6: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setDateFontname(R.font.font2);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_png_text1);
                controlPanelBinding.titleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.titleText.setTypeface(FontLoader.load(R.font.font2, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontOneText.setTextColor(color);
                dialogFontBinding.fontOneCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                // Time and date options share the fontOne to fontSix rows, and only the view id is
                // compared. So option 6 right after option 0 finds the same fontOne id and skips
                // the reset, even though the target changed from time to date.
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontOneText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontOneText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontOneCheck;
                this.dialog.dismiss();
                break;
            }
            // Date font, second row: font21 on the clock's date, font_text21 on titleText, row
            // fontTwo.
            case 7: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setDateFontname(R.font.font21);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text21);
                controlPanelBinding.titleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.titleText.setTypeface(FontLoader.load(R.font.font21, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontTwoText.setTextColor(color);
                dialogFontBinding.fontTwoCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontTwoText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontTwoText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontTwoCheck;
                this.dialog.dismiss();
                break;
            }
            // Date font, third row: font6 with font_text6 on titleText, row fontThree. optionId 8
            // lands on the same row as optionId 2.
            case 8: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setDateFontname(R.font.font6);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text6);
                controlPanelBinding.titleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.titleText.setTypeface(FontLoader.load(R.font.font6, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontThreeText.setTextColor(color);
                dialogFontBinding.fontThreeCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontThreeText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontThreeText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontThreeCheck;
                this.dialog.dismiss();
                break;
            }
            // Date font, fourth row: font7, label font_text7, row fontFour.
            case 9: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setDateFontname(R.font.font7);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text7);
                controlPanelBinding.titleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                // When detached, titleText shows the font_text7 label in its previous typeface.
                if (activity != null) {
                    controlPanelBinding.titleText.setTypeface(FontLoader.load(R.font.font7, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontFourText.setTextColor(color);
                dialogFontBinding.fontFourCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontFourText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontFourText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontFourCheck;
                this.dialog.dismiss();
                break;
            }
            // Date font, fifth row: font25, label font_text25, row fontFive.
            case 10: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setDateFontname(R.font.font25);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text25);
                controlPanelBinding.titleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.titleText.setTypeface(FontLoader.load(R.font.font25, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontFiveText.setTextColor(color);
                dialogFontBinding.fontFiveCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontFiveText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontFiveText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontFiveCheck;
                this.dialog.dismiss();
                break;
            }
            // Catches 11 and every other id, negatives included, and applies the sixth date font:
            // font42, label font_text42, row fontSix. An out-of-range id therefore picks this font
            // rather than failing.
            default: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(this.datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(this.fontBinding, "$dialogFont");
                AppUtilsKt.checkParameterNotNull(this.dialog, "$dialog1");

                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                edgeClockCustomizationFragment.getBinding().clockView.setDateFontname(R.font.font42);
                ControlPanelBinding controlPanelBinding = this.datetimeBinding;
                String string = edgeClockCustomizationFragment.getString(R.string.font_text42);
                controlPanelBinding.titleText.setText(string);
                FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                if (activity != null) {
                    controlPanelBinding.titleText.setTypeface(FontLoader.load(R.font.font42, activity));
                }
                DialogFontBinding dialogFontBinding = this.fontBinding;
                Context requireContext = edgeClockCustomizationFragment.requireContext();
                int colorRes = R.color.white;
                int color = ContextCompat.getColor(requireContext, colorRes);
                dialogFontBinding.fontSixText.setTextColor(color);
                dialogFontBinding.fontSixCheck.setVisibility(0);

                View highlightedView = edgeClockCustomizationFragment.highlightedTextView;
                if (highlightedView == null || highlightedView.getId() != this.fontBinding.fontSixText.getId()) {
                    edgeClockCustomizationFragment.resetTextHighlight();
                }
                edgeClockCustomizationFragment.highlightedTextView = this.fontBinding.fontSixText;
                edgeClockCustomizationFragment.highlightedImageView = this.fontBinding.fontSixCheck;
                // From here until another click, the fragment's highlight points at fontSix.
                this.dialog.dismiss();
                break;
            }
        }
    }
}
