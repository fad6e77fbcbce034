/*
 * Adapts the digital screen's DigitalImageApplier step to the suspend (CoroutineScope) -> Unit
 * shape a launcher expects. The fragment and file are captured at construction.
 */
package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The digital screen's downloaded background applied in the regular store (the download callback launches it): the
 * DigitalImageApplier step as a coroutine body.
 */
class DigitalImageApplierQ(
    val fragment: DigitalClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope passed to invoke and the continuation are not used.
        DigitalImageApplier(fragment, file)
    }
}
