package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment
import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment
import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment

/**
 * The alarm tab's four pages, in the order of the tab titles: Alarm, Event, Stop Watch, Counter.
 */
class AlarmPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AlarmFragment()
        1 -> EventFragment()
        2 -> StopWatchFragment()
        else -> CounterFragment()
    }
}
