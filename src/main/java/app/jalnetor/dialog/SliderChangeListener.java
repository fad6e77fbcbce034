/*
 * Pushes slider values from the settings sheet into three places: the shared view model, a
 * remembered default field in JalneTorSheetUtils, and the shared light state. The kind passed to
 * the constructor fixes which setting a slider drives. Every change, whether from the user or from
 * code, takes the same path through applyChange. In each branch the view model is updated first,
 * then the default field, then the light state; a null view model or light state is skipped, while
 * the default field is still written.
 */
package app.jalnetor.dialog;

import android.util.Log;

import com.google.android.material.slider.Slider;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import app.jalnetor.state.JalneTorViewModel;
import app.util2.AppUtilsKt;


public final class SliderChangeListener implements Slider.OnChangeListener {
    /**
     * 0 speed, 1 particle glow, 2 size, 3 length, 4 spread, 5 mass; any other value drives
     * thickness.
     */
    public final int kind;

    public SliderChangeListener(int kind) {
        this.kind = kind;
    }

    /**
     * Because every change is routed here, values set from code are applied just like drags.
     */
    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        // The boolean flag (from user) is ignored.
        applyChange(slider, f);
    }

    /**
     * Can also be called directly to apply a value; each branch logs the new value under the
     * ELBottomSheetUtils tag before storing it.
     */
    public final void applyChange(Slider slider, float value) {
        switch (kind) {
            case 0:
                AppUtilsKt.checkParameterNotNull(slider, "<anonymous parameter 0>");
                Log.d("ELBottomSheetUtils", "Speed changed to " + value);
                JalneTorViewModel jalneTorViewModel = JalneTorSheetUtils.listener;
                if (jalneTorViewModel != null) {
                    Log.d(jalneTorViewModel.tag, "setSpeed: " + value);
                    // The view model's value is wrapped as a Float, and the view model's own tag
                    // is used for the second log line.
                    jalneTorViewModel.speed.setValue(Float.valueOf(value));
                }
                // The default field is written whether or not any holder is attached, so it always
                // carries the latest value.
                JalneTorSheetUtils.defaultSpeed = value;
                JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
                if (jalneTorState != null) {
                    jalneTorState.setSpeed(value);
                    return;
                }
                return;
            case 1:
                AppUtilsKt.checkParameterNotNull(slider, "<anonymous parameter 0>");
                Log.d("ELBottomSheetUtils", "Particles Glow changed to " + value);
                JalneTorViewModel jalneTorViewModel2 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel2 != null) {
                    Log.d(jalneTorViewModel2.tag, "setParticlesGLow: " + value);
                    jalneTorViewModel2.particlesGlow.setValue(Float.valueOf(value));
                }
                JalneTorSheetUtils.defaultParticleGlow = value;
                JalneTorState jalneTorState2 = JalneTorSheetUtils.lightState;
                if (jalneTorState2 != null) {
                    jalneTorState2.setParticleGlow(value);
                    return;
                }
                return;
            case 2:
                AppUtilsKt.checkParameterNotNull(slider, "<anonymous parameter 0>");
                Log.d("ELBottomSheetUtils", "Size changed to " + value);
                JalneTorViewModel jalneTorViewModel3 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel3 != null) {
                    Log.d(jalneTorViewModel3.tag, "setSize: " + value);
                    jalneTorViewModel3.size.setValue(Float.valueOf(value));
                }
                JalneTorSheetUtils.defaultParticleSize = value;
                JalneTorState jalneTorState3 = JalneTorSheetUtils.lightState;
                if (jalneTorState3 != null) {
                    jalneTorState3.setParticleSize(value);
                    return;
                }
                return;
            case 3:
                AppUtilsKt.checkParameterNotNull(slider, "<anonymous parameter 0>");
                Log.d("ELBottomSheetUtils", "Length changed to " + value);
                JalneTorViewModel jalneTorViewModel4 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel4 != null) {
                    Log.d(jalneTorViewModel4.tag, "setLength: " + value);
                    jalneTorViewModel4.length.setValue(Float.valueOf(value));
                }
                JalneTorSheetUtils.defaultLength = value;
                JalneTorState jalneTorState4 = JalneTorSheetUtils.lightState;
                if (jalneTorState4 != null) {
                    jalneTorState4.setLength(value);
                    return;
                }
                return;
            case 4:
                AppUtilsKt.checkParameterNotNull(slider, "<anonymous parameter 0>");
                Log.d("ELBottomSheetUtils", "Spread changed to " + value);
                JalneTorViewModel jalneTorViewModel5 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel5 != null) {
                    Log.d(jalneTorViewModel5.tag, "setSpread: " + value);
                    jalneTorViewModel5.spread.setValue(Float.valueOf(value));
                }
                JalneTorSheetUtils.defaultSpread = value;
                JalneTorState jalneTorState5 = JalneTorSheetUtils.lightState;
                if (jalneTorState5 != null) {
                    jalneTorState5.setSpread(value);
                    return;
                }
                return;
            case 5:
                AppUtilsKt.checkParameterNotNull(slider, "<anonymous parameter 0>");
                Log.d("ELBottomSheetUtils", "Mass changed to " + value);
                JalneTorViewModel jalneTorViewModel6 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel6 != null) {
                    // Mass is stored as a whole number: the cast to long drops the fraction toward
                    // zero, so a slider value of 3.7 becomes 3 for the view model and the default
                    // field.
                    Log.d(jalneTorViewModel6.tag, "setMass: " + (long) value);
                    jalneTorViewModel6.mass.setValue(Long.valueOf((long) value));
                }
                JalneTorSheetUtils.defaultMass = (long) value;
                JalneTorState jalneTorState6 = JalneTorSheetUtils.lightState;
                if (jalneTorState6 != null) {
                    // The light state, unlike the other two targets, receives the unrounded float,
                    // so with 3.7 it gets 3.7 while the others hold 3.
                    jalneTorState6.setMass(value);
                    return;
                }
                return;
            default:
                AppUtilsKt.checkParameterNotNull(slider, "<anonymous parameter 0>");
                Log.d("ELBottomSheetUtils", "Thickness changed to " + value);
                JalneTorViewModel jalneTorViewModel7 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel7 != null) {
                    Log.d(jalneTorViewModel7.tag, "setThickness: " + value);
                    jalneTorViewModel7.thickness.setValue(Float.valueOf(value));
                }
                JalneTorSheetUtils.defaultThickness = value;
                JalneTorState jalneTorState7 = JalneTorSheetUtils.lightState;
                if (jalneTorState7 != null) {
                    jalneTorState7.setThickness(value);
                    return;
                }
                return;
        }
    }
}
