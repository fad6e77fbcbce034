package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Uses the Io variant of the loader, unlike the digital apply job.
 */
suspend fun digitalClockSyncJob(fragment: DigitalClockCustomizationFragment, content: String) = loadInBackgroundIo(fragment, content)
