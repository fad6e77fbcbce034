/*
 * Forwards every click on the counter's start/pause button to CounterFragment.onStartPressed. kind
 * and binding are never read.
 */
package adapters

import android.view.View
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment
import viewbinding.BackgroundPickerBinding

/**
 * The counter tab's start/pause button (CounterFragment, kind 14 of the published build's merged
 * click listeners): a click goes to the fragment's CounterCallback.onStartPressed.
 */
class CounterClickListener(
    private val kind: Int,
    private val fragment: CounterFragment,
    @Suppress("unused") private val binding: BackgroundPickerBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onStartPressed()
    }
}
