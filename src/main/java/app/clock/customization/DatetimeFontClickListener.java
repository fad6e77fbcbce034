/*
 * Turns a tap on one option of a dialog into a font change. Each listener holds a fixed index that
 * selects one font resource id and one string resource id. Cases 0 to 5 pass the font id to
 * applyDateFont and then saveDateFont, and update binding.titleText. Cases 6 to 10 and the default
 * pass it to applyNumbersFont and then saveNumbersFont, and update binding.labelText. Each branch
 * then sets the text view to the font's name, drawn in that same font, and dismisses the dialog
 * last, so the dialog closes only after the view calls and the text update have finished.
 */
package app.clock.customization;

import androidx.core.content.res.ResourcesCompat;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.ui.binding.FilterPanelBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is attached to each option row, so a single index decides everything about that
 * row. Nothing is computed from the index; it only picks a branch of the switch in onClick.
 */
public final class DatetimeFontClickListener implements View.OnClickListener {
    /**
     * 0 to 5 select the date group and 6 to 10 the numbers group. Any other value, 11 or otherwise
     * (negative included), falls into the default branch, which is the sixth numbers option.
     */
    public final int index;
    /**
     * Supplies the Context for loading the font, the name strings and, through
     * getActiveNeonClockView, the object that receives the font id.
     */
    public final NeonClockCustomizationFragment fragment;
    /**
     * Only titleText (cases 0 to 5) or labelText (6 and up) of this binding is touched, never both
     * in one tap.
     */
    public final FilterPanelBinding binding;
    /**
     * Dismissed at the end of every branch, so the option list closes once a choice has been
     * applied.
     */
    public final Dialog dialog;

