/*
 * Gives each of thirty preset Kotlin one-argument callbacks a fixed index that decides which
 * setting a slider's float value is written to. A Kotlin caller calls invoke with a Float. invoke
 * casts it and forwards it to onValueChanged, which writes it to the static ClockSettings.clockX
 * or clockY, or, for index 28 and the default, hands it to a ClockBindingHelpers method together
 * with ClockSettingsDefaults.prefs. All variants write to the same static fields, so the most
 * recent call from any variant decides the stored value.
 */
package app.clock.customization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

/**
 * Extends Kotlin's Lambda so that an instance can be passed wherever Kotlin code expects a
 * function of one argument that returns Unit.
 */
public final class FontSliderCallback extends Lambda implements Function1 {
    /**
     * The presets keep no state besides their index, so they are shared singletons instead of
     * being created per slider.
     */
    public static final FontSliderCallback VARIANT_0 = new FontSliderCallback(0);
    public static final FontSliderCallback VARIANT_1 = new FontSliderCallback(1);
    public static final FontSliderCallback VARIANT_2 = new FontSliderCallback(2);
    public static final FontSliderCallback VARIANT_3 = new FontSliderCallback(3);
    public static final FontSliderCallback VARIANT_4 = new FontSliderCallback(4);
    public static final FontSliderCallback VARIANT_5 = new FontSliderCallback(5);
    public static final FontSliderCallback VARIANT_6 = new FontSliderCallback(6);
    public static final FontSliderCallback VARIANT_7 = new FontSliderCallback(7);
    public static final FontSliderCallback VARIANT_8 = new FontSliderCallback(8);
    public static final FontSliderCallback VARIANT_9 = new FontSliderCallback(9);
    public static final FontSliderCallback VARIANT_10 = new FontSliderCallback(10);
    public static final FontSliderCallback VARIANT_11 = new FontSliderCallback(11);
    public static final FontSliderCallback VARIANT_12 = new FontSliderCallback(12);
    public static final FontSliderCallback VARIANT_13 = new FontSliderCallback(13);
    public static final FontSliderCallback VARIANT_14 = new FontSliderCallback(14);
    public static final FontSliderCallback VARIANT_15 = new FontSliderCallback(15);
    public static final FontSliderCallback VARIANT_16 = new FontSliderCallback(16);
    public static final FontSliderCallback VARIANT_17 = new FontSliderCallback(17);
    public static final FontSliderCallback VARIANT_18 = new FontSliderCallback(18);
    public static final FontSliderCallback VARIANT_19 = new FontSliderCallback(19);
    public static final FontSliderCallback VARIANT_20 = new FontSliderCallback(20);
    public static final FontSliderCallback VARIANT_21 = new FontSliderCallback(21);
    public static final FontSliderCallback VARIANT_22 = new FontSliderCallback(22);
    public static final FontSliderCallback VARIANT_23 = new FontSliderCallback(23);
    public static final FontSliderCallback VARIANT_24 = new FontSliderCallback(24);
    public static final FontSliderCallback VARIANT_25 = new FontSliderCallback(25);
    public static final FontSliderCallback VARIANT_26 = new FontSliderCallback(26);
    public static final FontSliderCallback VARIANT_27 = new FontSliderCallback(27);
    public static final FontSliderCallback VARIANT_28 = new FontSliderCallback(28);
    public static final FontSliderCallback VARIANT_29 = new FontSliderCallback(29);

    /**
     * 0 to 28 have their own case. 29, or any value outside 0 to 28, takes the default branch in
     * onValueChanged.
     */
    public final int index;

    /**
     * super(1) declares the arity to the Kotlin runtime, matching Function1.
     */
    public FontSliderCallback(int i) {
        super(1);
        this.index = i;
    }

