package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Same as the text apply job, passing the digital content instead.
 */
suspend fun digitalClockApplyJob(fragment: DigitalClockCustomizationFragment, content: String) = loadInBackground(fragment, content)
