/*
 * Routes a float from a Kotlin single-argument function call into one of several clock settings,
 * with the target fixed by the integer kind given at construction. Thirty shared instances, kinds
 * 0 through 29, are prebuilt as static fields so callers can pass a ready function object. invoke
 * unboxes its argument and hands it to apply, whose switch either delegates to ClockBindingHelpers
 * with ClockSettingsDefaults.prefs or writes the static scaleX or scaleY field of ClockSettings
 * directly. No state is kept per instance apart from kind.
 */
package app.clock.customization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

public final class DateStyleLambda extends Lambda implements Function1 {
    /**
     * Behavior comes only from the number passed here, not from the field name; for example
     * neonSetter2 writes ClockSettings.scaleY directly while dateStyle3 goes through
     * applyFloatAsY.
     */
    public static final DateStyleLambda dateStyle0 = new DateStyleLambda(0);
    public static final DateStyleLambda dateStyle1 = new DateStyleLambda(1);
    public static final DateStyleLambda neonSetter2 = new DateStyleLambda(2);
    public static final DateStyleLambda dateStyle3 = new DateStyleLambda(3);
    public static final DateStyleLambda dateStyle4 = new DateStyleLambda(4);
    public static final DateStyleLambda dateStyle5 = new DateStyleLambda(5);
    public static final DateStyleLambda dateStyle6 = new DateStyleLambda(6);
    public static final DateStyleLambda dateStyle7 = new DateStyleLambda(7);
    public static final DateStyleLambda dateStyle8 = new DateStyleLambda(8);
    public static final DateStyleLambda dateStyle9 = new DateStyleLambda(9);
    public static final DateStyleLambda dateStyle10 = new DateStyleLambda(10);
    public static final DateStyleLambda dateStyle11 = new DateStyleLambda(11);
    public static final DateStyleLambda dateStyle12 = new DateStyleLambda(12);
    public static final DateStyleLambda neonSetter13 = new DateStyleLambda(13);
    public static final DateStyleLambda dateStyle14 = new DateStyleLambda(14);
    public static final DateStyleLambda dateStyle15 = new DateStyleLambda(15);
    public static final DateStyleLambda dateStyle16 = new DateStyleLambda(16);
    public static final DateStyleLambda dateStyle17 = new DateStyleLambda(17);
    public static final DateStyleLambda dateStyle18 = new DateStyleLambda(18);
    public static final DateStyleLambda dateStyle19 = new DateStyleLambda(19);
    public static final DateStyleLambda dateStyle20 = new DateStyleLambda(20);
    public static final DateStyleLambda dateStyle21 = new DateStyleLambda(21);
    public static final DateStyleLambda dateStyle22 = new DateStyleLambda(22);
    public static final DateStyleLambda neonSetter23 = new DateStyleLambda(23);
    public static final DateStyleLambda neonSetter24 = new DateStyleLambda(24);
    public static final DateStyleLambda neonSetter25 = new DateStyleLambda(25);
    public static final DateStyleLambda neonSetter26 = new DateStyleLambda(26);
    public static final DateStyleLambda neonSetter27 = new DateStyleLambda(27);
    public static final DateStyleLambda neonSetter28 = new DateStyleLambda(28);
    public static final DateStyleLambda neonSetter29 = new DateStyleLambda(29);
    // selects which setting this instance writes
    public final int kind;

    public DateStyleLambda(int kind) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.kind = kind;
    }

    /**
     * Helper kinds form three runs, 0 to 1, 3 to 12 and 14 to 22, each alternating applyFloatAsY
     * then applyFloatAsX from its first kind. Direct kinds 2, 23, 25 and 27 and the default set
     * scaleY, while 13, 24, 26 and 28 set scaleX; changing a case number therefore moves that
     * instance to a different setting.
     */
    public final void apply(Float it) {
        switch (kind) {
        case 0: {
            // Helper branches pass the literal "it" together with the value and the
            // ClockSettingsDefaults.prefs target, leaving the actual write to ClockBindingHelpers.
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 1: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 2: {
            // Direct branches bypass the helper and ClockSettingsDefaults; applying neonSetter2 to
            // 1.5 leaves the shared static ClockSettings.scaleY at 1.5 for all code that reads it.
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleY = it;
            return;
        }
        case 3: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 4: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 5: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 6: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 7: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 8: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 9: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 10: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 11: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 12: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 13: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleX = it;
            return;
        }
        case 14: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 15: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 16: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 17: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 18: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 19: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 20: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 21: {
            ClockBindingHelpers.applyFloatAsX(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 22: {
            ClockBindingHelpers.applyFloatAsY(it, "it", ClockSettingsDefaults.prefs);
            return;
        }
        case 23: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleY = it;
            return;
        }
        case 24: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleX = it;
            return;
        }
        case 25: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleY = it;
            return;
        }
        case 26: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleX = it;
            return;
        }
        case 27: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleY = it;
            return;
        }
        case 28: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleX = it;
            return;
        }
        // Reached by kind 29 and by any constructed kind outside 0 to 28, such as a negative one,
        // so an out-of-range kind still writes scaleY instead of being rejected.
        default: {
            Object inst = ClockSettings.prefs;
            ClockSettings.scaleY = it;
            return;
        }
        }
    }

    /**
     * Kotlin callers enter here; the cast makes an argument that is not a Float throw
     * ClassCastException before any setting changes, and the call returns Unit.INSTANCE as a
     * Unit-returning Kotlin function must.
     */
    @Override
    public final Object invoke(Object x) {
        apply((Float) x);
        return Unit.INSTANCE;
    }
}
