/*
 * Holds one event fragment reference, set at construction and never changed.
 */
package alarm.listeners;

import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment;

public final class EventFragmentHolder {
    public final EventFragment fragment;

    public EventFragmentHolder(EventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
