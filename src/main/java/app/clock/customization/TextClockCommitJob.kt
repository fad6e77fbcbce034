/*
 * Passes text unchanged to loadInBackground for the text screen and returns that call's result.
 */
package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

suspend fun textClockCommitJob(fragment: TextClockCustomizationFragment, text: String) = loadInBackground(fragment, text)
