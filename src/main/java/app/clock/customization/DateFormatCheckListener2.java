/*
 * Keeps a DateFormatHolder's pattern in step with four switches of a date format dialog, then
 * pushes the result to the text clock view. The pattern is built from space-padded parts: " dd ",
 * " EEEE ", " MM " and " yyyy ", driven by toggleFirst, toggleSecond, toggleThird and toggleFourth
 * in that order. The mode tells which switch this listener belongs to. That switch's part follows
 * the new isChecked value, while the other three parts are re-read from their switches, so after
 * every change the holder matches all four switches. The holder is rewritten in place before
 * setDateFormat and refresh redraw the clock.
 */
package app.clock.customization;

import android.widget.CompoundButton;

import app.holder.DateFormatHolder;
import app.strings.StringUtils;
import app.ui.binding.SwitchPanelBinding;
import app.ui.binding.TextClockCustomizationBinding;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

// Adds or removes the date pattern parts of the own date format when a switch of the date format dialog changes.
public final class DateFormatCheckListener2 implements CompoundButton.OnCheckedChangeListener {
   /**
    * Judged by which part onCheckedChanged takes from isChecked: 0 is the year switch, 1 the month
    * switch, 2 the day switch, and any other value the weekday switch.
    */
   public final int mode;
   public final SwitchPanelBinding bindingDateFormatDialog;
   /**
    * Its format field is read and rewritten on every call, so any other listener built with the
    * same holder sees the updated pattern.
    */
   public final DateFormatHolder dateFormatOwn;
   public final TextClockCustomizationFragment fragment;

   /**
    * This constructor always fixes mode 1, so the listener serves the month switch.
    */
   public DateFormatCheckListener2(SwitchPanelBinding bindingDateFormatDialog, DateFormatHolder dateFormatOwn, TextClockCustomizationFragment fragment) {
      this.mode = 1;
      this.bindingDateFormatDialog = bindingDateFormatDialog;
      this.dateFormatOwn = dateFormatOwn;
      this.fragment = fragment;
   }

