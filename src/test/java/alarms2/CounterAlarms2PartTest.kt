/*
 * Robolectric tests for the counter on the fourth alarm tab. startCounter sets the duration picker
 * and taps Start, then builds the real CounterService from the intent that tap starts.
 * lastPlayedAt, from app code, is checked as the remaining milliseconds, while the main looper's
 * fake clock is advanced to let the count run. The notification's pause/resume and cancel actions
 * are reached by looking up their existing broadcast PendingIntents. Its shown time is read by
 * inflating its RemoteViews.
 */
package alarms2

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import alarm.util.AlarmUtils
import android.widget.FrameLayout
import android.widget.TextView
import app.util2.lastPlayedAt
import app.util2.mediaPlayer
import com.talnoren.customizableclocks.R
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.talnoren.customizableclocks.broadcastreceivers.CancelCounterReceiver
import com.talnoren.customizableclocks.broadcastreceivers.PauseResumeCounterReceiver
import com.talnoren.customizableclocks.counterservice.CounterService
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The Counter tab starts the counter's foreground service; its notification's buttons pause, resume and cancel it. */
@RunWith(RobolectricTestRunner::class)
class CounterAlarms2PartTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * FLAG_NO_CREATE returns the PendingIntent already registered for this receiver under request
     * code id, or null if none exists. Callers pass the notification id as that code.
     */
    private fun button(receiver: Class<*>, id: Int) = PendingIntent.getBroadcast(
        context, id, Intent(context, receiver), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Polls the preference up to 100 times, 20 ms apart (about 2 s), as the receiver may write it
     * off the main thread; null means the key never appeared.
     */
    private fun prefPaused(): Boolean? {
        repeat(100) {
            val p = context.getSharedPreferences("TalnoRenPref", 0)
            if (p.contains("counterPaused")) return p.getBoolean("counterPaused", false)
            Thread.sleep(20)
        }
        return null
    }

    /** The counter time the notification posted under [id] shows. */
    private fun shown(manager: NotificationManager, id: Int): String {
        // Applies the notification's content RemoteViews into a throwaway FrameLayout so its
        // counter text can be read like any view.
        val view = shadowOf(manager).getNotification(id).contentView.apply(context, FrameLayout(context))
        return view.findViewById<TextView>(R.id.counterDisplay).text.toString()
    }

    /** The tab's counter from [seconds], started; its service running. */
    private fun startCounter(seconds: Int): Pair<CounterFragment, CounterService> {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = AppNav.start()
        // Position 3 is the Counter page.
        val counter = AlarmTabsAlarms2Nav.openTab(activity, 3) as CounterFragment
        counter.binding.durationPicker.currentHour = 0
        // The seconds are split across the wheels; 65 gives 1 minute and 5 seconds.
        counter.binding.durationPicker.currentMinute = seconds / 60
        counter.binding.durationPicker.setCurrentSecond(seconds % 60)
        // Cleared so the next started service can only come from the Start tap below.
        shadowOf(context as Application).clearStartedServices()
        counter.binding.counterStart.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(context as Application).nextStartedService
        assertNotNull(started)
        assertEquals(CounterService::class.java.name, started!!.component!!.className)
        return counter to Robolectric.buildService(CounterService::class.java, started).create().startCommand(0, 1).get()
    }

    /** The counter's end: the counter run out rings the app's alarm sound, and the service stops. */
    @Test
    fun counterRingsAtItsEnd() {
        val sound = DataSource.toDataSource(context, AlarmUtils.getAlarmSoundUri(R.raw.alarm_sound, context))
        // Registers the alarm sound's data source with ShadowMediaPlayer as a 2 000 ms clip with
        // no preparation delay, so the app's player can load it.
        ShadowMediaPlayer.addMediaInfo(sound, ShadowMediaPlayer.MediaInfo(2_000, 0))
        val (_, service) = startCounter(3)
        // After 2 s of fake time a 3-second counter must not ring yet; the further 1.5 s takes it
        // past its end.
        ShadowLooper.idleMainLooper(2_000, TimeUnit.MILLISECONDS)
        assertFalse(mediaPlayer?.isPlaying == true)
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        assertTrue(mediaPlayer!!.isPlaying)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0L, lastPlayedAt)
    }

    /** Paused on the tab, reset, then started from a new duration: the counter counts that duration. */
    @Test
    fun resetAfterPauseStartsFromTheNewDuration() {
        val (counter, _) = startCounter(65)
        // A second Start tap while counting pauses it, and the reset follows the pause.
        counter.binding.counterStart.performClick()
        counter.binding.btnCounterReset.performClick()
        // Only the seconds wheel is set after the reset, and exactly 30 000 ms is expected, so the
        // earlier 65 s start must not carry over.
        counter.binding.durationPicker.setCurrentSecond(30)
        counter.binding.counterStart.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(30_000L, lastPlayedAt)
    }

    @Test
    fun counterTabStartsTheServiceAndTheNotificationPausesResumesAndCancels() {
        val (counter, service) = startCounter(65)
        assertEquals(65_000L, lastPlayedAt)
        val id = CounterService.notificationID
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("counter_service", notification.channelId)
        // After 3.1 s of fake time the count must be at least 2 s below 65 000 ms, hence the upper
        // bound of 63 000.
        ShadowLooper.idleMainLooper(3_100, TimeUnit.MILLISECONDS)
        val remaining = lastPlayedAt
        assertTrue("counting: $remaining", remaining in 1..63_000L)
        // The notification and the screen show the time left.
        val left = CounterService.formatDuration(remaining)
        assertEquals(left, shown(context.getSystemService(NotificationManager::class.java), id))
        assertEquals(left, counter.binding.timer.text.toString())

        // Pause from the notification: the count stops.
        button(PauseResumeCounterReceiver::class.java, id)!!.send()
        ShadowLooper.idleMainLooper(3_000, TimeUnit.MILLISECONDS)
        // While paused, 3 s more of fake time must leave the remaining time unchanged.
        assertEquals(remaining, lastPlayedAt)
        assertEquals(true, prefPaused())
        // Resume: the service starts again from the remaining time.
        shadowOf(context as Application).clearStartedServices()
        button(PauseResumeCounterReceiver::class.java, id)!!.send()
        ShadowLooper.idleMainLooper()
        assertEquals(CounterService::class.java.name, shadowOf(context as Application).nextStartedService.component!!.className)
        // Right after resuming, the service picks up the exact remaining time saved at the pause.
        assertEquals(remaining, lastPlayedAt)

        // Cancel: the notification goes.
        button(CancelCounterReceiver::class.java, id)!!.send()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(id))
    }
}
