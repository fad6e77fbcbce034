/*
 * Reacts to the switches on the text clock customization screen; the mode fixed at construction
 * picks which switch it serves. Mode 0 swaps the editing panels between the quote options and the
 * font, color, size and style options. Mode 1 turns automatic quote coloring on or off. Modes 2
 * and 3 show or hide the time and the date, and any other mode shows or hides the battery
 * percentage. Modes 2 and above also log each change as an analytics event through the fragment.
 */
package app.clock.customization;

import android.widget.CompoundButton;

import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

public final class ClockToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final TextClockCustomizationFragment fragment;

   public ClockToggleListener(int mode, TextClockCustomizationFragment fragment) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int mode = this.mode;
      TextClockCustomizationFragment fragment = this.fragment;
      // The nested tests handle modes in this order: mode 0 falls to the outermost else, mode 1 to
      // the next, modes 2 and 3 to the inner else branches, and every other value to the innermost
      // body.
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               if(mode != 3) {
                  int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
                  AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                  // Any mode not between 0 and 3 lands here, including negative values and values
                  // such as 4 or 7.
                  if(isChecked) {
                     fragment.getBinding().clockView.setBatteryPercentVisible(true);
                     fragment.logEvent("text_clock_style_customize_battery_percent_on");
                  } else {
                     fragment.getBinding().clockView.setBatteryPercentVisible(false);
                     fragment.logEvent("text_clock_style_customize_battery_percent_of");
                  }
               } else {
                  int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
                  AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                  if(isChecked) {
                     // Date visibility and its event follow the same pattern as time and battery:
                     // one setter call, then one logEvent with an on or off name.
                     fragment.getBinding().clockView.setDateVisible(true);
                     fragment.logEvent("text_clock_style_customize_date_on");
                  } else {
                     fragment.getBinding().clockView.setDateVisible(false);
                     fragment.logEvent("text_clock_style_customize_date_of");
                  }
               }
            } else {
               int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
               AppUtilsKt.checkParameterNotNull(fragment, "this$0");
               if(isChecked) {
                  // The time switch drives setTimeVisible directly from isChecked before the event
                  // is logged.
                  fragment.getBinding().clockView.setTimeVisible(true);
                  fragment.logEvent("text_clock_style_customize_time_on");
               } else {
                  fragment.getBinding().clockView.setTimeVisible(false);
                  fragment.logEvent("text_clock_style_customize_time_off");
               }
            }
         } else {
            int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            if(isChecked) {
               // The two calls take opposite values. Turning automatic quote color on passes false
               // to setQuoteColor, and turning it off passes true.
               fragment.getBinding().clockView.setAutoChangeQuoteColorFrag(true);
               fragment.getBinding().clockView.setQuoteColor(false);
            } else {
               fragment.getBinding().clockView.setAutoChangeQuoteColorFrag(false);
               fragment.getBinding().clockView.setQuoteColor(true);
            }
         }
      } else {
         int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         if(isChecked) {
            // 8 is View.GONE and 0 is View.VISIBLE. Checking the switch leaves only quoteOptions
            // shown, and unchecking it restores the other four panels and hides quoteOptions.
            fragment.getBinding().fontOptions.setVisibility(8);
            fragment.getBinding().colorOptions.setVisibility(8);
            fragment.getBinding().sizeOptions.setVisibility(8);
            fragment.getBinding().styleOptions.setVisibility(8);
            fragment.getBinding().quoteOptions.setVisibility(0);
         } else {
            fragment.getBinding().fontOptions.setVisibility(0);
            fragment.getBinding().colorOptions.setVisibility(0);
            fragment.getBinding().sizeOptions.setVisibility(0);
            fragment.getBinding().styleOptions.setVisibility(0);
            fragment.getBinding().quoteOptions.setVisibility(8);
         }
      }

   }
}
