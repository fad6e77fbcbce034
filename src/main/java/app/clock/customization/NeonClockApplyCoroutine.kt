package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

/**
 * Same body as updateNeonClock: the key is forwarded to loadInBackground.
 */
internal suspend fun applyNeonClock(fragment: NeonClockCustomizationFragment, settingKey: String) {
    fragment.loadInBackground(settingKey)
}
