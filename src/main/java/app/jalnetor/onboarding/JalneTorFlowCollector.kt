/*
 * Routes values from several view-model flows onto whichever preview view the onboarding fragment
 * is currently showing. Each instance is fixed to one mode. Each emitted value is cast to that
 * mode's type, the view at fragment.currentIndex is looked up afresh, and the setter matching that
 * view's interfaces is called. Numeric modes pass through applyFloatValue, which branches on the
 * same mode to pick the property. Any unlisted mode stores a JalneTorState in the fragment, in
 * JalneTorSheetUtils and in the view model.
 */
package app.jalnetor.onboarding

import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.jalnetor.dialog.JalneTorSheetUtils
import ripple.AudioConfigurable
import ripple.ParticleEmitter
import ripple.PositionMode
import ripple.RippleConfigurable
import ripple.RippleMode
import ripple.WaveLayerView
import com.talnoren.customizableclocks.edgelightening.cutomviews.particles.SnowfallView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.BorderRippleView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.CornerOutRippleView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.FireDanceRippleView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.HorizontalFlatRippleLinesView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.MirrorRainView
import com.talnoren.customizableclocks.edgelightening.cutomviews.waveviews.WaveView
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mode sets what each value means: 0 ripple mode, 1 stroke thickness, 2 spread, 3 length, 4
 * speed, 5 mass, 6 position, 7 particle size, 8 particle glow, and any other number a nullable
 * JalneTorState. A value of the wrong type, or null in any mode but the state one, makes the cast
 * in emit throw.
 */
