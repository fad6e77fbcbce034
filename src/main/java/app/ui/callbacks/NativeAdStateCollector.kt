/*
 * Sends the view model's current native-ad state to its actor unless that state is Failed. It then
 * forwards the state flow through NativeAdStateFlow, dropping only the leading values identical to
 * that starting state.
 */
package app.ui.callbacks

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

class NativeAdStateCollector(private val viewModel: AdViewModel) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val state = viewModel.nativeAdState.value
        if (state !is NativeAdState.Failed) {
            viewModel.actor.offer(StateRequest(state))
        }
        // Skip the state that was current when collection started
        val pending = viewModel.nativeAdState.dropWhile { it === state }
        collector.emitAll(NativeAdStateFlow(pending, 0))
    }
}
