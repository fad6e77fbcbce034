/*
 * Suspends until the fragment's lifecycle is at least CREATED, then attaches backgroundAdapter to
 * the background recycler; withStateAtLeast throws if the lifecycle is destroyed first.
 */
package app.clock.customization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

suspend fun digitalClockLifecycleJob(fragment: DigitalClockCustomizationFragment) {
    fragment.lifecycle.withStateAtLeast(Lifecycle.State.CREATED) {
        fragment.binding.backgroundRecycler.adapter = fragment.backgroundAdapter
    }
}
