package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * Runs loadInBackground with the text and returns its result unchanged.
 */
suspend fun textClockApplyJob(fragment: TextClockCustomizationFragment, text: String) = loadInBackground(fragment, text)
