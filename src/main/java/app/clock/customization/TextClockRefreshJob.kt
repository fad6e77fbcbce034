/*
 * Passes text unchanged to loadInBackgroundIo for the text screen and returns that call's result.
 */
package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

suspend fun textClockRefreshJob(fragment: TextClockCustomizationFragment, text: String) = loadInBackgroundIo(fragment, text)
