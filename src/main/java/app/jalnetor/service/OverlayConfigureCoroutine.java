/*
 * Rebuilds the edge-lighting overlay from the service's current globalElState. It reads the chosen
 * style index from shared preferences and removes any attached overlay view. It then inflates the
 * matching layout and pushes colours, sizes, speeds and position into whichever configurable
 * interfaces the view or its direct children implement. Finally it adds the view to the window
 * manager with wmParams and replaces the orientation listener with a fresh RotationListener. It
 * reads and writes overlayView, isActive and orientationListener on the service, so those fields
 * are shared with the rest of the service and with RotationListener.
 */
package app.jalnetor.service;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ripple.AudioConfigurable;
import ripple.ColorConfigurable;
import ripple.ParticleEmitter;
import ripple.RippleConfigurable;
import ripple.WaveLayerView;

import kotlin.jvm.functions.Function2;

import refs.BackgroundAdapter;
import refs.IntCounterHolder;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.talnoren.customizableclocks.edgelightening.cutomviews.waveviews.WaveView;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.util2.AppUtilsKt;

public final class OverlayConfigureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The overlay service whose state is read and whose window, view and listener fields are
     * replaced by invokeSuspend.
     */
    public final OverLayService service;

    public OverlayConfigureCoroutine(OverLayService overLayService, Continuation continuation) {
        // Arity 2 matches the Function2 signature: the coroutine scope and the continuation.
        super(2, continuation);
        this.service = overLayService;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own instance bound to the same service and to the given completion, so
        // runs do not share lambda state.
        OverlayConfigureCoroutine overlayConfigureCoroutine = new OverlayConfigureCoroutine(this.service, completion);
        return overlayConfigureCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException. invokeSuspend has no suspension point, so the whole
        // rebuild finishes inside this call and Unit is returned.
        OverlayConfigureCoroutine overlayConfigureCoroutine = (OverlayConfigureCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        overlayConfigureCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        String str;
        Integer boxInt;
        WindowManager windowManagerWithView;
        OrientationEventListener orientationEventListener;
        IntCounterHolder intCounterHolder;
        BackgroundAdapter backgroundAdapter;

        // Rethrows if the coroutine was resumed with a failure result; a normal start passes
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        // Without a current state nothing is touched, and the previously shown overlay stays in
        // place.
        if (this.service.globalElState != null) {
            // layout resource per selectable edge light style
            final List allViewIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131558719, 2131558703, 2131558697, 2131558710,
                    2131558715, 2131558748, 2131558696, 2131558746, 2131558698, 2131558751});
            SharedPreferences prefs = this.service.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE);
            // The contains check separates "nothing applied yet" from index 0; getInt alone would
            // default to 0 and silently pick the first style.
            if (prefs.contains("APPLIED_EL_NUMBER")) {
                boxInt = Integer.valueOf(prefs.getInt("APPLIED_EL_NUMBER", 0));
            } else {
                boxInt = null;
            }
            if (boxInt != null) {
                // Used as an index into the ten-entry list, so valid values are 0 to 9; any other
                // value throws IndexOutOfBoundsException at the inflate below, after the old view
                // has already been removed.
                int i2 = boxInt;
                View existingView = this.service.overlayView;
                if (existingView != null) {
                    try {
                        // Only an attached view is removed. Removal failures are logged and
                        // swallowed, so inflation of the new view always proceeds.
                        if (existingView.isAttachedToWindow()) {
                            this.service.getWindowManager().removeView(existingView);
                            Log.d(this.service.tag, "Overlay view removed successfully");
                        } else {
                            Log.w(this.service.tag, "Overlay view was not attached to window manager");
                        }
                    } catch (IllegalArgumentException e) {
                        Log.w(this.service.tag, "Failed to remove overlay view: " + e.getMessage());
                    } catch (Exception e2) {
                        Log.e(this.service.tag, "Unexpected error removing overlay view: " + e2.getMessage(), e2);
                    }
                }
                // Inflated with a null root, so no parent layout params apply; the window size and
                // position come from wmParams at addView.
                View newOverlayView = View.inflate(this.service.getApplicationContext(), ((Number) allViewIds.get(i2)).intValue(), null);
                // Re-read before configuring; if it is null by now, the view is still added, just
                // unconfigured.
                if (this.service.globalElState != null) {
                    AppUtilsKt.checkNotNullAppend(newOverlayView, "newOverlayView");
                    // Colours are applied independently of the type chain below, so a view can
                    // take colours and also one of the other setting groups.
                    if (newOverlayView instanceof ColorConfigurable) {
                        ((ColorConfigurable) newOverlayView).setColors(this.service.globalElState.getColor1(), this.service.globalElState.getColor2(), this.service.globalElState.getColor3());
                    }
                    // Only the first matching branch runs: ripple, then audio, then wave, then
                    // plain ViewGroup. A ViewGroup that is also RippleConfigurable gets ripple
                    // settings, and its children are never visited.
                    if (newOverlayView instanceof RippleConfigurable) {
                        Log.d(this.service.tag, "configureView: RippleConfigurable");
                        RippleConfigurable rippleConfigurable = (RippleConfigurable) newOverlayView;
                        rippleConfigurable.setLength(this.service.globalElState.getLength());
                        // Mass is cast to long here but to int for particles; Java narrowing
                        // truncates any fraction.
                        rippleConfigurable.setMass((long) this.service.globalElState.getMass());
                        rippleConfigurable.setSpread(this.service.globalElState.getSpread());
                        rippleConfigurable.setSpeed(this.service.globalElState.getSpeed());
                        rippleConfigurable.setPaintStrokeThickness(this.service.globalElState.getThickness());
                        rippleConfigurable.setRippleMode(this.service.globalElState.getRippleMode());
                        rippleConfigurable.setPosition(this.service.globalElState.getPositionMode());
                    } else if (newOverlayView instanceof AudioConfigurable) {
                        Log.d(this.service.tag, "configureView: AudioConfigurable");
                        AudioConfigurable audioConfigurable = (AudioConfigurable) newOverlayView;
                        audioConfigurable.setPaintStrokeThickness(this.service.globalElState.getThickness());
                        audioConfigurable.setLength(this.service.globalElState.getLength());
                        audioConfigurable.setSpread(this.service.globalElState.getSpread());
                        audioConfigurable.setSpeed(this.service.globalElState.getSpeed());
                        audioConfigurable.setPosition(this.service.globalElState.getPositionMode());
                    } else if (newOverlayView instanceof WaveLayerView) {
                        Log.d(this.service.tag, "configureView: WavesConfigurable");
                        WaveLayerView waveLayerView = (WaveLayerView) newOverlayView;
                        ((WaveView) waveLayerView).setBorderWidth(this.service.globalElState.getThickness());
                        waveLayerView.setSpeed(this.service.globalElState.getSpeed());
                        waveLayerView.setPosition(this.service.globalElState.getPositionMode());
                    } else if (newOverlayView instanceof ViewGroup) {
                        Log.d(this.service.tag, "configureView: ViewGroup");
                        ViewGroup viewGroup = (ViewGroup) newOverlayView;
                        int childCount = viewGroup.getChildCount();
                        i = 0;
                        while (i < childCount) {
                            View child = viewGroup.getChildAt(i);
                            if (child instanceof ColorConfigurable) {
                                ((ColorConfigurable) child).setColors(this.service.globalElState.getColor1(), this.service.globalElState.getColor2(), this.service.globalElState.getColor3());
                            }
                            // ParticleEmitter is tested before the other kinds, so a child that is
                            // both an emitter and ripple-configurable gets only the particle
                            // settings (plus colours from the check above).
                            if (child instanceof ParticleEmitter) {
                                ParticleEmitter particleEmitter = (ParticleEmitter) child;
                                particleEmitter.setParticlesSize(this.service.globalElState.getParticleSize());
                                particleEmitter.setParticlesGlow(this.service.globalElState.getParticleGlow());
                                particleEmitter.setParticlesSpread(this.service.globalElState.getSpread());
                                particleEmitter.setParticlesSpeed(this.service.globalElState.getSpeed());
                                particleEmitter.setParticlesMass((int) this.service.globalElState.getMass());
                            } else if (child instanceof RippleConfigurable) {
                                RippleConfigurable rippleConfigurable2 = (RippleConfigurable) child;
                                rippleConfigurable2.setLength(this.service.globalElState.getLength());
                                rippleConfigurable2.setMass((long) this.service.globalElState.getMass());
                                rippleConfigurable2.setSpread(this.service.globalElState.getSpread());
                                rippleConfigurable2.setSpeed(this.service.globalElState.getSpeed());
                                rippleConfigurable2.setPaintStrokeThickness(this.service.globalElState.getThickness());
                                rippleConfigurable2.setRippleMode(this.service.globalElState.getRippleMode());
                                rippleConfigurable2.setPosition(this.service.globalElState.getPositionMode());
                            } else if (child instanceof AudioConfigurable) {
                                AudioConfigurable audioConfigurable2 = (AudioConfigurable) child;
                                audioConfigurable2.setPaintStrokeThickness(this.service.globalElState.getThickness());
                                audioConfigurable2.setLength(this.service.globalElState.getLength());
                                audioConfigurable2.setSpread(this.service.globalElState.getSpread());
                                audioConfigurable2.setSpeed(this.service.globalElState.getSpeed());
                                audioConfigurable2.setPosition(this.service.globalElState.getPositionMode());
                            } else if (child instanceof WaveLayerView) {
                                WaveLayerView waveLayerView2 = (WaveLayerView) child;
                                ((WaveView) waveLayerView2).setBorderWidth(this.service.globalElState.getThickness());
                                waveLayerView2.setSpeed(this.service.globalElState.getSpeed());
                                waveLayerView2.setPosition(this.service.globalElState.getPositionMode());
                                // For a direct child this parent is viewGroup itself. A
                                // non-ViewGroup parent ends as null and the arrow step is skipped.
                                ViewParent parent = child.getParent();
                                ViewGroup container = null;
                                if (!(parent instanceof ViewGroup)) {
                                    parent = null;
                                }
                                ViewGroup container2 = (ViewGroup) parent;
                                if (container2 != null) {
                                    container = container2;
                                }
                                if (container != null) {
                                    // Arrow views missing from the layout come back null and are
                                    // simply left alone in each case below.
                                    View arrowLeft = container.findViewById(2131364628);
                                    View arrowRight = container.findViewById(2131364627);
                                    // shows the arrows that match the position mode
                                    switch (this.service.globalElState.getPositionMode().ordinal()) {
                                        // Ordinal 0 shows only the left arrow, 1 only the right, 2
                                        // both; any other ordinal leaves the inflated visibility
                                        // unchanged.
                                        case 0:
                                            if (arrowLeft != null) {
                                                arrowLeft.setVisibility(View.VISIBLE);
                                            }
                                            if (arrowRight != null) {
                                                arrowRight.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            if (arrowLeft != null) {
                                                arrowLeft.setVisibility(View.GONE);
                                            }
                                            if (arrowRight != null) {
                                                arrowRight.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 2:
                                            if (arrowLeft != null) {
                                                arrowLeft.setVisibility(View.VISIBLE);
                                            }
                                            if (arrowRight != null) {
                                                arrowRight.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                // Unrecognised children are logged and left unconfigured; the loop
                                // continues with the next index.
                                str = this.service.tag;
                                Log.d(str, "configureView: view unknown type: " + child.getClass().getSimpleName());
                            }
                            i++;
                        }
                    } else {
                        str = this.service.tag;
                        // A root of no recognised type is still added to the window below, with
                        // only colours possibly applied.
                        Log.d(str, "configureView: view is of unknown type: " + newOverlayView.getClass().getSimpleName());
                    }
                }
                windowManagerWithView = this.service.getWindowManager();
                WindowManager.LayoutParams m = this.service.wmParams;
                // A null wmParams ends the run through throwUninitialized, or else through throw
                // null, which raises NullPointerException. Either way this happens before addView
                // and after the old view is already gone.
                if (m == null) {
                    AppUtilsKt.throwUninitialized("wmParams");
                    throw null;
                }
                windowManagerWithView.addView(newOverlayView, m);
                // isActive and overlayView are updated only after addView returns. If addView
                // throws, overlayView still refers to the removed old view.
                this.service.isActive = false;
                this.service.overlayView = newOverlayView;
                orientationEventListener = this.service.orientationListener;
                // The old listener is disabled before it is replaced, so two listeners never
                // resize the overlay at once.
                if (orientationEventListener != null) {
                    orientationEventListener.disable();
                }
                intCounterHolder = new IntCounterHolder();
                // -1 matches neither portrait (1) nor landscape (2), so the first valid
                // orientation reading always counts as a change and sizes the new view.
                intCounterHolder.value = -1;
                // A new throttle holder per rebuild, not shared with the previous listener.
                backgroundAdapter = new BackgroundAdapter();
                Context applicationContext = this.service.getApplicationContext();
                RotationListener rotationListener = new RotationListener(this.service, intCounterHolder, backgroundAdapter, applicationContext);
                this.service.orientationListener = rotationListener;
                // From here on, orientation callbacks drive gravity and size updates for the newly
                // added view.
                rotationListener.enable();
            }
        }
        return Unit.INSTANCE;
    }
}
