/*
 * Robolectric tests for the exact-alarm permission path. One test builds the guide activity
 * directly and checks that its primary button finishes it. The other drives the app from launch to
 * the alarm list's add button while exact alarms are refused. It relies on order: permission and a
 * preference flag are set before launch, and the dialog is confirmed. The settings request must
 * then be the next started activity, and after a 600 ms clock advance the guide follows.
 */
package alarms1

import android.Manifest
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlarmsPermissionPartTest {
    @Test
    fun exactAlarmRationaleShowsAndClosesOnItsButton() {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before the button is looked up.
        val activity = Robolectric.buildActivity(AlarmPermissionActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.alarmPermissionPrimaryButton)!!
        assertEquals(0x7f0a0a1f, button.id)
        button.performClick()
        assertTrue(activity.isFinishing)
    }

    // The exact-alarm guide from the alarm page: without exact-alarm access the add button asks for it; allowed,
    // the system's exact-alarm settings open and then the guide (AlarmPermissionActivity).
    @Test
    fun addButtonWithoutExactAlarmAccessOpensTheSettingsAndTheGuide() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The shadowed AlarmManager now reports that exact alarms can't be scheduled, which is
        // what sends the add button to the permission dialog.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // Notification permission is granted first so only the exact-alarm check fails.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("simpleAlarmOnboardShown", true).commit()
        val activity = AppNav.start()
        val home = AppNav.go(activity, R.id.homeFragment, null) as HomeFragment
        home.binding.bottomNavigation.getChildAt(2).performClick()
        AppNav.idle()
        // ViewPager2's adapter tags each page fragment "f" plus its item id, so "f0" is the first
        // page, the alarm list.
        val list = home.alarmFragment.childFragmentManager.findFragmentByTag("f0") as AlarmFragment

        list.binding.btnAddNewAlarm.performClick()
        AppNav.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.alarm_permisiondenied), dialog.findViewById<TextView>(R.id.dialog_permission_title).text.toString())
        dialog.findViewById<android.view.View>(R.id.dialog_permission_confirm).performClick()
        AppNav.idle()
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The guide is looked for only after the main looper's clock moves 600 ms on, so posts
        // delayed up to then have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppNav.idle()
        assertEquals(AlarmPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
