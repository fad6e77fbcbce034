package alarmtabs

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment

/**
 * A tap on a tab of the alarm tab strip: the pager turns to that page (the page-change callback
 * then marks the tab).
 */
class TabClickListener(private val fragment: AlarmViewPagerFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.binding.viewPager.currentItem = position
    }
}
