/*
 * After a 400 ms pause, sets up startup state on the main thread and then routes the user to
 * onboarding, the PIN screen or the main clock screen.
 */
package app.ui.tasks

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun splashDelayCoroutine(fragment: SplashFragment){
    delay(400)
    withContext(Dispatchers.Main) {
        // A startup clock is added only when notClockExist returns true.
        if (fragment.notClockExist()) fragment.addStartupClock()
        fragment.startupAdsConfiguration()
        // When the fragment has no activity, nothing is navigated, though the clock and ads setup
        // above has already run.
        fragment.activity?.let {
            // Onboarding takes precedence over the PIN screen; the activity is finished only after
            // the onboarding branch.
            when {
                fragment.onBoardingIsSeen().not() -> {
                    fragment.startActivity(Intent(it, AppBoardingActivity::class.java))
                    it.finish()
                }
                // The PIN screen is chosen only when onboarding has been seen and security is
                // registered; otherwise the main clock screen opens.
                fragment.settings.securityRegistered() -> fragment.findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToPinSecurityFragment())
                else -> fragment.findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMainClockFragment())
            }
        }
    }
}
