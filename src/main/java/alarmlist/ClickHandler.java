/*
 * Lets AlarmFragment hand out plain View.OnClickListener objects while the per-kind logic stays in
 * AlarmClickListener.
 */
package alarmlist;

import android.view.View;

import alarm.listeners.AlarmClickListener;

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

/**
 * The alarm page's click listeners as AlarmFragment names them: each kind is the same-numbered
 * action of AlarmClickListener (0 delete checked alarms, 1-3 the sleep-mode card, 4-7 the floating
 * actions, any other kind the quick-alarm sheet).
 */
public final class ClickHandler implements View.OnClickListener {
    public final AlarmClickListener action;

    public ClickHandler(AlarmFragment fragment, int kind) {
        // The delegate is built once, here, and reused for every click on the view.
        this.action = new AlarmClickListener(fragment, kind);
    }

    @Override
    public final void onClick(View view) {
        // The tapped view is passed through unchanged.
        this.action.onClick(view);
    }
}
