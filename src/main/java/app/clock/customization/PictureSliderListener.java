/*
 * One Kotlin Function1 class whose kind, fixed at construction, decides what invoke does with its
 * argument. Kinds 0 and 1, and any kind outside 2 to 17, take a Boolean permission-dialog answer
 * and either open app settings or navigate. Kinds 2 to 5, 8 to 13, 16 and 17 take an Integer clock
 * edge or size. Kinds 6, 7, 14 and 15 take a Float clock position. Position and size values go
 * into static fields of ClockSettingsDefaults (kinds 2 to 9) or ClockSettings (kinds 10 to 17),
 * and a sentinel value is replaced by a measurement of the fragment's clockView.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PictureSliderListener extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Fixed per instance. invoke casts its argument to the type this kind expects, so passing a
     * different type throws ClassCastException.
     */
    public final int kind;
    public final PictureClockSingleCustomizationFragment fragment;

    /**
     * Arity 1 for the single-argument invoke.
     */
    public PictureSliderListener(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    /**
     * Handles the Float kinds: 6 and 14 set X, 7 and 15 set Y. Any kind other than 6, 7 or 14
     * falls to the default and writes ClockSettings.clockY.
     */
    public final void applyFloat(Float f) {
        int i = this.kind;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = this.fragment;
        switch (i) {
            // Kinds 6 and 7 write to ClockSettingsDefaults. Kind 14 and the default (15) write the
            // static fields of ClockSettings.
            case 6:
                // When AppUtilsKt.isOne holds, the passed value is replaced by clockView's current
                // X instead of being stored.
                if (AppUtilsKt.isOne(f)) {
                    ClockSettingsDefaults.analogClockX = pictureClockSingleCustomizationFragment.getBinding().clockView.getX();
                    return;
                } else {
                    ClockSettingsDefaults.analogClockX = f;
                    return;
                }
            case 7:
                if (AppUtilsKt.isOne(f)) {
                    // For Y, the status-bar height is added to the view's Y. Example: getY 200
                    // with a bar height of 63 stores 263. X gets no such offset.
                    ClockSettingsDefaults.analogClockY = pictureClockSingleCustomizationFragment.getBinding().clockView.getY() + pictureClockSingleCustomizationFragment.getStatusBarHeight();
                    return;
                }
                // Any value that fails the isOne test is stored unchanged.
                ClockSettingsDefaults.analogClockY = f;
                return;
            case 14:
                if (AppUtilsKt.isOne(f)) {
                    ClockSettings.clockX = pictureClockSingleCustomizationFragment.getBinding().clockView.getX();
                    return;
                } else {
                    ClockSettings.clockX = f;
                    return;
                }
            default:
                if (AppUtilsKt.isOne(f)) {
                    ClockSettings.clockY = pictureClockSingleCustomizationFragment.getBinding().clockView.getY() + pictureClockSingleCustomizationFragment.getStatusBarHeight();
                    return;
                }
                ClockSettings.clockY = f;
                return;
        }
    }

    /**
     * Handles the Integer kinds. A null value is stored as null, because the null test
     * short-circuits before intValue is called. Kind 17 and any unlisted kind fall to the default
     * and write ClockSettings.clockHeight.
     */
    public final void applyInteger(Integer num) {
        int i = this.kind;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = this.fragment;
        switch (i) {
            // Kinds 2 to 5 store the edges, and 8 and 9 the size, in ClockSettingsDefaults.
            case 2:
                // For edges, 0 is the sentinel and is replaced by clockView's measured edge.
                // Example: kind 2 with 0 stores getTop(), while kind 2 with 35 stores 35.
                if (num == null || num.intValue() != 0) {
                    ClockSettingsDefaults.analogClockTop = num;
                    return;
                } else {
                    ClockSettingsDefaults.analogClockTop = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getTop());
                    return;
                }
            case 3:
                if (num == null || num.intValue() != 0) {
                    ClockSettingsDefaults.analogClockBottom = num;
                    return;
                } else {
                    ClockSettingsDefaults.analogClockBottom = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getBottom());
                    return;
                }
            case 4:
                if (num == null || num.intValue() != 0) {
                    ClockSettingsDefaults.analogClockLeft = num;
                    return;
                } else {
                    ClockSettingsDefaults.analogClockLeft = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getLeft());
                    return;
                }
            case 5:
                if (num == null || num.intValue() != 0) {
                    ClockSettingsDefaults.analogClockRight = num;
                    return;
                } else {
                    ClockSettingsDefaults.analogClockRight = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getRight());
                    return;
                }
            case 8:
                // For width and height, the sentinel is 1 rather than 0. Example: kind 8 with 1
                // stores getWidth(), while 0 is stored as 0.
                if (num == null || num.intValue() != 1) {
                    ClockSettingsDefaults.analogClockWidth = num;
                    return;
                } else {
                    ClockSettingsDefaults.analogClockWidth = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getWidth());
                    return;
                }
            case 9:
                if (num == null || num.intValue() != 1) {
                    ClockSettingsDefaults.analogClockHeight = num;
                    return;
                } else {
                    ClockSettingsDefaults.analogClockHeight = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getHeight());
                    return;
                }
            // Kinds 10 to 13 repeat the edge rules of kinds 2 to 5, but write ClockSettings
            // instead of ClockSettingsDefaults.
            case 10:
                if (num == null || num.intValue() != 0) {
                    ClockSettings.clockTop = num;
                    return;
                } else {
                    ClockSettings.clockTop = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getTop());
                    return;
                }
            case 11:
                if (num == null || num.intValue() != 0) {
                    ClockSettings.clockBottom = num;
                    return;
                } else {
                    ClockSettings.clockBottom = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getBottom());
                    return;
                }
            case 12:
                if (num == null || num.intValue() != 0) {
                    ClockSettings.clockLeft = num;
                    return;
                } else {
                    ClockSettings.clockLeft = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getLeft());
                    return;
                }
            case 13:
                if (num == null || num.intValue() != 0) {
                    ClockSettings.clockRight = num;
                    return;
                } else {
                    ClockSettings.clockRight = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getRight());
                    return;
                }
            // Kind 16 (width) and the default, kind 17 (height), follow the 1-sentinel rule into
            // ClockSettings.
            case 16:
                if (num == null || num.intValue() != 1) {
                    ClockSettings.clockWidth = num;
                    return;
                } else {
                    ClockSettings.clockWidth = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getWidth());
                    return;
                }
            default:
                if (num == null || num.intValue() != 1) {
                    ClockSettings.clockHeight = num;
                    return;
                } else {
                    ClockSettings.clockHeight = Integer.valueOf(pictureClockSingleCustomizationFragment.getBinding().clockView.getHeight());
                    return;
                }
        }
    }

    /**
     * Dispatches by kind to the Boolean, Integer or Float handler and always returns Unit.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean here throws NullPointerException.
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                applyInteger((Integer) obj);
                return unit;
            case 3:
                applyInteger((Integer) obj);
                return unit;
            case 4:
                applyInteger((Integer) obj);
                return unit;
            case 5:
                applyInteger((Integer) obj);
                return unit;
            case 6:
                applyFloat((Float) obj);
                return unit;
            case 7:
                applyFloat((Float) obj);
                return unit;
            case 8:
                applyInteger((Integer) obj);
                return unit;
            case 9:
                applyInteger((Integer) obj);
                return unit;
            case 10:
                applyInteger((Integer) obj);
                return unit;
            case 11:
                applyInteger((Integer) obj);
                return unit;
            case 12:
                applyInteger((Integer) obj);
                return unit;
            case 13:
                applyInteger((Integer) obj);
                return unit;
            case 14:
                applyFloat((Float) obj);
                return unit;
            case 15:
                applyFloat((Float) obj);
                return unit;
            case 16:
                applyInteger((Integer) obj);
                return unit;
            case 17:
                applyInteger((Integer) obj);
                return unit;
            // Kinds above 17 or below 0 are treated as Boolean results.
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    /**
     * A false result does nothing. When true, kind 1 navigates, while kind 0 and every other kind
     * open the app's settings page (the permission dialogs' answer).
     */
    public final void invoke(boolean result) {
        // For kind 1, the navigation destination id is the same one the emoji bottom-sheet
        // listener uses when storage permission is already held.
        int i = this.kind;
        // The fragment is used only through BaseFragment, for openAppSettings and as the
        // navigation host.
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                if (result) {
                    baseFragment.openAppSettings();
                }
                return;
            case 1:
                if (result) {
                    NavHostFragment.findNavController(baseFragment).navigate(2131362749, null, null);
                }
                return;
            default:
                if (result) {
                    baseFragment.openAppSettings();
                }
                return;
        }
    }
}
