/*
 * Routes slider values into clock layout settings through thirty shared instances, one for each
 * index from 0 to 29. Most indices write an X or Y position through ClockBindingHelpers into
 * ClockSettingsDefaults.store. Index 10 stores the date font size and index 21 the time font size,
 * both on ClockSettings. invoke casts its argument to Float and calls apply, so the index alone
 * decides what is written.
 */
package app.clock.customization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.SettingsCompanion;
import app.util2.AppUtilsKt;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

/**
 * Apart from its index the class holds no state, so one static instance can serve every slider
 * that needs the same target.
 */
public final class SliderValueHandler extends Lambda implements Function1 {
    /**
     * The constant names match the switch in apply: a Y name leads to applyFloatAsY, an X name to
     * applyFloatAsX.
     */
    public static final SliderValueHandler APPLY_Y_0 = new SliderValueHandler(0);
    public static final SliderValueHandler APPLY_X_1 = new SliderValueHandler(1);
    public static final SliderValueHandler APPLY_Y_2 = new SliderValueHandler(2);
    public static final SliderValueHandler APPLY_X_3 = new SliderValueHandler(3);
    public static final SliderValueHandler APPLY_Y_4 = new SliderValueHandler(4);
    public static final SliderValueHandler APPLY_X_5 = new SliderValueHandler(5);
    public static final SliderValueHandler APPLY_Y_6 = new SliderValueHandler(6);
    public static final SliderValueHandler APPLY_X_7 = new SliderValueHandler(7);
    public static final SliderValueHandler APPLY_Y_8 = new SliderValueHandler(8);
    public static final SliderValueHandler APPLY_X_9 = new SliderValueHandler(9);
    public static final SliderValueHandler APPLY_DATE_SIZE = new SliderValueHandler(10);
    public static final SliderValueHandler APPLY_Y_11 = new SliderValueHandler(11);
    public static final SliderValueHandler APPLY_X_12 = new SliderValueHandler(12);
    public static final SliderValueHandler APPLY_Y_13 = new SliderValueHandler(13);
    public static final SliderValueHandler APPLY_X_14 = new SliderValueHandler(14);
    public static final SliderValueHandler APPLY_Y_15 = new SliderValueHandler(15);
    public static final SliderValueHandler APPLY_X_16 = new SliderValueHandler(16);
    public static final SliderValueHandler APPLY_Y_17 = new SliderValueHandler(17);
    public static final SliderValueHandler APPLY_X_18 = new SliderValueHandler(18);
    public static final SliderValueHandler APPLY_Y_19 = new SliderValueHandler(19);
    public static final SliderValueHandler APPLY_X_20 = new SliderValueHandler(20);
    public static final SliderValueHandler APPLY_TIME_SIZE = new SliderValueHandler(21);
    public static final SliderValueHandler APPLY_Y_22 = new SliderValueHandler(22);
    public static final SliderValueHandler APPLY_X_23 = new SliderValueHandler(23);
    public static final SliderValueHandler APPLY_Y_24 = new SliderValueHandler(24);
    public static final SliderValueHandler APPLY_X_25 = new SliderValueHandler(25);
    public static final SliderValueHandler APPLY_Y_26 = new SliderValueHandler(26);
    public static final SliderValueHandler APPLY_X_27 = new SliderValueHandler(27);
    public static final SliderValueHandler APPLY_Y_28 = new SliderValueHandler(28);
    public static final SliderValueHandler APPLY_X_29 = new SliderValueHandler(29);
    /**
     * The index is fixed at construction. Any value not listed in the switch, including 29, takes
     * the default X branch.
     */
    public final int index;

    /**
     * super(1) gives the Kotlin function type one argument; any int is accepted, including ones
     * with no matching constant.
     */
    public SliderValueHandler(int i) {
        super(1);
        this.index = i;
    }

    /**
     * The parity of the index does not settle the axis by itself. From 0 to 9 even indices write Y
     * and odd ones write X, from 11 to 20 this is reversed, and from 22 to 29 even indices write Y
     * again. For example, index 12 is even but writes X, while index 11 is odd but writes Y.
     */
    public final void apply(Float f) {
        switch (this.index) {
            case 0:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 1:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 2:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 3:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 4:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 5:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 6:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 7:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 8:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 9:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            // The date size skips ClockBindingHelpers and goes onto ClockSettings rather than the
            // defaults store used by the position cases. The value is checked under the name it
            // before it is assigned.
            case 10: {
                SettingsCompanion settingsStore = ClockSettings.prefs;
                AppUtilsKt.checkNotNullExpressionValue(f, "it");
                ClockSettings.dateFontSize = f;
                break;
            }
            // The Y/X alternation continues past the date-size slot, so 11 is Y and parity stays
            // reversed up to 20.
            case 11:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 12:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 13:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 14:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 15:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 16:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 17:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 18:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 19:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 20:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            // The time size follows the same path as index 10, writing ClockSettings.timeFontSize
            // instead.
            case 21: {
                SettingsCompanion settingsStore = ClockSettings.prefs;
                AppUtilsKt.checkNotNullExpressionValue(f, "it");
                ClockSettings.timeFontSize = f;
                break;
            }
            // After the time-size slot the alternation starts again with Y, so even indices write
            // Y through 28.
            case 22:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 23:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 24:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 25:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 26:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            case 27:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
            case 28:
                ClockBindingHelpers.applyFloatAsY(f, "it", ClockSettingsDefaults.store);
                break;
            // Covers index 29 and any unlisted index, so new SliderValueHandler(42) would also
            // write an X position.
            default:
                ClockBindingHelpers.applyFloatAsX(f, "it", ClockSettingsDefaults.store);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        apply((Float) obj);
        return Unit.INSTANCE;
    }
}
