/*
 * Wraps a MutableStateFlow so Java callers can set and read one picked value, while collectors of
 * flow see each change.
 */
package app.alarms;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One part (hour, minute or AM flag) of a time the sleep-mode onboarding's time sheet picked
 * (ActionClickListener kind 0), held as a StateFlow; g(value) sets it, the name the published
 * build's calls use for the flow's setValue.
 */
public final class TimeSelection {
    public final MutableStateFlow flow;

    public TimeSelection(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * The StateFlow ignores a value equal to the current one, so collectors see no repeat.
     */
    public final void g(Object value) {
        this.flow.setValue(value);
    }

    public final Object getValue() {
        return this.flow.getValue();
    }
}
