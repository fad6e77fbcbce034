package app.missions;

import android.support.v4.media.b_2;

import android.view.View;
import android.widget.EditText;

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
            case 0: n7.s_2.k(fragment, "this$0");
                fragment.backPressedCallback.b();
                return;
            default: n7.s_2.k(fragment, "this$0");
                // Pre-decrement: a count of 1 finishes on this click.
                if (--fragment.currentProgress == 0) {
                    b_2 binding = fragment.binding;
                    n7.s_2.h(binding);
                    ((EditText) binding.d).setEnabled(false);
                    b_2 binding2 = fragment.binding;
                    n7.s_2.h(binding2);
                    ((EditText) binding2.d).clearFocus();
                    fragment.hideKeyboard();
                    fragment.completeMission();
                } else {
                    // The next word is shown before collecting restarts.
                    fragment.updateWordDisplay();
                    fragment.startCollecting();
                }
                return;
        }

    }
}
