/*
 * Test helper that reaches the alarm tabs screen through AppNav and taps a tab in its RecyclerView
 * strip. It returns the ViewPager2 page fragment for that position, found by the adapter's "f"
 * plus position tag. openTab depends on tab laying the strip out first, and both expect the
 * pager's child fragment manager to hold the page once the looper is idle.
 */
package alarms2

import android.view.View
import androidx.fragment.app.Fragment
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment

/** Test helper: the app's alarm tabs (Alarm, Event, Stop Watch, Counter) opened through the nav graph, one tab tapped. */
object AlarmTabsAlarms2Nav {
    fun openTab(activity: MainActivity, position: Int): Fragment {
        val tabs = AppNav.go(activity, R.id.alarmViewPagerFragment, null) as AlarmViewPagerFragment
        // A tap on the tab strip's row (OptionAdapter's tab) turns the pager to its page.
        tab(tabs, position).performClick()
        AppNav.idle()
        // The !! throws if the tapped page had not been created by the time the looper went idle.
        return tabs.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /** The tab strip's row at [position], laid out as the screen shows it. */
    fun tab(tabs: AlarmViewPagerFragment, position: Int): View {
        // The strip is measured and laid out at a fixed 1080 by 144 px because RecyclerView binds
        // no view holders before a layout pass. Without it, findViewHolderForAdapterPosition would
        // return null.
        val strip = tabs.binding.rvTabs
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(144, View.MeasureSpec.EXACTLY))
        strip.layout(0, 0, 1080, 144)
        return strip.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The tab page now shown on the alarm tabs screen the nav host shows. */
    fun currentTab(activity: MainActivity, position: Int): Fragment =
        (AppNav.current(activity) as AlarmViewPagerFragment).childFragmentManager.findFragmentByTag("f$position")!!
}
