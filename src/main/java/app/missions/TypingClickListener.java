/*
 * Click handler for the typing mission. Action 0 hands off to the fragment's back-press callback,
 * and any other code counts the fragment's currentProgress down by one.
 */
package app.missions;

import app.ui.binding.MissionTypingBinding;

import android.view.View;
import android.widget.EditText;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.missions.MissionTypingFragment;

public final class TypingClickListener implements View.OnClickListener {

    public final int action; // 0 = back, otherwise = count down and finish or show the next word
    public final MissionTypingFragment fragment;

    public TypingClickListener(MissionTypingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int DEFAULT_FLAG = MissionTypingFragment.DEFAULT_FLAG3;
        switch (action){
            case 0: AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                fragment.backPressedCallback.handleOnBackPressed();
                return;
            default: AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Reaching exactly 0 locks the input field, clears its focus and hides the
                // keyboard before completeMission runs. Any other value shows the next word and
                // restarts collection. With currentProgress at 2, the second click completes.
                if (--fragment.currentProgress == 0) {
                    MissionTypingBinding binding = fragment.binding;
                    AppUtilsKt.requireNonNull(binding);
                    // Disabling the field first stops further typing from reaching the finished
                    // mission.
                    binding.inputField.setEnabled(false);
                    MissionTypingBinding binding2 = fragment.binding;
                    AppUtilsKt.requireNonNull(binding2);
                    binding2.inputField.clearFocus();
                    fragment.hideKeyboard();
                    fragment.completeMission();
                } else {
                    fragment.updateWordDisplay();
                    fragment.startCollecting();
                }
                return;
        }

    }
}
