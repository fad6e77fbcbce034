/*
 * Keeps the battery display of the preview's analog clock in step with the view model's state.
 * Each state it receives goes to a new BatteryStatusCollector bound to the same binding.
 */
package aod.listeners

import aod.ui.inflate.BatteryStatusCollector
import app.ui.binding.AodAnalogBinding
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Battery state of the analog always-on display clock in the AOD preview (the preview's counterpart of
 * AodRefreshCoroutine), through BatteryStatusCollector. Launched from AodInflateListener2 as
 * `new PreviewUpdateCoroutine(preview, binding, null)` (the last argument is the unused completion of the
 * published build's coroutine class). Runs until cancelled; a new battery state cancels the previous unfinished
 * update (collectLatest).
 */
class PreviewUpdateCoroutine(
    private val preview: PreviewAOD,
    private val binding: AodAnalogBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest returns only when the flow completes, so invoke stays suspended while
        // collection goes on. Each emission builds its own collector with a null completion and
        // runs it directly on the collecting coroutine.
        preview.getViewModel().state.collectLatest { BatteryStatusCollector(binding, null).invoke(it, null) }
    }
}
