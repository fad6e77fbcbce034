/*
 * Extends CountDownTimer with a 1000 ms interval, so onTick runs about once a second with the time
 * left and onFinish once at the end. Both feed show, which formats the milliseconds once and
 * pushes the same text to the small and large remote views, the rebuilt notification and, when
 * present, the counter fragment's timer.
 */
package timers

import android.os.CountDownTimer
import app.util2.initMediaPlayer
import app.util2.isAlarmSet
import app.util2.lastPlayedAt
import app.util2.mediaPlayer
import app.util2.playRingtone
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.counterservice.CounterService
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment
import utils.getAlarmSoundUri

/**
 * The counter's countdown, ticking once a second. lastPlayedAt holds the time still to run, so a
 * pause (which cancels this timer) keeps it and the next start of the service counts on from there.
 * Each tick writes the time left into the service's notification and onto the counter screen
 * (CounterService.mCounterInterface). At the end the app's alarm sound plays once and the service
 * stops; its onDestroy resets the counter screen.
 */
class CounterTimer(_durationCountDown: Long, private val service: CounterService) :
    CountDownTimer(_durationCountDown, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        lastPlayedAt = millisUntilFinished
        show(millisUntilFinished)
    }

    override fun onFinish() {
        lastPlayedAt = 0L
        // CountDownTimer gives no tick at zero, so the display is set to zero here before the
        // sound plays.
        show(0L)
        initMediaPlayer()
        playRingtone(service, getAlarmSoundUri(R.raw.alarm_sound, service).toString(), 50)
        // Looping is switched off after playRingtone; the safe call skips this when mediaPlayer is
        // null.
        mediaPlayer?.isLooping = false
        isAlarmSet = true
        service.stopSelf()
    }

    private fun show(millis: Long) {
        val time = CounterService.formatDuration(millis)
        service.remoteViewSmall?.setTextViewText(R.id.counterDisplay, time)
        service.remoteViewLarge?.setTextViewText(R.id.counterDisplay, time)
        service.notificationBuilder?.let {
            it.setContentTitle(time)
            service.notificationManager?.notify(CounterService.notificationID, it.build())
        }
        // Reading mCounterInterface before it is assigned throws
        // UninitializedPropertyAccessException; that case and a value that is not a
        // CounterFragment both count as no screen.
        val screen = try {
            CounterService.mCounterInterface as? CounterFragment
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // A fragment without a view, such as after onDestroyView, is skipped so its binding is not
        // touched.
        if (screen?.view != null) screen.binding.timer.text = time
    }
}
