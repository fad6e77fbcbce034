/*
 * Forwards a neon setting key to the fragment's loadInBackground extension, suspending until that
 * call returns.
 */
package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment

internal suspend fun updateNeonClock(fragment: NeonClockCustomizationFragment, settingKey: String) {
    fragment.loadInBackground(settingKey)
}
