package alarms2

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.ui.onboarding.habitalarm.HabitAlarmParentOnboardingFragment
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment
import com.talnoren.customizableclocks.start.AppNav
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
    // The onboarding pagers measure the activity's display (AppUtils.isScreenSizeChanged): Robolectric gives an activity
    // a display-bound context, as Android does, only with this switch.
    @org.junit.Before fun activityContexts() { System.setProperty("robolectric.createActivityContexts", "true") }
    @org.junit.After fun plainContexts() { System.clearProperty("robolectric.createActivityContexts") }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Job 36: the five-page alarm onboarding (the splash's first-run route) sets its wake-up and sleep alarms. */
    @Test
    fun alarmOnboardingSetsItsAlarms() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = AppNav.start()
        val pager = AppNav.go(activity, R.id.alarmOnboardingPager, null) as AlarmParentOnboardingFragment
        for (page in 1..4) {
            pager.binding.nextButton.performClick()
            AppNav.idle()
            assertEquals(page, (pager.binding.viewPager as ViewPager2).currentItem)
        }
        // The alarms the app sets (the start also sets its reminder, customNotifications.AlarmReceiver).
        fun alarms() = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }
            .filter { it.component!!.className == AlarmBroadcastReceiver::class.java.name }
        assertTrue(alarms().isEmpty())
        pager.binding.nextButton.performClick()
        AppNav.idle()

        val labels = alarms().map { it.getParcelableExtra<AlarmState>("alarm_config")!!.alarmLabel }
        assertEquals(setOf("Wake Up!", "Sleep Time!"), labels.toSet())
        assertEquals(R.id.listFragment, AppNav.nav(activity).currentDestination!!.id)
    }

    /** Job 37: the alarm page's habit-alarm button opens the habit onboarding on a first visit; after it, the alarm editor. */
    @Test
    fun habitOnboardingShowsItsPagesThenTheHabitButtonOpensTheAlarmEditor() {
        val activity = AppNav.start()
        val alarms = AlarmTabsAlarms2Nav.openTab(activity, 0) as AlarmFragment
        alarms.binding.vibrateLayout.performClick()
        AppNav.idle()
        assertEquals(R.id.habitAlarmOnBoardFragment, AppNav.nav(activity).currentDestination!!.id)
        val habit = AppNav.current(activity) as HabitAlarmParentOnboardingFragment
        assertEquals(2, habit.dotCount)
        (habit.binding.pager as ViewPager2).currentItem = 1
        AppNav.idle()
        habit.binding.skipText.performClick()
        AppNav.idle()
        assertEquals(R.id.alarmViewPagerFragment, AppNav.nav(activity).currentDestination!!.id)
        assertTrue(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("habitAlarmOnboardShown", false))

        val again = AlarmTabsAlarms2Nav.currentTab(activity, 0) as AlarmFragment
        again.binding.vibrateLayout.performClick()
        AppNav.idle()
        assertEquals(R.id.setAlarmFragment, AppNav.nav(activity).currentDestination!!.id)
    }
}