   /**
    * Takes the holder before the binding, the reverse of the other constructor, and lets the
    * caller choose the mode.
    */
   public DateFormatCheckListener2(DateFormatHolder dateFormatOwn, SwitchPanelBinding bindingDateFormatDialog, TextClockCustomizationFragment fragment, int mode) {
      this.mode = mode;
      this.dateFormatOwn = dateFormatOwn;
      this.bindingDateFormatDialog = bindingDateFormatDialog;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int mode = this.mode;
      TextClockCustomizationFragment fragment = this.fragment;
      SwitchPanelBinding binding = this.bindingDateFormatDialog;
      DateFormatHolder holder = this.dateFormatOwn;
      String format;
      // The deepest body handles modes 3 and above, then mode 2, then mode 1, and mode 0 falls to
      // the outermost else.
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               // Weekday switch: yyyy, MM and dd come from toggleFourth, toggleThird and
               // toggleFirst, and EEEE follows isChecked.
               int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
               AppUtilsKt.checkParameterNotNull(holder, "$dateFormatOwn");
               AppUtilsKt.checkParameterNotNull(binding, "$bindingDateFormatDialog");
               AppUtilsKt.checkParameterNotNull(fragment, "this$0");
               // A part is added only when its padded token is missing, so a checked switch never
               // doubles a part already present. An unchecked switch cuts the token out through
               // StringUtils.replace with an empty replacement.
               if(binding.toggleFourth.isChecked()) {
                  if(!StringUtils.contains((CharSequence)holder.format, " yyyy ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " yyyy ");
                     holder.format = format;
                  } else {
                     format = (String)holder.format;
                     holder.format = format;
                  }
               } else {
                  format = StringUtils.replace((String)holder.format, " yyyy ", "");
                  holder.format = format;
               }

               // The month part is synced after the year part, so its contains test sees the
               // pattern the year step left.
               if(binding.toggleThird.isChecked()) {
                  if(!StringUtils.contains((CharSequence)holder.format, " MM ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " MM ");
                     holder.format = format;
                  } else {
                     format = (String)holder.format;
                     holder.format = format;
                  }
               } else {
                  format = StringUtils.replace((String)holder.format, " MM ", "");
                  holder.format = format;
               }

               // Example: with the holder at " yyyy " and the day switch on, contains finds no "
               // dd ", so concatToString is given " yyyy " and " dd " and its result becomes the
               // new pattern.
               if(binding.toggleFirst.isChecked()) {
                  if(!StringUtils.contains((CharSequence)holder.format, " dd ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " dd ");
                     holder.format = format;
                  } else {
                     // When the part is already present, only the local copy is refreshed and the
                     // holder keeps its string.
                     format = (String)holder.format;
                  }
               } else {
                  format = StringUtils.replace((String)holder.format, " dd ", "");
                  holder.format = format;
               }

               // The weekday part follows isChecked, the new state of this listener's switch. Here
               // format holds the same string as holder.format, so the contains test sees the
               // pattern built so far.
               if(isChecked) {
                  if(!StringUtils.contains((CharSequence)format, " EEEE ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " EEEE ");
                     holder.format = format;
                  } else {
                     format = (String)holder.format;
                  }
               } else {
                  format = StringUtils.replace((String)format, " EEEE ", "");
                  holder.format = format;
               }

               TextClockCustomizationBinding textClockBinding = fragment.getBinding();
               // The finished pattern goes to the clock view, then refresh(false) is called so the
               // view shows it.
               textClockBinding.clockView.setDateFormat((String)holder.format);
               fragment.getBinding().clockView.refresh(false);
            } else {
               // Day switch: yyyy, MM and EEEE come from toggleFourth, toggleThird and
               // toggleSecond, and dd follows isChecked.
               int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
               AppUtilsKt.checkParameterNotNull(holder, "$dateFormatOwn");
               AppUtilsKt.checkParameterNotNull(binding, "$bindingDateFormatDialog");
               AppUtilsKt.checkParameterNotNull(fragment, "this$0");
               if(binding.toggleFourth.isChecked()) {
                  if(!StringUtils.contains((CharSequence)holder.format, " yyyy ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " yyyy ");
                     holder.format = format;
                  } else {
                     format = (String)holder.format;
                     holder.format = format;
                  }
               } else {
                  format = StringUtils.replace((String)holder.format, " yyyy ", "");
                  holder.format = format;
               }

               if(binding.toggleThird.isChecked()) {
                  if(!StringUtils.contains((CharSequence)holder.format, " MM ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " MM ");
                     holder.format = format;
                  } else {
                     format = (String)holder.format;
                     holder.format = format;
                  }
               } else {
                  format = StringUtils.replace((String)holder.format, " MM ", "");
                  holder.format = format;
               }

               // The weekday part is re-read from toggleSecond here because, in this mode, the day
               // part is the one taken from isChecked.
               if(binding.toggleSecond.isChecked()) {
                  if(!StringUtils.contains((CharSequence)holder.format, " EEEE ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " EEEE ");
                     holder.format = format;
                  } else {
                     format = (String)holder.format;
                  }
               } else {
                  format = StringUtils.replace((String)holder.format, " EEEE ", "");
                  holder.format = format;
               }

               // Example: unchecking the day switch with the pattern " MM  dd " passes it to
               // StringUtils.replace with " dd " and an empty replacement to cut out the day part,
               // while " MM " stays.
               if(isChecked) {
                  if(!StringUtils.contains((CharSequence)format, " dd ", false)) {
                     format = ClockBindingHelpers.concatToString(holder.format, " dd ");
                     holder.format = format;
                  } else {
                     format = (String)holder.format;
                  }
               } else {
                  format = StringUtils.replace((String)format, " dd ", "");
                  holder.format = format;
               }

               TextClockCustomizationBinding textClockBinding = fragment.getBinding();
               textClockBinding.clockView.setDateFormat((String)holder.format);
               fragment.getBinding().clockView.refresh(false);
            }
         } else {
            // Month switch: yyyy, dd and EEEE come from toggleFourth, toggleFirst and
            // toggleSecond, and MM follows isChecked.
            int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
            AppUtilsKt.checkParameterNotNull(binding, "$bindingDateFormatDialog");
            AppUtilsKt.checkParameterNotNull(holder, "$dateFormatOwn");
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            if(binding.toggleFourth.isChecked()) {
               if(!StringUtils.contains((CharSequence)holder.format, " yyyy ", false)) {
                  format = ClockBindingHelpers.concatToString(holder.format, " yyyy ");
                  holder.format = format;
               } else {
                  format = (String)holder.format;
                  holder.format = format;
               }
            } else {
               format = StringUtils.replace((String)holder.format, " yyyy ", "");
               holder.format = format;
            }

            if(binding.toggleFirst.isChecked()) {
               if(!StringUtils.contains((CharSequence)holder.format, " dd ", false)) {
                  format = ClockBindingHelpers.concatToString(holder.format, " dd ");
                  holder.format = format;
               } else {
                  format = (String)holder.format;
                  holder.format = format;
               }
            } else {
               format = StringUtils.replace((String)holder.format, " dd ", "");
               holder.format = format;
            }

            if(binding.toggleSecond.isChecked()) {
               if(!StringUtils.contains((CharSequence)holder.format, " EEEE ", false)) {
                  format = ClockBindingHelpers.concatToString(holder.format, " EEEE ");
                  holder.format = format;
               } else {
                  format = (String)holder.format;
               }
            } else {
               format = StringUtils.replace((String)holder.format, " EEEE ", "");
               holder.format = format;
            }

            // The switch's own part is handled last, after the other three have been re-read, so
            // its test runs against the pattern they produced.
            if(isChecked) {
               if(!StringUtils.contains((CharSequence)format, " MM ", false)) {
                  format = ClockBindingHelpers.concatToString(holder.format, " MM ");
                  holder.format = format;
               } else {
                  format = (String)holder.format;
               }
            } else {
               format = StringUtils.replace((String)format, " MM ", "");
               holder.format = format;
            }

            TextClockCustomizationBinding textClockBinding = fragment.getBinding();
            textClockBinding.clockView.setDateFormat((String)holder.format);
            // Each mode ends with the same two calls, so the clock view is updated on every switch
            // change, even when the pattern ends up the same.
            fragment.getBinding().clockView.refresh(false);
         }
      } else {
         // Year switch: MM, dd and EEEE come from toggleThird, toggleFirst and toggleSecond, and
         // yyyy follows isChecked.
         int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
         AppUtilsKt.checkParameterNotNull(holder, "$dateFormatOwn");
         AppUtilsKt.checkParameterNotNull(binding, "$bindingDateFormatDialog");
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         if(binding.toggleThird.isChecked()) {
            if(!StringUtils.contains((CharSequence)holder.format, " MM ", false)) {
               format = ClockBindingHelpers.concatToString(holder.format, " MM ");
               holder.format = format;
            } else {
               format = (String)holder.format;
               holder.format = format;
            }
         } else {
            format = StringUtils.replace((String)holder.format, " MM ", "");
            holder.format = format;
         }

         if(binding.toggleFirst.isChecked()) {
            if(!StringUtils.contains((CharSequence)holder.format, " dd ", false)) {
               format = ClockBindingHelpers.concatToString(holder.format, " dd ");
               holder.format = format;
            } else {
               format = (String)holder.format;
               holder.format = format;
            }
         } else {
            format = StringUtils.replace((String)holder.format, " dd ", "");
            holder.format = format;
         }

         if(binding.toggleSecond.isChecked()) {
            if(!StringUtils.contains((CharSequence)holder.format, " EEEE ", false)) {
               format = ClockBindingHelpers.concatToString(holder.format, " EEEE ");
               holder.format = format;
            } else {
               format = (String)holder.format;
            }
         } else {
            format = StringUtils.replace((String)holder.format, " EEEE ", "");
            holder.format = format;
         }

         // Checking the year switch when " yyyy " is already present leaves the holder unchanged,
         // so repeated callbacks with the same state cause no duplicates.
         if(isChecked) {
            if(!StringUtils.contains((CharSequence)format, " yyyy ", false)) {
               format = ClockBindingHelpers.concatToString(holder.format, " yyyy ");
               holder.format = format;
            } else {
               format = (String)holder.format;
            }
         } else {
            format = StringUtils.replace((String)format, " yyyy ", "");
            holder.format = format;
         }

         TextClockCustomizationBinding textClockBinding = fragment.getBinding();
         textClockBinding.clockView.setDateFormat((String)holder.format);
         fragment.getBinding().clockView.refresh(false);
      }

   }
}