    // Stores the slider value into the setting that belongs to this variant.
    public final void onValueChanged(Float f) {
        // The X/Y pattern is not a strict alternation: indices 8 and 9 both write clockX, and 20
        // and 21 both write clockY. So there are fourteen X and fourteen Y variants, plus the two
        // helper cases. Index 3, for example, writes clockY, while 9 writes clockX even though it
        // is odd.
        switch (this.index) {
            case 0:
                // These are plain static fields shared by every variant and caller, and no locking
                // is used around the writes.
                ClockSettings.clockX = f;
                return;
            case 1:
                ClockSettings.clockY = f;
                return;
            case 2:
                ClockSettings.clockX = f;
                return;
            case 3:
                ClockSettings.clockY = f;
                return;
            case 4:
                ClockSettings.clockX = f;
                return;
            case 5:
                ClockSettings.clockY = f;
                return;
            case 6:
                ClockSettings.clockX = f;
                return;
            case 7:
                ClockSettings.clockY = f;
                return;
            case 8:
                ClockSettings.clockX = f;
                return;
            case 9:
                ClockSettings.clockX = f;
                return;
            case 10:
                ClockSettings.clockY = f;
                return;
            case 11:
                ClockSettings.clockX = f;
                return;
            case 12:
                ClockSettings.clockY = f;
                return;
            case 13:
                ClockSettings.clockX = f;
                return;
            case 14:
                ClockSettings.clockY = f;
                return;
            case 15:
                ClockSettings.clockX = f;
                return;
            case 16:
                ClockSettings.clockY = f;
                return;
            case 17:
                ClockSettings.clockX = f;
                return;
            case 18:
                ClockSettings.clockY = f;
                return;
            case 19:
                ClockSettings.clockX = f;
                return;
            case 20:
                ClockSettings.clockY = f;
                return;
            case 21:
                ClockSettings.clockY = f;
                return;
            case 22:
                ClockSettings.clockX = f;
                return;
            case 23:
                ClockSettings.clockY = f;
                return;
            case 24:
                ClockSettings.clockX = f;
                return;
            case 25:
                ClockSettings.clockY = f;
                return;
            case 26:
                ClockSettings.clockX = f;
                return;
            case 27:
                ClockSettings.clockY = f;
                return;
            case 28:
                // Unlike the other cases, this one passes the value through a helper together with
                // the literal "it" and ClockSettingsDefaults.prefs instead of assigning a field
                // directly.
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.prefs);
                return;
            // Covers index 29 and any value outside 0 to 28, which all go through applyFloatAsY.
            default:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.prefs);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Float f = (Float) obj;
        // Kotlin callers expect a Unit-returning function to return this instance rather than
        // null.
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, so the index matters only inside onValueChanged.
        switch (this.index) {
            case 0:
                onValueChanged(f);
                return unit;
            case 1:
                onValueChanged(f);
                return unit;
            case 2:
                onValueChanged(f);
                return unit;
            case 3:
                onValueChanged(f);
                return unit;
            case 4:
                onValueChanged(f);
                return unit;
            case 5:
                onValueChanged(f);
                return unit;
            case 6:
                onValueChanged(f);
                return unit;
            case 7:
                onValueChanged(f);
                return unit;
            case 8:
                onValueChanged(f);
                return unit;
            case 9:
                onValueChanged(f);
                return unit;
            case 10:
                onValueChanged(f);
                return unit;
            case 11:
                onValueChanged(f);
                return unit;
            case 12:
                onValueChanged(f);
                return unit;
            case 13:
                onValueChanged(f);
                return unit;
            case 14:
                onValueChanged(f);
                return unit;
            case 15:
                onValueChanged(f);
                return unit;
            case 16:
                onValueChanged(f);
                return unit;
            case 17:
                onValueChanged(f);
                return unit;
            case 18:
                onValueChanged(f);
                return unit;
            case 19:
                onValueChanged(f);
                return unit;
            case 20:
                onValueChanged(f);
                return unit;
            case 21:
                onValueChanged(f);
                return unit;
            case 22:
                onValueChanged(f);
                return unit;
            case 23:
                onValueChanged(f);
                return unit;
            case 24:
                onValueChanged(f);
                return unit;
            case 25:
                onValueChanged(f);
                return unit;
            case 26:
                onValueChanged(f);
                return unit;
            case 27:
                onValueChanged(f);
                return unit;
            case 28:
                onValueChanged(f);
                return unit;
            default:
                onValueChanged(f);
                return unit;
        }
    }
}
