package alarm.listeners

import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment
import kotlinx.coroutines.delay

private suspend fun eventDeferredActionContinuation(fragment: EventFragment, string:String) {
    // The click is handled 30 ms later with the string unchanged.
    delay(30)
    fragment.handleEventClick(string)
}
