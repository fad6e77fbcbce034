/*
 * Forwards a neon setting key to the fragment's loadInBackgroundIo extension, suspending until
 * that call returns.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

internal suspend fun refreshNeonClock(fragment: NeonClockCustomizationFragment, settingKey: String) {
    fragment.loadInBackgroundIo(settingKey)
}
