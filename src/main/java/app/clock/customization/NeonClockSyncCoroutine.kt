package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

/**
 * Same body as refreshNeonClock: the key is forwarded to loadInBackgroundIo.
 */
internal suspend fun syncNeonClock(fragment: NeonClockCustomizationFragment, settingKey: String) {
    fragment.loadInBackgroundIo(settingKey)
}
