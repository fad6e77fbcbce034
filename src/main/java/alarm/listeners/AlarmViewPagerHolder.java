/*
 * Holds one AlarmViewPagerFragment in a final field and has no behaviour of its own.
 */
package alarm.listeners;

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment;

public final class AlarmViewPagerHolder {

    public final AlarmViewPagerFragment fragment;

    public AlarmViewPagerHolder(AlarmViewPagerFragment fragment) {
        this.fragment = fragment;
    }

}
