/*
 * Robolectric tests of the two onboarding flows reached from the alarm page. The first visit to
 * each button opens its onboarding; finishing it stores a preference flag, and the next press of
 * the same button opens the alarm editor. The simple-alarm onboarding also schedules its two
 * alarms with AlarmManager and briefly shows a setting-up screen before returning home.
 */
package alarms2

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.ui.onboarding.habitalarm.HabitAlarmParentOnboardingFragment
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class OnboardingAlarms2PartTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The alarm page's alarm button opens the five-page alarm onboarding on a first visit; its Done sets the
     * wake-up and sleep alarms and shows the setting-up screen, which goes back to the alarm page; the button then
     * opens the alarm editor.
     */
    @Test
    fun alarmOnboardingSetsItsAlarmsOnceThenTheButtonOpensTheEditor() {
        // Granted so the onboarding's Done can post notifications and schedule exact alarms.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = AppNav.start()
        val home = AppNav.go(activity, R.id.homeFragment, null) as HomeFragment
        home.binding.bottomNavigation.getChildAt(2).performClick()
        AppNav.idle()
        // Looks the alarm page up again on each call, as tab "f0" of the alarm fragment's pager.
        fun alarmButton() = (home.alarmFragment.childFragmentManager.findFragmentByTag("f0") as AlarmFragment).binding.soundLayout.performClick()
        alarmButton()
        AppNav.idle()
        val pager = AppNav.current(activity) as AlarmParentOnboardingFragment
        // Four Next clicks move the pager from page 0 to page 4; the fifth click, below, is Done.
        for (page in 1..4) {
            pager.binding.nextButton.performClick()
            AppNav.idle()
            assertEquals(page, (pager.binding.viewPager as ViewPager2).currentItem)
        }
        // The alarms the app sets (the start also sets its reminder, customNotifications.AlarmReceiver).
        fun alarms() = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }
            .filter { it.component!!.className == AlarmBroadcastReceiver::class.java.name }
        // Nothing is scheduled by this receiver before Done.
        assertTrue(alarms().isEmpty())
        val shown = mutableListOf<Int>()
        // The navigation listener is called at once with the current destination, so that first
        // entry is dropped below.
        AppNav.nav(activity).addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        pager.binding.nextButton.performClick()
        AppNav.idle()

        // Each scheduled intent carries its AlarmState under "alarm_config"; the labels identify
        // the two alarms.
        val labels = alarms().map { it.getParcelableExtra<AlarmState>("alarm_config")!!.alarmLabel }
        assertEquals(setOf("Wake Up!", "Sleep Time!"), labels.toSet())
        // 5 100 ms of looper time lets the setting-up screen finish and go back.
        ShadowLooper.idleMainLooper(5_100, TimeUnit.MILLISECONDS)
        AppNav.idle()
        assertEquals(listOf(R.id.alarmOnboardingSetupFragment, R.id.homeFragment), shown.drop(1))
        assertEquals(R.id.homeFragment, AppNav.nav(activity).currentDestination!!.id)
        val prefs = context.getSharedPreferences("TalnoRenPref", 0)
        // The flag is polled for up to 5 s, every 20 ms, so the second press sees onboarding as
        // done.
        val deadline = System.currentTimeMillis() + 5_000
        while (!prefs.getBoolean("simpleAlarmOnboardShown", false) && System.currentTimeMillis() < deadline) Thread.sleep(20)

        alarmButton()
        AppNav.idle()
        assertEquals(R.id.setAlarmFragment, AppNav.nav(activity).currentDestination!!.id)
    }

    /** The alarm page's habit-alarm button opens the habit onboarding on a first visit; after it, the alarm editor. */
    @Test
    fun habitOnboardingShowsItsPagesThenTheHabitButtonOpensTheAlarmEditor() {
        val activity = AppNav.start()
        val alarms = AlarmTabsAlarms2Nav.openTab(activity, 0) as AlarmFragment
        alarms.binding.vibrateLayout.performClick()
        AppNav.idle()
        assertEquals(R.id.habitAlarmOnBoardFragment, AppNav.nav(activity).currentDestination!!.id)
        val habit = AppNav.current(activity) as HabitAlarmParentOnboardingFragment
        // The habit onboarding has two pages.
        assertEquals(2, habit.dotCount)
        // Each page and the skip link have text to read.
        fun pageText(page: Int) = habit.childFragmentManager.findFragmentByTag("f$page")!!.requireView()
            .findViewById<TextView>(R.id.tvSubtitle).text
        assertTrue(pageText(0).isNotEmpty())
        (habit.binding.pager as ViewPager2).currentItem = 1
        AppNav.idle()
        assertTrue(pageText(1).isNotEmpty())
        assertTrue((habit.binding.skipText as TextView).text.isNotEmpty())
        habit.binding.skipText.performClick()
        AppNav.idle()
        assertEquals(R.id.alarmViewPagerFragment, AppNav.nav(activity).currentDestination!!.id)
        // Skipping stores the habit flag, so the next press skips onboarding.
        assertTrue(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("habitAlarmOnboardShown", false))

        // The tab is fetched again after navigating back rather than reusing the earlier instance.
        val again = AlarmTabsAlarms2Nav.currentTab(activity, 0) as AlarmFragment
        again.binding.vibrateLayout.performClick()
        AppNav.idle()
        assertEquals(R.id.setAlarmFragment, AppNav.nav(activity).currentDestination!!.id)
    }
}
