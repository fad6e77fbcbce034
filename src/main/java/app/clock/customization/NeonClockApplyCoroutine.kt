package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

/**
 * Same body as updateNeonClock: the key is forwarded to loadInBackground.
 */
internal suspend fun applyNeonClock(fragment: NeonClockCustomizationFragment, settingKey: String) {
    fragment.loadInBackground(settingKey)
}

/** The launch block the neon screen's picked-picture step starts (ActionDispatcher, regular store): applyNeonClock. The Java caller passes a null continuation, as for its other launch blocks. */
class NeonClockApplyCoroutine(val fragment: NeonClockCustomizationFragment, val settingKey: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = applyNeonClock(fragment, settingKey)
}
