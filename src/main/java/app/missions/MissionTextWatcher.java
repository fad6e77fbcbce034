/*
 * A TextWatcher shared by three screens, with kind choosing both the owner's real class and the
 * behaviour. Kind 0 works in onTextChanged: it colours the typed text letter by letter against the
 * typing fragment's current word and counts completed words down to the end of the mission. Kind 1
 * works in afterTextChanged: it filters the app list adapter by the query. Any other kind also
 * works in afterTextChanged: it retints the alarm screen's button and swaps its text depending on
 * whether the field is empty. beforeTextChanged does nothing for any kind.
 */
package app.missions;

import app.ui.binding.SetAlarmBinding;

import app.adapters.ClockSelectionAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.binding.MissionTypingBinding;

import app.model.AppEntry;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionTypingFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MissionTextWatcher implements TextWatcher {
   /**
    * Selects the behaviour: 0 for the typing mission, 1 for the app search list, and any other
    * value for the alarm setup screen. It must match the owner's real class, or the casts in the
    * callbacks throw ClassCastException.
    */
   public final int kind;
   public final BaseFragment owner;

   public MissionTextWatcher(BaseFragment fragment, int kind) {
      this.kind = kind;
      this.owner = fragment;
   }

   /**
    * Runs after every edit. Kind 0 has nothing to do here because its work happens in
    * onTextChanged.
    */
   @Override
   public final void afterTextChanged(Editable s) {
      BaseFragment owner = this.owner;
      switch (this.kind) {
         case 0:
            return;
         case 1: {
            ClockSelectionAdapter adapter = ((SelectAppsFragment) owner).adapter;
            if (adapter == null) {
               AppUtilsKt.throwUninitialized("adapter");
               throw null;
            }

            // String.valueOf turns a null Editable into the text "null", so only a non-null empty
            // field takes the show-everything path.
            String query = String.valueOf(s);
            ArrayList list;
            // An empty query shows every item. The list is still copied, so filteredItems never
            // shares its instance with allItems.
            if (query.length() == 0) {
               list = new ArrayList<>((Collection) adapter.allItems);
            } else {
               Iterable items = (Iterable) adapter.allItems;
               ArrayList filtered = new ArrayList<>();
               // Example: the query "cl" keeps entries named "Clock" and "Uncle" but drops
               // "Notes".
               for (Object item : items) {
                  // case-insensitive match on the entry name
                  if (StringsKt.contains(((AppEntry) item).name, query, true)) {
                     filtered.add(item);
                  }
               }
               list = new ArrayList<>(filtered);
            }
            // Replacing the list and then calling notifyDataSetChanged makes the adapter redraw
            // its rows from the new result.
            adapter.filteredItems = list;
            adapter.notifyDataSetChanged();
            return;
         }
         default: {
            SetAlarmFragment fragment = (SetAlarmFragment) owner;
            // The button state depends on two things: whether the field is null or empty, and the
            // fragment's proceedWithoutMission flag.
            boolean isEmpty = s == null || s.length() == 0;

            Log.d(fragment.TAG, "afterTextChanged: s " + isEmpty + " proceedWithoutMission " + fragment.proceedWithoutMission);
            // Example with proceedWithoutMission false: typing one letter moves the button from
            // colour 2131100636 with text 2132018195 to colour 2131099754 with text 2132017418,
            // and clearing the field moves it back. When the flag is true, only the colour changes
            // and the text stays 2132018195.
            if (isEmpty) {
               SetAlarmBinding binding = fragment.binding;
               AppUtilsKt.requireNonNull(binding);
               MissionType missionType = fragment.missionType;
               String text = fragment.getString(2132018195);
               AppUtilsKt.checkNotNullAppend(text, "getString(R.string.set_alarm)");
               fragment.updateButtonTint(binding, missionType, 2131100636, text, fragment.proceedWithoutMission);
            } else if (s.length() > 0) {
               if (fragment.proceedWithoutMission) {
                  SetAlarmBinding binding = fragment.binding;
                  AppUtilsKt.requireNonNull(binding);
                  MissionType missionType = fragment.missionType;
                  String text = fragment.getString(2132018195);
                  AppUtilsKt.checkNotNullAppend(text, "getString(R.string.set_alarm)");
                  fragment.updateButtonTint(binding, missionType, 2131099754, text, fragment.proceedWithoutMission);
               } else {
                  SetAlarmBinding binding = fragment.binding;
                  AppUtilsKt.requireNonNull(binding);
                  MissionType missionType = fragment.missionType;
                  String text = fragment.getString(2132017418);
                  AppUtilsKt.checkNotNullAppend(text, "getString(R.string.choose_mission2)");
                  fragment.updateButtonTint(binding, missionType, 2131099754, text, fragment.proceedWithoutMission);
               }
            } else if (fragment.proceedWithoutMission) {
               SetAlarmBinding binding = fragment.binding;
               AppUtilsKt.requireNonNull(binding);
               MissionType missionType = fragment.missionType;
               String text = fragment.getString(2132018195);
               AppUtilsKt.checkNotNullAppend(text, "getString(R.string.set_alarm)");
               fragment.updateButtonTint(binding, missionType, 2131099754, text, fragment.proceedWithoutMission);
            } else {
               SetAlarmBinding binding = fragment.binding;
               AppUtilsKt.requireNonNull(binding);
               MissionType missionType = fragment.missionType;
               String text = fragment.getString(2132017418);
               AppUtilsKt.checkNotNullAppend(text, "getString(R.string.choose_mission2)");
               fragment.updateButtonTint(binding, missionType, 2131099754, text, fragment.proceedWithoutMission);
            }
            return;
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   /**
    * Kind 0 recolours the typed text on each keystroke and checks for a completed word. Other
    * kinds ignore this callback.
    */
   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      switch (this.kind) {
         case 0: {
            MissionTypingFragment fragment = (MissionTypingFragment) this.owner;
            MissionTypingBinding binding = fragment.binding;
            AppUtilsKt.requireNonNull(binding);
            binding.inputField.getSelectionStart();
            Context context = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            String quote = fragment.currentWord;
            String typed = String.valueOf(s);
            AppUtilsKt.checkParameterNotNull(quote, "quote");
            SpannableStringBuilder builder = new SpannableStringBuilder(typed);
            // An exact match tints the whole text with a single colour instead of colouring it per
            // character.
            if (AppUtilsKt.areEqual(typed, quote)) {
               builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131099754)), 0, typed.length(), 33);
            } else {
               // colour each typed character by whether it matches the quote at that position
               int length = typed.length();
               for (int i = 0; i < length; i++) {
                  // Example: with the quote "cat", typing "cots" gives c and t the fixed colour.
                  // It gives o the mismatch colour, and s as well because index 3 lies past the
                  // end of the quote.
                  int color = i < quote.length() && typed.charAt(i) == quote.charAt(i)
                        ? -16777216
                        : ContextCompat.getColor(context, 2131099829);
                  ForegroundColorSpan span = new ForegroundColorSpan(color);
                  builder.setSpan(span, i, i + 1, 33);
               }
            }

            fragment.startCollecting();
            Log.d(fragment.TAG, "onTextChanged: listener removed");
            MissionTypingBinding textBinding = fragment.binding;
            AppUtilsKt.requireNonNull(textBinding);
            textBinding.typedText.setText(builder);
            if (AppUtilsKt.areEqual(String.valueOf(s), fragment.currentWord)) {
               // currentProgress is decremented on each exact match before the test, so a value of
               // 1 ends the mission on this match. Reaching 0 locks the input, drops focus and
               // hides the keyboard before completeMission. Any other value moves on through
               // updateWordDisplay.
               if (--fragment.currentProgress == 0) {
                  MissionTypingBinding inputBinding = fragment.binding;
                  AppUtilsKt.requireNonNull(inputBinding);
                  inputBinding.inputField.setEnabled(false);
                  MissionTypingBinding focusBinding = fragment.binding;
                  AppUtilsKt.requireNonNull(focusBinding);
                  focusBinding.inputField.clearFocus();
                  fragment.hideKeyboard();
                  fragment.completeMission();
               } else {
                  fragment.updateWordDisplay();
               }
            }
            return;
         }
         default:
            return;
      }
   }
}
