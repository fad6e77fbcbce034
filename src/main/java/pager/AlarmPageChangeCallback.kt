/*
 * A pager callback that, on each page selection, records the index on the fragment, moves the tab
 * adapter's highlight and scrolls the tab list to match.
 */
package pager

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.AlarmViewPagerBinding
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment

/**
 * Keeps the alarm tab strip on the pager's page: the selected page's tab is marked and scrolled
 * into view.
 */
class AlarmPageChangeCallback(
    private val fragment: AlarmViewPagerFragment,
    private val binding: AlarmViewPagerBinding,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The page position indexes the tab list directly, so pages and tabs must share order and
        // count.
        fragment.selectedTab = position
        fragment.tabAdapter.setSelectedIndex(position)
        binding.rvTabs.scrollToPosition(position)
    }
}