    /**
     * The index comes last here even though it is the first field; a caller that swaps arguments
     * will not compile, since the types differ.
     */
    public DatetimeFontClickListener(
            NeonClockCustomizationFragment fragment,
            FilterPanelBinding binding,
            Dialog dialog,
            int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals; no field is changed afterwards.
        int index = this.index;
        Dialog dialog = this.dialog;
        FilterPanelBinding binding = this.binding;
        NeonClockCustomizationFragment fragment = this.fragment;
        // The two groups reuse the same six font and string pairs in the same order. For example,
        // index 2 and index 8 both load 2131296331 and show string 2132018080. They differ only in
        // which apply/save methods run and which TextView changes, so adding a font means adding a
        // case to both halves.
        switch (index) {
            case 0:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    // getFont loads the font resource synchronously. requireContext throws
                    // IllegalStateException if the fragment is no longer attached, and the throw
                    // happens before any view is changed.
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296343);
                    // The same id goes to apply and then save. getActiveNeonClockView is called
                    // again for each, so both calls act on whatever it returns at that moment.
                    fragment.getActiveNeonClockView()
                            .applyDateFont(
                                    2131296343);
                    fragment.getActiveNeonClockView()
                            .saveDateFont(
                                    2131296343);
                    TextView titleText =
                            binding.titleText;
                    // Throws NullPointerException if getFont returned null. The apply and save
                    // calls have already run by then, so the clock side has the new id while
                    // titleText keeps its old text and the dialog stays open.
                    Intrinsics.checkNotNull(
                            typeface);
                    // Each string id is tied to exactly one font id. The same pairing appears in
                    // the numbers group, so the label always names the font it is drawn in.
                    String fontName =
                            fragment.getString(
                                    2132018094);
                    // The typeface is set before the text, so the new name is drawn in the font it
                    // names.
                    titleText.setTypeface(
                            typeface);
                    titleText.setText(
                            fontName);
                    // Dismiss is the last step, and the return keeps control from reaching the
                    // next case.
                    dialog.dismiss();
                    return;
                }
            // Same steps as case 0, with font 2131296263 and name 2132017512.
            case 1:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296263);
                    fragment.getActiveNeonClockView()
                            .applyDateFont(
                                    2131296263);
                    fragment.getActiveNeonClockView()
                            .saveDateFont(
                                    2131296263);
                    TextView titleText =
                            binding.titleText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132017512);
                    titleText.setTypeface(
                            typeface);
                    titleText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            // Same steps with font 2131296331 and name 2132018080.
            case 2:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296331);
                    fragment.getActiveNeonClockView()
                            .applyDateFont(
                                    2131296331);
                    fragment.getActiveNeonClockView()
                            .saveDateFont(
                                    2131296331);
                    TextView titleText =
                            binding.titleText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132018080);
                    titleText.setTypeface(
                            typeface);
                    titleText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            // Same steps with font 2131296265 and name 2132017537.
            case 3:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296265);
                    fragment.getActiveNeonClockView()
                            .applyDateFont(
                                    2131296265);
                    fragment.getActiveNeonClockView()
                            .saveDateFont(
                                    2131296265);
                    TextView titleText =
                            binding.titleText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132017537);
                    titleText.setTypeface(
                            typeface);
                    titleText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            // Same steps with font 2131296289 and name 2132017756.
            case 4:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296289);
                    fragment.getActiveNeonClockView()
                            .applyDateFont(
                                    2131296289);
                    fragment.getActiveNeonClockView()
                            .saveDateFont(
                                    2131296289);
                    TextView titleText =
                            binding.titleText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132017756);
                    titleText.setTypeface(
                            typeface);
                    titleText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            // Last date option, with font 2131296372 and name 2132018223. The default branch
            // repeats this pair for the numbers group.
            case 5:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296372);
                    fragment.getActiveNeonClockView()
                            .applyDateFont(
                                    2131296372);
                    fragment.getActiveNeonClockView()
                            .saveDateFont(
                                    2131296372);
                    TextView titleText =
                            binding.titleText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132018223);
                    titleText.setTypeface(
                            typeface);
                    titleText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            // The numbers group starts here. It mirrors case 0's font and string ids but calls the
            // numbers methods and writes to labelText.
            case 6:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296343);
                    // applyNumbersFont and saveNumbersFont take the same resource id that
                    // applyDateFont and saveDateFont take in the date group.
                    fragment.getActiveNeonClockView()
                            .applyNumbersFont(
                                    2131296343);
                    fragment.getActiveNeonClockView()
                            .saveNumbersFont(
                                    2131296343);
                    // labelText, not titleText, shows the numbers choice, so the two chosen names
                    // can be seen side by side.
                    TextView labelText =
                            binding.labelText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132018094);
                    labelText.setTypeface(
                            typeface);
                    labelText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296263);
                    fragment.getActiveNeonClockView()
                            .applyNumbersFont(
                                    2131296263);
                    fragment.getActiveNeonClockView()
                            .saveNumbersFont(
                                    2131296263);
                    TextView labelText =
                            binding.labelText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132017512);
                    labelText.setTypeface(
                            typeface);
                    labelText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            case 8:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296331);
                    fragment.getActiveNeonClockView()
                            .applyNumbersFont(
                                    2131296331);
                    fragment.getActiveNeonClockView()
                            .saveNumbersFont(
                                    2131296331);
                    TextView labelText =
                            binding.labelText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132018080);
                    labelText.setTypeface(
                            typeface);
                    labelText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            case 9:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296265);
                    fragment.getActiveNeonClockView()
                            .applyNumbersFont(
                                    2131296265);
                    fragment.getActiveNeonClockView()
                            .saveNumbersFont(
                                    2131296265);
                    TextView labelText =
                            binding.labelText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132017537);
                    labelText.setTypeface(
                            typeface);
                    labelText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            case 10:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296289);
                    fragment.getActiveNeonClockView()
                            .applyNumbersFont(
                                    2131296289);
                    fragment.getActiveNeonClockView()
                            .saveNumbersFont(
                                    2131296289);
                    TextView labelText =
                            binding.labelText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132017756);
                    labelText.setTypeface(
                            typeface);
                    labelText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
            // Reached for index 11 and for any value not listed above. It pairs with case 5, so an
            // unexpected index still applies a real font instead of doing nothing.
            default:
                {
                    int defaultIndex =
                            NeonClockCustomizationFragment.DEFAULT_INDEX;
                    Typeface typeface =
                            ResourcesCompat.getFont(fragment.requireContext(), 2131296372);
                    fragment.getActiveNeonClockView()
                            .applyNumbersFont(
                                    2131296372);
                    fragment.getActiveNeonClockView()
                            .saveNumbersFont(
                                    2131296372);
                    TextView labelText =
                            binding.labelText;
                    Intrinsics.checkNotNull(
                            typeface);
                    String fontName =
                            fragment.getString(
                                    2132018223);
                    labelText.setTypeface(
                            typeface);
                    labelText.setText(
                            fontName);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
