/*
 * Turns one click on the date/time customization panel into one of 24 actions, chosen by the
 * action code fixed at construction. Codes 0, 9 and 16 to 22, plus every code the switch does not
 * list, set the digital clock's date color and pass the matching tile to selectDateColorIcon.
 * Codes 5 to 8 and 10 to 15 do the same for the clock color through selectTimeColorIcon. Codes 1
 * and 2 open a font dialog whose options hand further codes to PictureClockFontClickListener, and
 * codes 3 and 4 set the time-format flag to false or true in both SharedFlags and the clock while
 * swapping which captions and dividers show. The listener keeps no state beyond the fragment, the
 * binding and the code, so one instance can serve repeated clicks on its view.
 */
package app.clock.customization;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.DialogFontBinding;
import app.ui.binding.ImageGridBinding;
import app.util2.AppUtilsKt;
import app.util2.SharedFlags;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class DatetimeClickListener implements View.OnClickListener {
   /**
    * Owns the clock preview and the selection helpers, and supplies the inflater and context for
    * the font dialogs. onClick therefore has to run while the fragment is attached, because
    * requireContext throws IllegalStateException otherwise.
    */
   public final PictureClockSingleCustomizationFragment fragment;
   /**
    * Panel binding that supplies the tiles, captions and dividers read in onClick. The clock
    * itself is reached through the fragment's binding, either directly or via
    * resolvePictureBinding, not through this field.
    */
   public final ImageGridBinding binding;
   /**
    * Selects the onClick branch. Because the field is final, a listener performs the same action
    * on every click, and a value outside 0 to 22 falls into the default date-color branch.
    */
   public final int action;

   /**
    * The two-argument form always uses action 3, the branch that sets the time-format flag to
    * false. Its parameter order, with the binding first, differs from the three-argument form, so
    * swapping constructors means reordering the arguments.
    */
   public DatetimeClickListener(ImageGridBinding binding, PictureClockSingleCustomizationFragment fragment) {
      this.action = 3;
      this.binding = binding;
      this.fragment = fragment;
   }

   /**
    * Nothing range-checks the explicit code, so an unknown value quietly behaves like the default
    * branch instead of failing.
    */
   public DatetimeClickListener(PictureClockSingleCustomizationFragment fragment, ImageGridBinding binding, int action) {
      this.action = action;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onClick(View v) {
      // For example, new DatetimeClickListener(fragment, binding, 7) runs case 7 on every click:
      // it parses "#0085FF" into the clock color and passes tileEight to selectTimeColorIcon.
      switch (action) {
         case 0: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            // The helper receives the fragment and binding with their labels and returns a binding
            // whose digitalClock is recolored. Color.parseColor turns the "#RRGGBB" string into an
            // opaque ARGB int. Case 15 uses the same string for the clock color instead of the
            // date color.
            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime")
                    .digitalClock.setMyDateColor(Color.parseColor("#77C353"));

            ImageFilterView view = binding.tileSix;
            // The label passed with each view is just the text used by checkNotNullAppend; it does
            // not have to match the field name.
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.orange4");
            // Each date-color case pairs one color string with one tile. If the string is changed
            // without changing the tile, the highlighted tile and the clock stop matching.
            fragment.selectDateColorIcon(view);
            return;
         }

         case 1: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");

            // Every click builds a new DialogFontBinding and Dialog, and nothing here dismisses an
            // earlier one. The dialog closes on back and on a touch outside it.
            DialogFontBinding dialogFontBinding = DialogFontBinding.inflate(fragment.getLayoutInflater());
            Dialog bottomSheetDialog = new Dialog(fragment.requireContext());
            bottomSheetDialog.setContentView(dialogFontBinding.rootView);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            // show() runs before the window is adjusted, and the later setAttributes call updates
            // the window already on screen.
            bottomSheetDialog.show();

            Window window = bottomSheetDialog.getWindow();
            // getWindow may return null. In that case the position and dim changes are skipped and
            // the dialog keeps its default placement.
            WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;

            View title = binding.title;

            if (layoutParams != null) {
               // getX and getY are floats relative to the title's parent, and the int cast
               // truncates them. A title at (16.8, 240.7) gives x = 16 and y = 240 + 100 = 340.
               layoutParams.x = (int) title.getX();
            }
            if (layoutParams != null) {
               layoutParams.y = (int) title.getY() + 100;
            }
            if (layoutParams != null) {
               layoutParams.dimAmount = 0.0f;  // No dim behind the dialog
            }

            if (window != null) {
               // The edited params object is written back only when a window exists.
               window.setAttributes(layoutParams);
            }

            // Show the outer layout
            LinearLayout linearLayout = dialogFontBinding.outerLayout;
            AppUtilsKt.checkNotNullAppend(linearLayout, "dialogFont.outerll");
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. The outer layout stays shown while
            // the size and type rows are removed from the layout, leaving only the option views.
            linearLayout.setVisibility(0);

            // Hide unnecessary layouts
            LinearLayout fontSize = dialogFontBinding.fontSizeLayout;
            AppUtilsKt.checkNotNullAppend(fontSize, "dialogFont.fontSizeLayout");
            fontSize.setVisibility(8);

            LinearLayout fontType = dialogFontBinding.fontTypeLayout;
            AppUtilsKt.checkNotNullAppend(fontType, "dialogFont.fontTypeLayout");
            fontType.setVisibility(8);

            // Click listeners for the dialog's options
            dialogFontBinding.optionOne.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 4
                    )
            );

            // Options one to six receive codes 4 to 9 in order, while the case 2 dialog uses codes
            // 0 to 3. One listener class therefore serves both dialogs with codes that do not
            // overlap, and a new option needs a code outside both ranges.
            dialogFontBinding.optionTwo.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 5
                    )
            );

            dialogFontBinding.optionThree.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 6
                    )
            );

            dialogFontBinding.optionFour.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 7
                    )
            );

            dialogFontBinding.optionFive.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 8
                    )
            );

            dialogFontBinding.optionSix.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 9
                    )
            );
            return;
         }
         case 2: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");

            // Same dialog construction as case 1, but this one is anchored to caption5 instead of
            // the title.
            DialogFontBinding dialogFontBinding = DialogFontBinding.inflate(fragment.getLayoutInflater());
            Dialog bottomSheetDialog = new Dialog(fragment.requireContext());
            bottomSheetDialog.setContentView(dialogFontBinding.rootView);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.show();

            Window window = bottomSheetDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;

            View caption = binding.caption5;

            if (layoutParams != null) {
               // Uses the same arithmetic as case 1: caption5 at y = 52.0 places the dialog at y =
               // 152.
               layoutParams.x = (int) caption.getX();
            }
            if (layoutParams != null) {
               layoutParams.y = (int) caption.getY() + 100;
            }
            if (layoutParams != null) {
               layoutParams.dimAmount = 0.0f;  // No dim behind the dialog
            }

            if (window != null) {
               window.setAttributes(layoutParams);
            }

            // Hide and show different layouts
            LinearLayout linearLayout = dialogFontBinding.outerLayout;
            AppUtilsKt.checkNotNullAppend(linearLayout, "dialogFont.outerll");
            // Same pruning as case 1. Whether the type row or the size row is hidden first makes
            // no difference.
            linearLayout.setVisibility(0);

            LinearLayout fontType = dialogFontBinding.fontTypeLayout;
            AppUtilsKt.checkNotNullAppend(fontType, "dialogFont.fontTypeLayout");
            fontType.setVisibility(8);

            LinearLayout fontSize = dialogFontBinding.fontSizeLayout;
            AppUtilsKt.checkNotNullAppend(fontSize, "dialogFont.fontSizeLayout");
            fontSize.setVisibility(8);

            // Click listeners for the dialog's options
            dialogFontBinding.optionOne.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 0
                    )
            );

            // Here the codes are not consecutive across the options: option one gets 0, option two
            // 1, option four 2 and option six 3.
            dialogFontBinding.optionTwo.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 1
                    )
            );

            // optionThree and optionFive are set to GONE, so this dialog shows only four choices
            // and never attaches a listener to those two views.
            dialogFontBinding.optionThree.setVisibility(8);

            dialogFontBinding.optionFour.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 2
                    )
            );

            dialogFontBinding.optionFive.setVisibility(8);

            dialogFontBinding.optionSix.setOnClickListener(
                    new PictureClockFontClickListener(
                            fragment, binding, dialogFontBinding, 3
                    )
            );
            return;
         }
         case 3: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");

            // Visibility 4 is View.INVISIBLE, which hides a view but keeps its space, so swapping
            // these views does not shift their neighbours. Case 4 gives each of these six views
            // the opposite state, so a view added here needs the mirrored state there.
            View hrText = binding.captionThree;
            AppUtilsKt.checkNotNullAppend(hrText, "hr24");
            hrText.setVisibility(0);

            View viewOnFormat = binding.caption6;
            AppUtilsKt.checkNotNullAppend(viewOnFormat, "tv24HrInView");
            viewOnFormat.setVisibility(4);

            View viewUnderOnFormatLine = binding.dividerTwo;
            AppUtilsKt.checkNotNullAppend(viewUnderOnFormatLine, "view24Hr");
            viewUnderOnFormatLine.setVisibility(4);

            View offFormatText = binding.captionTwo;
            AppUtilsKt.checkNotNullAppend(offFormatText, "hr12InSideView");
            offFormatText.setVisibility(0);

            View viewUnderOffFormatLine = binding.dividerOne;
            AppUtilsKt.checkNotNullAppend(viewUnderOffFormatLine, "view12Hr");
            viewUnderOffFormatLine.setVisibility(0);

            View hrTextOff = binding.captionOne;
            AppUtilsKt.checkNotNullAppend(hrTextOff, "hr12");
            hrTextOff.setVisibility(4);
            // The same boolean goes to SharedFlags and to the on-screen clock through setTime.
            // Case 4 sets both to true, and the two must stay in step.
            SharedFlags.INSTANCE.setTimeFormat24(false);
            fragment.getBinding().digitalClock.setTime(false);
            fragment.getBinding().digitalClock.setTime(false);
            // The time text size is 6.6f here and 11f in case 4, in whatever units setTimeSize
            // uses.
            fragment.getBinding().digitalClock.setTimeSize(6.6f);
            return;
         }
         case 4: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
            // Mirror of case 3, but the flag and the clock are updated before the views are
            // swapped. captionThree becomes invisible while caption6 and dividerTwo become
            // visible.
            SharedFlags.INSTANCE.setTimeFormat24(true);
            fragment.getBinding().digitalClock.setTime(true);
            fragment.getBinding().digitalClock.setTime(true);

            View hrText = binding.captionThree;
            AppUtilsKt.checkNotNullAppend(hrText, "hr24");
            hrText.setVisibility(4);

            View viewOnFormat = binding.caption6;
            AppUtilsKt.checkNotNullAppend(viewOnFormat, "tv24HrInView");
            viewOnFormat.setVisibility(0);

            View viewUnderOnFormatLine = binding.dividerTwo;
            AppUtilsKt.checkNotNullAppend(viewUnderOnFormatLine, "view24Hr");
            viewUnderOnFormatLine.setVisibility(0);

            View offFormatText = binding.captionTwo;
            AppUtilsKt.checkNotNullAppend(offFormatText, "hr12InSideView");
            offFormatText.setVisibility(4);

            View viewUnderOnFormatLine1 = binding.dividerOne;
            AppUtilsKt.checkNotNullAppend(viewUnderOnFormatLine1, "view12Hr");
            viewUnderOnFormatLine1.setVisibility(4);

            View hrTextOff = binding.captionOne;
            AppUtilsKt.checkNotNullAppend(hrTextOff, "hr12");
            hrTextOff.setVisibility(0);

            fragment.getBinding().digitalClock.setTimeSize(11f);
            return;
         }
         case 5: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            // Clock-color cases 5 to 8 and 10 to 15 share this pattern: they call setClockColor
            // and then pass the tile to selectTimeColorIcon, leaving the date color untouched.
            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#FFC000"));

            ImageFilterView view = binding.tileEighteen;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timeyellow");
            // selectTimeColorIcon and selectDateColorIcon are separate calls, so picking a clock
            // color never changes which date tile is marked.
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 6: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#2EA464"));

            ImageFilterView view = binding.tileNine;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timegreen");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 7: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#0085FF"));

            ImageFilterView view = binding.tileEight;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timeblue");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 8: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#DE3730"));

            ImageFilterView view = binding.tileSixteen;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timered");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 9: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            // Although it sits among the clock-color cases, case 9 sets the date color. It uses
            // the same string as case 5, which applies it to the clock color.
            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#FFC000"));

            ImageFilterView view = binding.tileTwenty;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.yellow");
            fragment.selectDateColorIcon(view);
            return;
         }
         case 10: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#FFFFFF"));

            ImageFilterView view = binding.tileSeventeen;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timewhite");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 11: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#FF7E35"));

            ImageFilterView view = binding.tileEleven;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timeorange");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 12: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#53AFC3"));

            ImageFilterView view = binding.tileTwelve;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timeorange1");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 13: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#BA53C3"));

            ImageFilterView view = binding.tileThirteen;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timeorange2");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 14: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#C35353"));

            ImageFilterView view = binding.tileFourteen;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timeorange3");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 15: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setClockColor(Color.parseColor("#77C353"));

            ImageFilterView view = binding.tileFifteen;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.timeorange4");
            fragment.selectTimeColorIcon(view);
            return;
         }
         case 16: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#2EA464"));

            // iconFirst here and thumbnail in case 17 act as date tiles next to the tileN views.
            // The field names do not follow the order of the colors, so match cases by code, not
            // by name.
            ImageFilterView view = binding.iconFirst;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.green");
            fragment.selectDateColorIcon(view);
            return;
         }
         case 17: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#0085FF"));

            ImageFilterView view = binding.thumbnail;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.blue");
            fragment.selectDateColorIcon(view);
            return;
         }
         case 18: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#DE3730"));

            ImageFilterView view = binding.tileSeven;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.red");
            fragment.selectDateColorIcon(view);
            return;
         }
         case 19: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#FFFFFF"));

            ImageFilterView view = binding.tileNineteen;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.white");
            fragment.selectDateColorIcon(view);
            return;
         }
         case 20: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#FF7E35"));

            ImageFilterView view = binding.tileTwo;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.orange");
            fragment.selectDateColorIcon(view);
            return;
         }
         case 21: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#53AFC3"));

            ImageFilterView view = binding.tileThree;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.orange1");
            fragment.selectDateColorIcon(view);
            return;
         }
         case 22: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#BA53C3"));

            ImageFilterView view = binding.tileFour;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.orange2");
            fragment.selectDateColorIcon(view);
            return;
         }
         default: {
            boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

            // Reached by action 23 and by any int the switch does not list, such as -1 or 99. All
            // of these set the date color from "#C35353" and pass tileFive to selectDateColorIcon.
            ClockBindingHelpers.resolvePictureBinding(fragment, "this$0", binding, "$bindingDialogDatetime").
                    digitalClock.setMyDateColor(Color.parseColor("#C35353"));

            ImageFilterView view = binding.tileFive;
            AppUtilsKt.checkNotNullAppend(view, "bindingDialogDatetime.orange3");
            fragment.selectDateColorIcon(view);
            return;
         }
      }
   }
}
