/*
 * Writes a float from a Kotlin single-argument function call into one of the two static scale
 * fields of ClockSettings, chosen by the integer kind fixed at construction. Thirty shared
 * instances, kinds 0 through 29, are prebuilt as static fields. invoke unboxes its argument and
 * passes it to apply, whose switch performs a single assignment and returns; nothing else is read
 * or stored. Because both targets are static, every instance writing the same axis overwrites the
 * value left by the others.
 */
package app.clock.customization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.ClockSettings;

public final class NeonFloatSetterLambda extends Lambda implements Function1 {
    /**
     * Instances differ only in the number passed here; the index in the field name equals that
     * number, which decides the axis in apply.
     */
    public static final NeonFloatSetterLambda neonSetter0 = new NeonFloatSetterLambda(0);
    public static final NeonFloatSetterLambda neonSetter1 = new NeonFloatSetterLambda(1);
    public static final NeonFloatSetterLambda neonSetter2 = new NeonFloatSetterLambda(2);
    public static final NeonFloatSetterLambda neonSetter3 = new NeonFloatSetterLambda(3);
    public static final NeonFloatSetterLambda neonSetter4 = new NeonFloatSetterLambda(4);
    public static final NeonFloatSetterLambda neonSetter5 = new NeonFloatSetterLambda(5);
    public static final NeonFloatSetterLambda neonSetter6 = new NeonFloatSetterLambda(6);
    public static final NeonFloatSetterLambda neonSetter7 = new NeonFloatSetterLambda(7);
    public static final NeonFloatSetterLambda neonSetter8 = new NeonFloatSetterLambda(8);
    public static final NeonFloatSetterLambda neonSetter9 = new NeonFloatSetterLambda(9);
    public static final NeonFloatSetterLambda neonSetter10 = new NeonFloatSetterLambda(10);
    public static final NeonFloatSetterLambda neonSetter11 = new NeonFloatSetterLambda(11);
    public static final NeonFloatSetterLambda neonSetter12 = new NeonFloatSetterLambda(12);
    public static final NeonFloatSetterLambda neonSetter13 = new NeonFloatSetterLambda(13);
    public static final NeonFloatSetterLambda neonSetter14 = new NeonFloatSetterLambda(14);
    public static final NeonFloatSetterLambda neonSetter15 = new NeonFloatSetterLambda(15);
    public static final NeonFloatSetterLambda neonSetter16 = new NeonFloatSetterLambda(16);
    public static final NeonFloatSetterLambda neonSetter17 = new NeonFloatSetterLambda(17);
    public static final NeonFloatSetterLambda neonSetter18 = new NeonFloatSetterLambda(18);
    public static final NeonFloatSetterLambda neonSetter19 = new NeonFloatSetterLambda(19);
    public static final NeonFloatSetterLambda neonSetter20 = new NeonFloatSetterLambda(20);
    public static final NeonFloatSetterLambda neonSetter21 = new NeonFloatSetterLambda(21);
    public static final NeonFloatSetterLambda neonSetter22 = new NeonFloatSetterLambda(22);
    public static final NeonFloatSetterLambda neonSetter23 = new NeonFloatSetterLambda(23);
    public static final NeonFloatSetterLambda neonSetter24 = new NeonFloatSetterLambda(24);
    public static final NeonFloatSetterLambda neonSetter25 = new NeonFloatSetterLambda(25);
    public static final NeonFloatSetterLambda neonSetter26 = new NeonFloatSetterLambda(26);
    public static final NeonFloatSetterLambda neonSetter27 = new NeonFloatSetterLambda(27);
    public static final NeonFloatSetterLambda neonSetter28 = new NeonFloatSetterLambda(28);
    public static final NeonFloatSetterLambda neonSetter29 = new NeonFloatSetterLambda(29);
    // selects which setting this instance writes
    public final int kind;

    public NeonFloatSetterLambda(int kind) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.kind = kind;
    }

    /**
     * Even kinds 0 to 28 write scaleX and odd kinds 1 to 27 write scaleY; for example neonSetter7
     * applied to 2.0 sets scaleY to 2.0 and leaves scaleX unchanged.
     */
    public final void apply(Float it) {
        switch (kind) {
        case 0: {
            // The value goes straight into the static ClockSettings field.
            // used for the write.
            ClockSettings.scaleX = it;
            return;
        }
        case 1: {
            ClockSettings.scaleY = it;
            return;
        }
        case 2: {
            ClockSettings.scaleX = it;
            return;
        }
        case 3: {
            ClockSettings.scaleY = it;
            return;
        }
        case 4: {
            ClockSettings.scaleX = it;
            return;
        }
        case 5: {
            ClockSettings.scaleY = it;
            return;
        }
        case 6: {
            ClockSettings.scaleX = it;
            return;
        }
        case 7: {
            ClockSettings.scaleY = it;
            return;
        }
        case 8: {
            ClockSettings.scaleX = it;
            return;
        }
        case 9: {
            ClockSettings.scaleY = it;
            return;
        }
        case 10: {
            ClockSettings.scaleX = it;
            return;
        }
        case 11: {
            ClockSettings.scaleY = it;
            return;
        }
        case 12: {
            ClockSettings.scaleX = it;
            return;
        }
        case 13: {
            ClockSettings.scaleY = it;
            return;
        }
        case 14: {
            ClockSettings.scaleX = it;
            return;
        }
        case 15: {
            ClockSettings.scaleY = it;
            return;
        }
        case 16: {
            ClockSettings.scaleX = it;
            return;
        }
        case 17: {
            ClockSettings.scaleY = it;
            return;
        }
        case 18: {
            ClockSettings.scaleX = it;
            return;
        }
        case 19: {
            ClockSettings.scaleY = it;
            return;
        }
        case 20: {
            ClockSettings.scaleX = it;
            return;
        }
        case 21: {
            ClockSettings.scaleY = it;
            return;
        }
        case 22: {
            ClockSettings.scaleX = it;
            return;
        }
        case 23: {
            ClockSettings.scaleY = it;
            return;
        }
        case 24: {
            ClockSettings.scaleX = it;
            return;
        }
        case 25: {
            ClockSettings.scaleY = it;
            return;
        }
        case 26: {
            ClockSettings.scaleX = it;
            return;
        }
        case 27: {
            ClockSettings.scaleY = it;
            return;
        }
        case 28: {
            ClockSettings.scaleX = it;
            return;
        }
        // Kind 29 lands here and writes scaleY, matching the odd pattern, but so does any other
        // out-of-range kind, including an even negative one such as -2.
        default: {
            ClockSettings.scaleY = it;
            return;
        }
        }
    }

    /**
     * Kotlin callers enter here; the cast makes an argument that is not a Float throw
     * ClassCastException before either field changes, and the call returns Unit.INSTANCE as a
     * Unit-returning Kotlin function must.
     */
    @Override
    public final Object invoke(Object x) {
        apply((Float) x);
        return Unit.INSTANCE;
    }
}
