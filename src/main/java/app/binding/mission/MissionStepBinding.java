/*
 * Abstract with a protected constructor, so only a subclass can create one. Both views are final
 * and typed only as View, so reading the count's text needs a cast.
 */
package app.binding.mission;

import android.view.View;

/**
 * The snooze-limit row of the ringing alarm screen (AlarmTriggeredFragment) as its alarm-state
 * observer reads it (ForwardingCallback kind 7): the row, shown while snoozes remain, and the text
 * with the remaining count. The screen's binding extends it and passes those two views.
 */
public abstract class MissionStepBinding {
    public final View snoozeLimitLayout;
    public final View snoozeLimitText;

    protected MissionStepBinding(View snoozeLimitLayout, View snoozeLimitText) {
        this.snoozeLimitLayout = snoozeLimitLayout;
        this.snoozeLimitText = snoozeLimitText;
    }
}
