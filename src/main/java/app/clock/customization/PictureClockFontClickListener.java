/*
 * Applies a font picked in the font dialog to the picture clock's digital clock and reflects the
 * pick in two dialogs. Each click reads a typeface name and a label from string resources and
 * passes the name to the digital clock. The label goes onto a caption in the date-time dialog,
 * styled with a loaded font. The matching row in the font dialog is then highlighted and recorded
 * as selected. The fragment's selectedTimeLabel and selectedTimeIcon fields carry that selection
 * between clicks, and the time and date cases both read and write them.
 */
package app.clock.customization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.DialogFontBinding;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.PictureClockSingleBinding;
import app.util2.AppUtilsKt;
import androidx.core.content.ContextCompat;
import app.fonts.FontLoader;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

/**
 * One listener serves every font row of the dialog, and actionId picks the row. Cases 0 to 3 set
 * the time font and update caption5. Cases 4 to 8 and default set the date font and update
 * title.
 */
public final class PictureClockFontClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; values outside 0 to 8, negatives included, fall into the default case.
    */
   public final int actionId;
   /**
    * The font dialog whose row text and check icon get highlighted on each click.
    */
   public final DialogFontBinding fontDialogBinding;
   public final PictureClockSingleCustomizationFragment fragment;
   /**
    * The date-time dialog holding caption5 and title, which display the chosen font's label.
    */
   public final ImageGridBinding datetimeBinding;

   /**
    * All four references are stored as given; onClick passes them to
    * AppUtilsKt.checkParameterNotNull on every click before using them.
    */
   public PictureClockFontClickListener(PictureClockSingleCustomizationFragment fragment, ImageGridBinding datetimeBinding, DialogFontBinding fontDialogBinding, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
      this.datetimeBinding = datetimeBinding;
      this.fontDialogBinding = fontDialogBinding;
   }

   @Override
   public final void onClick(View view) {
      int actionId = this.actionId;
      PictureClockSingleCustomizationFragment fragment = this.fragment;
      DialogFontBinding fontDialogBinding = this.fontDialogBinding;
      ImageGridBinding datetimeBinding = this.datetimeBinding;
      // Worked example: actionId 6 sets the date typeface from resource 2132018079, writes the
      // 2132018080 label onto title, and highlights fontThreeText and fontThreeCheck.
      switch (actionId) {
         case 0: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            // The clock that receives the typeface is the binding's digitalClock. The typeface
            // name and the label shown to the user come from two separate string resources.
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132018095);
            // The resource lookup result goes through AppUtilsKt.checkNotNullAppend before the
            // clock receives it.
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …lar\n                    )");
            // Time cases pass the name to setTimeTypeface; the date cases further down use
            // setDateTypeface.
            binding.digitalClock.setTimeTypeface(typefaceName);
            String fontLabel = fragment.getString(2132018094);
            TextView timeFontText = datetimeBinding.caption5;
            timeFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null once the fragment is detached. In that case the caption's
            // text still changes but it keeps its old typeface.
            if (activity != null) {
               // The caption is styled with a font resource loaded through FontLoader, with the
               // activity as context.
               timeFontText.setTypeface(FontLoader.loadFont(2131296343, activity));
            }

            TextView fontText = fontDialogBinding.fontOneText;
            // requireContext throws IllegalStateException when the fragment has no context, so
            // unlike the typeface step this one is not skipped.
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontOneCheck;
            // 0 is View.VISIBLE, which shows the check icon next to the chosen row.
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            // resetTimeSelection runs when nothing is recorded yet or the recorded row has a
            // different id; clicking the already-selected row skips it. The new row is already
            // styled here but is stored only after this call, so the field still holds the
            // previous row.
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            // The stored label is what the next click compares ids against.
            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Same steps as case 0, using the second time font's resources and the fontTwo row.
         case 1: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132017513);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …al7\n                    )");
            binding.digitalClock.setTimeTypeface(typefaceName);
            String fontLabel = fragment.getString(2132017512);
            TextView timeFontText = datetimeBinding.caption5;
            timeFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               timeFontText.setTypeface(FontLoader.loadFont(2131296264, activity));
            }

            TextView fontText = fontDialogBinding.fontTwoText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontTwoCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Time font with the fontFour row. No time case highlights the fontThree or fontFive
         // rows.
         case 2: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132017536);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …tri\n                    )");
            binding.digitalClock.setTimeTypeface(typefaceName);
            String fontLabel = fragment.getString(2132017537);
            TextView timeFontText = datetimeBinding.caption5;
            timeFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               timeFontText.setTypeface(FontLoader.loadFont(2131296265, activity));
            }

            TextView fontText = fontDialogBinding.fontFourText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontFourCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Last time case, using the fontSix row. The default case uses the same resources and row
         // but targets the date instead.
         case 3: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132018222);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …ent\n                    )");
            binding.digitalClock.setTimeTypeface(typefaceName);
            String fontLabel = fragment.getString(2132018223);
            TextView timeFontText = datetimeBinding.caption5;
            timeFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               timeFontText.setTypeface(FontLoader.loadFont(2131296372, activity));
            }

            TextView fontText = fontDialogBinding.fontSixText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontSixCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // The date group starts here. Case 4 uses the same resources as case 0, down to the
         // fontOne row.
         case 4: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132018095);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …lar\n                    )");
            // only the target differs from the matching time case: setDateTypeface and title
            // replace setTimeTypeface and caption5.
            binding.digitalClock.setDateTypeface(typefaceName);
            String fontLabel = fragment.getString(2132018094);
            // title is the date caption, so caption5 keeps whatever the last time choice wrote
            // there.
            TextView dateFontText = datetimeBinding.title;
            dateFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               dateFontText.setTypeface(FontLoader.loadFont(2131296343, activity));
            }

            TextView fontText = fontDialogBinding.fontOneText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontOneCheck;
            fontCheck.setVisibility(0);
            // The date cases also compare against and store into selectedTimeLabel, so a date pick
            // and a time pick replace each other's recorded row.
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Date counterpart of case 1, with the same name, label and font resources and the
         // fontTwo row.
         case 5: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132017513);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …al7\n                    )");
            binding.digitalClock.setDateTypeface(typefaceName);
            String fontLabel = fragment.getString(2132017512);
            TextView dateFontText = datetimeBinding.title;
            dateFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               dateFontText.setTypeface(FontLoader.loadFont(2131296264, activity));
            }

            TextView fontText = fontDialogBinding.fontTwoText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontTwoCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Date-only choice: its typeface name, label and font resources appear in no time case,
         // and it highlights the fontThree row.
         case 6: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132018079);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …one\n                    )");
            binding.digitalClock.setDateTypeface(typefaceName);
            String fontLabel = fragment.getString(2132018080);
            TextView dateFontText = datetimeBinding.title;
            dateFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               dateFontText.setTypeface(FontLoader.loadFont(2131296331, activity));
            }

            TextView fontText = fontDialogBinding.fontThreeText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontThreeCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Date counterpart of case 2, with the same resources and the fontFour row.
         case 7: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132017536);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …tri\n                    )");
            binding.digitalClock.setDateTypeface(typefaceName);
            String fontLabel = fragment.getString(2132017537);
            TextView dateFontText = datetimeBinding.title;
            dateFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               dateFontText.setTypeface(FontLoader.loadFont(2131296265, activity));
            }

            TextView fontText = fontDialogBinding.fontFourText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontFourCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Date-only choice like case 6, highlighting the fontFive row.
         case 8: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132017758);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …px3\n                    )");
            binding.digitalClock.setDateTypeface(typefaceName);
            String fontLabel = fragment.getString(2132017756);
            TextView dateFontText = datetimeBinding.title;
            dateFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               dateFontText.setTypeface(FontLoader.loadFont(2131296289, activity));
            }

            TextView fontText = fontDialogBinding.fontFiveText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontFiveCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            fragment.selectedTimeIcon = fontCheck;
            break;
         }
         // Date counterpart of case 3, with the fontSix row. This case is also taken for any
         // out-of-range actionId, for example 9 or -1.
         default: {
            boolean resizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fontDialogBinding, "$dialogFont");
            PictureClockSingleBinding binding = fragment.getBinding();
            String typefaceName = fragment.getResources().getString(2132018222);
            AppUtilsKt.checkNotNullAppend(typefaceName, "resources.getString(\n   …ent\n                    )");
            binding.digitalClock.setDateTypeface(typefaceName);
            String fontLabel = fragment.getString(2132018223);
            TextView dateFontText = datetimeBinding.title;
            dateFontText.setText(fontLabel);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               dateFontText.setTypeface(FontLoader.loadFont(2131296372, activity));
            }

            TextView fontText = fontDialogBinding.fontSixText;
            fontText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
            ImageView fontCheck = fontDialogBinding.fontSixCheck;
            fontCheck.setVisibility(0);
            View selected = fragment.selectedTimeLabel;
            if (selected == null || selected.getId() != fontText.getId()) {
               fragment.resetTimeSelection();
            }

            fragment.selectedTimeLabel = fontText;
            // No break is needed because this is the last label in the switch.
            fragment.selectedTimeIcon = fontCheck;
         }
      }

   }
}
