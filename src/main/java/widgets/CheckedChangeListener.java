/*
 * One listener class serves several screens and chooses its action by the kind number fixed at
 * construction. The owner is kept as an Object and is cast to the screen type that its kind
 * expects.
 */
package widgets;

import android.widget.CompoundButton;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment;

/**
 * The screens' switch listeners (merged by the shrinker; new CheckedChangeListener(fragment, kind)). Kind written:
 * 3 = the alarm editor's snooze screen: its snooze switch turns snooze on or off in the view model
 * (AlarmViewModel.setDoSnooze, whose flow the editor's save reads).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * For kind 3 this must be a SnoozeFragment, otherwise the first toggle throws
     * ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only kind 3 acts; every other kind ignores the change. The checked state is passed on as
        // it is.
        switch (kind) {
            case 3:
                ((SnoozeFragment) owner).getViewModel().setDoSnooze(checked);
                return;
            default:
                return;
        }
    }
}
