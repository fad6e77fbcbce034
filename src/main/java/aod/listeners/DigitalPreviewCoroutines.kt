/*
 * Drives the live battery readout of the AOD preview: one coroutine per battery-showing clock
 * layout, plus the orbit clock. Each reads the preview fragment's view model once when invoked and
 * collects its state flow, rendering every state through code bound to that layout's binding. The
 * digital classes differ only in which collector they build, so all per-layout rendering lives in
 * the collectors. Adding a layout means adding a class with its collector and launching it with
 * the matching binding.
 */
package aod.listeners

import app.jalnetor.dialog.JalneTorSheetUtils
import app.ui.binding.AodOrbitBinding
import app.ui.binding.LayoutBinding
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/*
 * The AOD preview's battery coroutines, one per clock layout that shows the battery; each hands every battery state
 * to that layout's collector (BatteryStatusBindingCoroutine ... ChargingTextCollector), the preview's twins of the
 * always-on display's collectors, so the preview shows what the screen will. PreviewInflateListener launches them as `new DigitalNNCoroutine(fragment,
 * binding, null)` (the last argument is the unused completion of the published build's coroutine classes). Each runs
 * until cancelled; a new battery state cancels the previous unfinished update (collectLatest).
 */

/** Clock type 12: textView4 / textView25 (as AodSyncCoroutine). */
class Digital12Coroutine(
    private val fragment: PreviewAOD,
    private val binding: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new BatteryStatusBindingCoroutine is built for every state, so no view state carries
        // between updates. If it is suspended when a newer state arrives, collectLatest cancels it
        // before rendering the newer one.
        fragment.getViewModel().state.collectLatest { BatteryStatusBindingCoroutine(binding, null).invoke(it, null) }
    }
}

/** Clock type 13: textView26 / textView29 / textView6 / textView3 (as AodUpdateCoroutine). */
class Digital13Coroutine(
    private val fragment: PreviewAOD,
    private val binding: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same shape with BatteryStatusCollector, which renders the four type-13 text views from
        // each state.
        fragment.getViewModel().state.collectLatest { BatteryStatusCollector(binding, null).invoke(it, null) }
    }
}

/** Clock type 15: battery icon imageView2 / textView8 (as AodPersistCoroutine). */
class Digital15Coroutine(
    private val fragment: PreviewAOD,
    private val binding: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // BatteryIconCollector receives each state for the type-15 icon and its text. An update
        // still in progress is cancelled by the next state.
        fragment.getViewModel().state.collectLatest { BatteryIconCollector(binding, null).invoke(it, null) }
    }
}

/** Clock type 16: textView27 / textView7 (as AodLoadCoroutine). */
class Digital16Coroutine(
    private val fragment: PreviewAOD,
    private val binding: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ChargingLabelCollector renders type 16 from the same state flow, with a fresh instance
        // per state.
        fragment.getViewModel().state.collectLatest { ChargingLabelCollector(binding, null).invoke(it, null) }
    }
}

/** Clock type 17: battery icon imageView1 / textView5 (as AodStateLoader). */
class Digital17Coroutine(
    private val fragment: PreviewAOD,
    private val binding: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // BatteryLevelIconCollector renders type 17, and again each state gets its own collector
        // instance.
        fragment.getViewModel().state.collectLatest { BatteryLevelIconCollector(binding, null).invoke(it, null) }
    }
}

/** Clock types 18 and 19: textView28 / textView2 (as AodSettingsSaver). */
class Digital19Coroutine(
    private val fragment: PreviewAOD,
    private val binding: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ChargingTextCollector renders whichever of the two layouts' bindings this instance was
        // given.
        fragment.getViewModel().state.collectLatest { ChargingTextCollector(binding, null).invoke(it, null) }
    }
}

/** The orbit clock: battery icon and percent (as AodMediaLoader). */
class ElectronClockCoroutine(
    private val fragment: PreviewAOD,
    private val binding: AodOrbitBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the others, this renders inline. Both writes happen without suspending, so
        // collectLatest never cuts an update between the icon and the text.
        fragment.getViewModel().state.collectLatest { status ->
            binding.ivBattery.setImageResource(JalneTorSheetUtils.iconForPercent(status.chargingPercentage))
            // The percentage is shown as given, with no clamping or rounding, e.g. 57 becomes
            // "57%".
            binding.tvBattery.text = "${status.chargingPercentage}%"
        }
    }
}
