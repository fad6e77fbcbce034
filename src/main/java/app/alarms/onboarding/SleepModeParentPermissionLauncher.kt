/*
 * Waits 500 ms, then starts AlarmPermissionActivity from the parent onboarding fragment with an
 * explicit intent built on the host activity.
 */
package app.alarms.onboarding

import android.content.Intent
import com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment
import kotlinx.coroutines.delay

class SleepModeParentPermissionLauncher(private val fragment: SleepModeParentOnboardingFragment) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, delay throws CancellationException and
        // the activity is not launched.
        delay(500)
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the delay ends.
        val activity = fragment.requireActivity()
        fragment.startActivity(Intent(activity, AlarmPermissionActivity::class.java))
    }
}
