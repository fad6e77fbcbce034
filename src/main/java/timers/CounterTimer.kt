package timers

import android.os.CountDownTimer
import app.util2.isAlarmSet
import app.util2.lastPlayedAt
import com.talnoren.customizableclocks.counterservice.CounterService

/**
 * The counter's countdown, ticking once a second. lastPlayedAt holds the time still to run, so a
 * pause (which cancels this timer) keeps it and the next start of the service counts on from there.
 * At the end the service stops, and its onDestroy resets the counter screen.
 */
class CounterTimer(_durationCountDown: Long, private val service: CounterService) :
    CountDownTimer(_durationCountDown, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        lastPlayedAt = millisUntilFinished
    }

    override fun onFinish() {
        lastPlayedAt = 0L
        isAlarmSet = true
        service.stopSelf()
    }
}
