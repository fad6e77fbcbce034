/*
 * Keeps a counter fragment's running flag and its start-button icon in step with two broadcast
 * actions. Resume marks the counter running and shows the pause icon. Cancel marks it stopped and
 * shows the play icon. Any other action, a null intent, or a broadcast arriving while the fragment
 * is not added changes nothing.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment

/**
 * The counter tab's local receiver (CounterFragment registers it in onStart, kind 6 of the
 * published build's merged receivers): PauseResumeCounterReceiver broadcasts
 * "com.example.ACTION_COUNTER_RESUME" when the notification resumes the counter (it restarts the
 * service itself) and "com.example.ACTION_COUNTER_CANCEL" when it pauses it; the tab's start/pause
 * button follows.
 */
class CounterActionReceiver(
    private val fragment: CounterFragment,
    private val kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A broadcast that arrives while the fragment is not attached is dropped before anything
        // touches its binding.
        if (!fragment.isAdded) return
        when (intent?.action) {
            "com.example.ACTION_COUNTER_RESUME" -> {
                fragment.isRunning = true
                fragment.binding.counterStart.background =
                    ContextCompat.getDrawable(context, R.drawable.pause_icon_)
            }
            "com.example.ACTION_COUNTER_CANCEL" -> {
                fragment.isRunning = false
                fragment.binding.counterStart.background =
                    ContextCompat.getDrawable(context, R.drawable.round_play)
            }
        }
    }
}