class JalneTorFlowCollector(
    val fragment: JalneTorParentOnboardingFragment,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * The target view is read from fragment.listOfViews on every emission, so moving currentIndex
     * between emissions redirects later values. An index outside the list gives null and the value
     * is dropped without a log; for example, currentIndex 4 with three views does nothing.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as RippleMode
                Log.d(fragment.logTag, "observers: $state")
                val any = fragment.listOfViews.getOrNull(fragment.currentIndex)
                // Only these four view classes get the ripple mode, and only if they also
                // implement RippleConfigurable; any other view ignores it silently.
                if (any != null && (any is MirrorRainView || any is CornerOutRippleView || any is BorderRippleView || any is FireDanceRippleView)) {
                    (any as? RippleConfigurable)?.setRippleMode(state)
                }
            }

            // Modes 1 to 4 accept any Number and convert it to Float, so an Int 12 arrives as
            // 12.0f.
            1 -> applyFloatValue((value as Number).toFloat())
            2 -> applyFloatValue((value as Number).toFloat())
            3 -> applyFloatValue((value as Number).toFloat())
            4 -> applyFloatValue((value as Number).toFloat())

            5 -> {
                // toLong truncates toward zero, so a Double 3.7 becomes 3; particle views get it
                // narrowed again with toInt, which wraps values beyond the Int range.
                val mass = (value as Number).toLong()
                Log.d(fragment.logTag, "observers: mass $mass")
                val any = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (any != null) {
                    when {
                        // RippleConfigurable is tested first, so a view implementing both
                        // interfaces gets setMass and never setParticlesMass.
                        any is RippleConfigurable -> any.setMass(mass)
                        any is ParticleEmitter -> any.setParticlesMass(mass.toInt())
                        else -> Log.d(fragment.logTag, "observers: view is of unknown type")
                    }
                }
            }

            6 -> {
                val posState = value as PositionMode
                Log.d(fragment.logTag, "observers: $posState")

                val view = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (view != null) {
                    if (view is RippleConfigurable) {
                        view.setPosition(posState)
                    } else if (view is ViewGroup) {
                        view.childCount
                        // The visibility update runs once for each WaveLayerView child, with the
                        // same result each time; a ViewGroup without such children changes
                        // nothing.
                        for (i in 0 until view.childCount) {
                            val child = view.getChildAt(i)
                            if (child is WaveLayerView) {

                                // TOP shows only `simpleWaveViewTop`, BOTTOM shows only `simpleWaveViewBottom`, and any
                                // other position shows both. `binding!!` throws if the binding is
                                // already gone.
                                if (posState == PositionMode.TOP) {
                                    fragment.binding!!.simpleWaveViewTop.visibility = View.VISIBLE
                                    fragment.binding!!.simpleWaveViewBottom.visibility = View.GONE
                                } else if (posState == PositionMode.BOTTOM) {
                                    fragment.binding!!.simpleWaveViewTop.visibility = View.GONE
                                    fragment.binding!!.simpleWaveViewBottom.visibility = View.VISIBLE
                                } else {
                                    fragment.binding!!.simpleWaveViewTop.visibility = View.VISIBLE
                                    fragment.binding!!.simpleWaveViewBottom.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else if (view !is WaveLayerView) {
                        // A WaveLayerView that is neither RippleConfigurable nor a ViewGroup is
                        // passed over without a log; only other types are reported.
                        Log.d(fragment.logTag, "observers: view is of unknown type")
                    }
                }

                // This second lookup runs after the branch above whatever its outcome, so a
                // HorizontalFlatRippleLinesView that is also RippleConfigurable receives
                // setPosition twice for one emission.
                val view1 = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (view1 != null && view1 is HorizontalFlatRippleLinesView) {
                    (view1 as? RippleConfigurable)?.setPosition(posState)
                }
            }

            // Size and glow values are both converted to Float; applyFloatValue sends mode 7 to
            // particle size and lets mode 8 fall into its else branch for glow.
            7, 8 -> applyFloatValue((value as Number).toFloat())

            else -> {
                // Any mode not listed above treats `value` as a nullable `JalneTorState`.
                val legacy = value as JalneTorState?
                Log.d(fragment.logTag, "onCreate: $legacy (null=${legacy == null})")
                // The field is assigned before updateState reads it back. A null state still
                // clears the fragment field and both stored sheet states, while the view model is
                // left untouched.
                fragment.jalneTorState = legacy
                val prev = JalneTorSheetUtils.lightState
                Log.d("ELBottomSheetUtils", "setStoredELState: $legacy")
                JalneTorSheetUtils.lightState = legacy
                // previewState is set from copy() instead of the reference stored in lightState; a
                // null state stays null through the safe call.
                JalneTorSheetUtils.previewState = legacy?.copy()
                if (legacy != null) {
                    fragment.viewModel.updateState(fragment.jalneTorState)
                }
            }
        }
    }

    // Shared handler for float-based updates across numeric modes
    fun applyFloatValue(value: Float) {
        // Each branch tests the view's interfaces in a fixed order and the first match wins. A
        // ViewGroup that also implements RippleConfigurable or AudioConfigurable is therefore
        // configured itself, and its children are skipped.
        when (mode) {
            1 -> {
                Log.d(fragment.logTag, "observers: thickness $value")
                val view = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (view != null) {
                    when {
                        view is RippleConfigurable -> view.setPaintStrokeThickness(value)
                        view is AudioConfigurable -> view.setPaintStrokeThickness(value)
                        view is ViewGroup -> {
                            for (i in 0 until view.childCount) {
                                val child = view.getChildAt(i)
                                // An AudioConfigurable child takes precedence; a WaveLayerView
                                // child must also be a WaveView, or the cast throws
                                // ClassCastException.
                                if (child is AudioConfigurable) child.setPaintStrokeThickness(value)
                                else if (child is WaveLayerView) (child as WaveView).setBorderWidth(value)
                            }
                        }

                        else -> Log.d(fragment.logTag, "observers: view is of unknown type")
                    }
                }
            }

            2 -> {
                Log.d(fragment.logTag, "observers: spread $value")
                val view = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (view != null) {
                    when {
                        view is RippleConfigurable -> view.setSpread(value)
                        view is AudioConfigurable -> view.setSpread(value)
                        // Spread and speed also reach ParticleEmitter views, but length in mode 3
                        // does not, so a particle-only view is logged as unknown there.
                        view is ParticleEmitter -> view.setParticlesSpread(value)
                        view is ViewGroup -> {
                            for (i in 0 until view.childCount) {
                                val child = view.getChildAt(i)
                                if (child is AudioConfigurable) child.setSpread(value)
                            }
                        }

                        else -> Log.d(fragment.logTag, "observers: view is of unknown type")
                    }
                }
            }

            3 -> {
                Log.d(fragment.logTag, "observers: length $value")
                val view = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (view != null) {
                    when {
                        view is RippleConfigurable -> view.setLength(value)
                        view is AudioConfigurable -> view.setLength(value)
                        view is ViewGroup -> {
                            for (i in 0 until view.childCount) {
                                val child = view.getChildAt(i)
                                if (child is AudioConfigurable) child.setLength(value)
                            }
                        }

                        else -> Log.d(fragment.logTag, "observers: view is of unknown type")
                    }
                }
            }

            4 -> {
                Log.d(fragment.logTag, "observers: speed $value")
                val view = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (view != null) {
                    when {
                        view is RippleConfigurable -> view.setSpeed(value)
                        view is AudioConfigurable -> view.setSpeed(value)
                        view is ParticleEmitter -> view.setParticlesSpeed(value)
                        view is ViewGroup -> {
                            for (i in 0 until view.childCount) {
                                val child = view.getChildAt(i)
                                // Unlike spread and length, speed also reaches WaveLayerView
                                // children, through their own setSpeed without a cast.
                                if (child is AudioConfigurable) child.setSpeed(value)
                                else if (child is WaveLayerView) child.setSpeed(value)
                            }
                        }

                        else -> Log.d(fragment.logTag, "observers: view is of unknown type")
                    }
                }
            }

            7 -> {
                Log.d(fragment.logTag, "observers: $value")
                val view = fragment.listOfViews.getOrNull(fragment.currentIndex)
                // Size and glow apply only to a SnowfallView that implements ParticleEmitter; any
                // other current view ignores the value without a log.
                if (view != null && view is SnowfallView) {
                    (view as? ParticleEmitter)?.setParticlesSize(value)
                }
            }

            else -> {
                // From emit only mode 8 gets here, but any mode besides 1 to 4 and 7 would set
                // glow if applyFloatValue were called directly.
                Log.d(fragment.logTag, "observers: $value")
                val view = fragment.listOfViews.getOrNull(fragment.currentIndex)
                if (view != null && view is SnowfallView) {
                    (view as? ParticleEmitter)?.setParticlesGlow(value)
                }
            }
        }
    }
}
