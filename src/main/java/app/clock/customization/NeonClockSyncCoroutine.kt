package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

/**
 * Same body as refreshNeonClock: the key is forwarded to loadInBackgroundIo.
 */
internal suspend fun syncNeonClock(fragment: NeonClockCustomizationFragment, settingKey: String) {
    fragment.loadInBackgroundIo(settingKey)
}

/** The launch block the neon screen's picked-picture step starts for the defaults store (ActionDispatcher): syncNeonClock. The Java caller passes a null continuation, as for its other launch blocks. */
class NeonClockSyncCoroutine(val fragment: NeonClockCustomizationFragment, val settingKey: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncNeonClock(fragment, settingKey)
}
