package alarm.listeners

import android.util.Log
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment
import kotlinx.coroutines.delay

private suspend fun interstitialDismissedContinuation(fragment: AlarmViewPagerFragment) {
    // Logging happens 30 ms after the call, not immediately.
    delay(30)
    Log.d(fragment.logTag, "onInterstitialAdDismissed:")
}
