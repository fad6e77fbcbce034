package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * Uses the Io variant of the loader, unlike the apply job.
 */
suspend fun textClockSyncJob(fragment: TextClockCustomizationFragment, text: String) = loadInBackgroundIo(fragment, text)
