/*
 * A no-argument function that calls the counter fragment's onResetPress on every invoke and
 * returns Unit. kind and binding are held but never read, so all instances act the same.
 */
package clicks

import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment
import viewbinding.BackgroundPickerBinding

/**
 * The counter tab's reset action (CounterFragment, kind 15 of the published build's merged
 * lambdas), run by the single-click guard: resets through the fragment's
 * CounterCallback.onResetPress.
 */
class CounterResetAction(
    private val kind: Int,
    private val fragment: CounterFragment,
    @Suppress("unused") private val binding: BackgroundPickerBinding,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.onResetPress()
        return Unit
    }
}
