/*
 * Holds the edge-lighting sliders and modes as separate state flows, seeded with the setup sheet's
 * defaults, plus the applied style's saved state. applyElNumber loads a style's state on the IO
 * dispatcher into jalneTorState. updateState copies a state's fields into the slider flows, and
 * updateJalneTor does both for a state already in hand. refreshJalneTor resets only the sliders.
 * Because these are state flows, writing a value equal to the current one emits nothing to
 * collectors.
 */
package app.jalnetor.state

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.OverlayManager
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ripple.PositionMode
import ripple.RippleMode

/**
 * Edge-lighting state (RepositoryFactory index 4): the setup sliders and modes as state flows, with the
 * setup sheet's defaults, and the saved state of the applied style ([jalneTorState], [elState]) loaded from
 * the edge_lights table through [repository].
 */
class JalneTorViewModel(@JvmField val repository: OverlayManager) : ViewModel() {
    @JvmField val tag = "JalneTorViewModel"

    /**
     * These start values must match the ones refreshJalneTor writes, or a reset would not return
     * the sliders to their opening state.
     */
    @JvmField val speed = MutableStateFlow(1.7f)
    @JvmField val particlesGlow = MutableStateFlow(0.2f)
    @JvmField val size = MutableStateFlow(2f)
    @JvmField val length = MutableStateFlow(20f)
    @JvmField val spread = MutableStateFlow(700f)
    @JvmField val mass = MutableStateFlow(70L)
    @JvmField val thickness = MutableStateFlow(10f)
    @JvmField val rippleMode = MutableStateFlow(RippleMode.ANTICLOCKWISE)
    @JvmField val positionMode = MutableStateFlow(PositionMode.BOTH)

    /** Saved settings of the applied style; null until loaded or when that style was never saved. */
    @JvmField val jalneTorState = MutableStateFlow<JalneTorState?>(null)

    /** The loaded settings, once there are some (the always-on display collects this). */
    val elState: Flow<JalneTorState> = jalneTorState.filterNotNull()

    /** The saved state of the applied style as the setup screen collects it (CollectJalneTorFlow). */
    val jalneTor: Flow<JalneTorState?> get() = jalneTorState

    /** The particle glow slider as the setup screen collects it (CollectJalneTorSettings). */
    val jalneTorSettings: Flow<Float> get() = particlesGlow

    /** Puts the sliders and modes of a loaded state into the flows the setup screen observes. */
    fun updateState(state: JalneTorState?) {
        Log.d(tag, "updateState: $state")
        // A null state only logs; every flow keeps its current value.
        if (state == null) return
        speed.value = state.speed
        thickness.value = state.thickness
        spread.value = state.spread
        length.value = state.length
        // The mass flow holds Long, so the state's mass is converted with toLong before it is
        // stored.
        mass.value = state.mass.toLong()
        size.value = state.particleSize
        particlesGlow.value = state.particleGlow
        rippleMode.value = state.rippleMode
        positionMode.value = state.positionMode
    }

    /** The setup sheet was closed without completing: the preview goes back to the state it started from. */
    fun updateJalneTor(state: JalneTorState) {
        // Storing the state also re-emits it through jalneTor and elState whenever it differs from
        // the current value.
        jalneTorState.value = state
        updateState(state)
    }

    /** The setup sheet was closed without completing and no saved state exists: the sliders go back to the sheet's defaults. */
    fun refreshJalneTor() {
        // rippleMode and positionMode are not reset here; they keep whatever mode was last set.
        speed.value = 1.7f
        particlesGlow.value = 0.2f
        size.value = 2f
        length.value = 20f
        spread.value = 700f
        mass.value = 70L
        thickness.value = 10f
    }

    fun setPositionMode(mode: PositionMode) {
        Log.d(tag, "setPositionMode: $mode")
        positionMode.value = mode
    }

    fun setRippleMode(mode: RippleMode) {
        Log.d(tag, "setRippleMode: $mode")
        rippleMode.value = mode
    }

    /** The setup screen's pager moved to edge light style [page]: its saved settings are loaded (applyElNumber). */
    fun setCurrentPage(page: Int) {
        applyElNumber(page)
    }

    /** Loads the saved settings of edge light style [elNumber] (APPLIED_EL_NUMBER) off the main thread. */
    fun applyElNumber(elNumber: Int) {
        Log.d(tag, "applyElNumber: $elNumber")
        viewModelScope.launch(Dispatchers.IO) {
            // The value is written from the IO thread, which MutableStateFlow accepts without
            // switching back. A style with no saved row leaves null here, and elState does not
            // pass that null on.
            jalneTorState.value = repository.getJalneTorById(elNumber)
        }
    }
}
