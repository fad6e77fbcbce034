package alarms2

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util2.lastPlayedAt
import com.talnoren.customizableclocks.broadcastreceivers.CancelCounterReceiver
import com.talnoren.customizableclocks.broadcastreceivers.PauseResumeCounterReceiver
import com.talnoren.customizableclocks.counterservice.CounterService
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 39: the Counter tab starts the counter's foreground service; its notification's buttons pause, resume and cancel it. */
@RunWith(RobolectricTestRunner::class)
class CounterAlarms2PartTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun button(receiver: Class<*>, id: Int) = PendingIntent.getBroadcast(
        context, id, Intent(context, receiver), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
    )

    private fun prefPaused(): Boolean? {
        repeat(100) {
            val p = context.getSharedPreferences("TalnoRenPref", 0)
            if (p.contains("counterPaused")) return p.getBoolean("counterPaused", false)
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun counterTabStartsTheServiceAndTheNotificationPausesResumesAndCancels() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = AppNav.start()
        val counter = AlarmTabsAlarms2Nav.openTab(activity, 3) as CounterFragment
        counter.binding.durationPicker.currentHour = 0
        counter.binding.durationPicker.currentMinute = 1
        counter.binding.durationPicker.setCurrentSecond(5)
        shadowOf(context as Application).clearStartedServices()
        counter.binding.counterStart.performClick()
        ShadowLooper.idleMainLooper()

        val started = shadowOf(context as Application).nextStartedService
        assertNotNull(started)
        assertEquals(CounterService::class.java.name, started!!.component!!.className)
        assertEquals(65_000L, lastPlayedAt)
        val service = Robolectric.buildService(CounterService::class.java, started).create().startCommand(0, 1).get()
        val id = CounterService.notificationID
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("counter_service", notification.channelId)
        ShadowLooper.idleMainLooper(3_100, TimeUnit.MILLISECONDS)
        val remaining = lastPlayedAt
        assertTrue("counting: $remaining", remaining in 1..63_000L)

        // Pause from the notification: the count stops.
        button(PauseResumeCounterReceiver::class.java, id)!!.send()
        ShadowLooper.idleMainLooper(3_000, TimeUnit.MILLISECONDS)
        assertEquals(remaining, lastPlayedAt)
        assertEquals(true, prefPaused())
        // Resume: the service starts again from the remaining time.
        shadowOf(context).clearStartedServices()
        button(PauseResumeCounterReceiver::class.java, id)!!.send()
        ShadowLooper.idleMainLooper()
        assertEquals(CounterService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        assertEquals(remaining, lastPlayedAt)

        // Cancel: the notification goes.
        button(CancelCounterReceiver::class.java, id)!!.send()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(id))
    }
}
