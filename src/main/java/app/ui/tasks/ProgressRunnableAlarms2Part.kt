package app.ui.tasks

import androidx.appcompat.widget.AppCompatTextView
import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment

// The smallest ProgressRunnable the stopwatch needs (its tick, mode 1), copied from ProgressRunnable.java,
// until ProgressRunnable.java (START part: its mode 0 drives the splash) builds: delete this file then.
class ProgressRunnable(@JvmField val target: BaseFragment, @JvmField val mode: Int) : Runnable {
    override fun run() {
        val fragment = target as StopWatchFragment
        val elapsed = fragment.elapsedMillis
        // Example: 3,723,400 ms gives 3723 s, which is 1 h, 2 min and 3 s. Hours are not wrapped at 24.
        val totalSeconds = elapsed / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        val binding = fragment.binding
        (binding.progressBar as AppCompatTextView).text = StopWatchFragment.formatTwoDigits(seconds)
        (binding.subtitle as AppCompatTextView).text = StopWatchFragment.formatTwoDigits(minutes)
        (binding.caption as AppCompatTextView).text = StopWatchFragment.formatTwoDigits(hours)
        // The display refreshes every 100 ms even while paused. Time advances only while isRunning.
        if (fragment.isRunning) {
            fragment.elapsedMillis += 100
        }
        fragment.handler.postDelayed(this, 100L)
    }
}
