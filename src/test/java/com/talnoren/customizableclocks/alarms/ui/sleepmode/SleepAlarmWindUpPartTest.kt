package com.talnoren.customizableclocks.alarms.ui.sleepmode

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.alarm.model.NoDays
import app.alarm.model.SleepType
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.services.SleepAlarmForegroundService
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 42 (end): the ringing sleep alarm's notification opens AlarmActivity on the wind-up screen, whose button ends the ringing. */
@RunWith(RobolectricTestRunner::class)
class SleepAlarmWindUpPartTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Runs up to the screen's view: its AlarmViewModel comes from AlarmActivity's factory, Hilt's
    // DefaultViewModelFactories, which throws without the Hilt-generated application.
    @Test
    fun ringingSleepAlarmOpensTheWindUpScreenAndItsButtonStopsTheRinging() {
        val state = SleepAlarmState(
            alarmId = 31, alarmDayState = NoDays.INSTANCE, sleepAlarmType = SleepType.INSTANCE,
            snoozeIntervalTimeInMinutes = 5, sleepAlarmTime = "23:00", sleepAlarmHour = 23, sleepAlarmMinute = 0,
            isWakeUpAlarmEnabled = true, wakeUpAlarmTime = "07:00", wakeUpAlarmHour = 7, wakeUpAlarmMinute = 0,
            soundPath = "", doVibrate = false, isDNDEnabled = false, isSilentMode = false
        )
        // SleepAlarmBroadcastReceiver starts the service with the alarm under "alarm_config".
        val service = Robolectric.buildService(
            SleepAlarmForegroundService::class.java,
            Intent(context, SleepAlarmForegroundService::class.java).putExtra("alarm_config", state)
        ).create().startCommand(0, 1).get()
        val open = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent

        val activity = Robolectric.buildActivity(AlarmActivity::class.java, open).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.alarmNavigation) as NavHostFragment
        assertEquals(R.id.windUpToAlarmFragment, host.navController.currentDestination!!.id)
        val screen = host.childFragmentManager.primaryNavigationFragment as SleepAlarmTriggeredFragment
        assertEquals(31, screen.alarmConfig!!.alarmId)
        assertTrue(screen.requireView().findViewById<TextView>(R.id.windUpTimeText).text.isNotEmpty())

        // Dismiss: the ringing service is stopped and the alarm screen closes.
        screen.requireView().findViewById<android.view.View>(R.id.windUpActionLayout).performClick()
        val stopped = shadowOf(context as Application).nextStoppedService
        assertEquals(SleepAlarmForegroundService::class.java.name, stopped.component!!.className)
        assertTrue(activity.isFinishing)
        service.onDestroy()
    }
}
