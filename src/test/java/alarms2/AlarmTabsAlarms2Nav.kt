package alarms2

import androidx.fragment.app.Fragment
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment

/** Test helper: the app's alarm tabs (Alarm, Event, Stop Watch, Counter) opened through the nav graph, one tab tapped. */
object AlarmTabsAlarms2Nav {
    fun openTab(activity: MainActivity, position: Int): Fragment {
        val tabs = AppNav.go(activity, R.id.alarmViewPagerFragment, null) as AlarmViewPagerFragment
        // A tap on the tab strip's title goes to its click listener with the tab's position.
        tabs.tabAdapter.tabClickListener!!.invoke(position)
        AppNav.idle()
        return tabs.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /** The tab page now shown on the alarm tabs screen the nav host shows. */
    fun currentTab(activity: MainActivity, position: Int): Fragment =
        (AppNav.current(activity) as AlarmViewPagerFragment).childFragmentManager.findFragmentByTag("f$position")!!
}
