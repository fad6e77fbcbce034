/*
 * Acts as one Kotlin function object whose behavior is fixed by an integer kind chosen at
 * construction, on behalf of the analog customization fragment. invoke(Object) casts its argument
 * to the type that kind expects and routes it: Boolean kinds go to invoke(boolean) for settings or
 * premium navigation, kind 1 copies clock elements into the fragment, kind 4 shows a save-failure
 * toast, and the rest store a geometry value through applyIntValue or applyFloatValue. Geometry
 * kinds 5 to 12 write through ClockSettingsDefaults.prefs, while 13 and above write ClockSettings
 * static fields. Certain argument values make those methods read from the fragment's clockView
 * instead.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.SettingsCompanion;
import app.common.PrefsHelper;
import kotlin.Unit;
import app.util2.AppUtilsKt;
import app.util2.AppUtils;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.gartavo.model.ClockElements;

public final class CustomizationCallback extends Lambda implements Function1 {
    /**
     * Read by all three dispatch methods, so a number must mean the same thing in each; e.g. 17
     * goes to applyFloatValue in invoke and sets ClockSettings.clockX there.
     */
    public final int kind;
    /**
     * Supplies clockView geometry, the vertical offset, strings and navigation; its binding must
     * exist whenever a kind reads from the view.
     */
    public final AnalogCustomizationFragment fragment;

    public CustomizationCallback(AnalogCustomizationFragment fragment, int kind) {
        // The arity 1 passed to Lambda matches Function1's single-argument invoke.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Handles kinds 9, 10, 17 and 18. When AppUtilsKt.isOne(n) holds, the stored value comes from
     * clockView instead of n. Y values read from the view add getVerticalOffset() and X values do
     * not, while explicit values are stored as given, without any offset.
     */
    public final void applyFloatValue(final Float n) {
        switch (this.kind) {
            case 9:
                if (AppUtilsKt.isOne(n)) {
                    ClockSettingsDefaults.prefs.setClockX(this.fragment.getBinding().clockView.getX());
                } else {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockX(n);
                }
                break;
            case 10:
                if (AppUtilsKt.isOne(n)) {
                    // Stores the view's Y plus the fragment's vertical offset; e.g. Y 200 with
                    // offset 48 stores 248.
                    ClockSettingsDefaults.prefs.setClockY(this.fragment.getBinding().clockView.getY() + this.fragment.getVerticalOffset());
                } else {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockY(n);
                }
                break;
            case 17:
                if (AppUtilsKt.isOne(n)) {
                    ClockSettings.clockX = this.fragment.getBinding().clockView.getX();
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockX = n;
                }
                break;
            // Kind 18, and any kind not listed above, stores into ClockSettings.clockY.
            default:
                if (AppUtilsKt.isOne(n)) {
                    ClockSettings.clockY = this.fragment.getBinding().clockView.getY() + this.fragment.getVerticalOffset();
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockY = n;
                }
                break;
        }
    }

    /**
     * Handles the integer geometry kinds. For edges (5 to 8 and 13 to 16) an argument of 0 means
     * read the edge from clockView; for width and height (11, 12, 19 and default) that signal is
     * 1. Example: kind 7 with 0 stores clockView.getLeft() and with 35 stores 35, while kind 11
     * with 1 stores the view's width and with 0 stores 0.
     */
    public final void applyIntValue(final Integer n) {
        switch (this.kind) {
            case 5:
                // The null test comes first, so null short-circuits to the explicit branch without
                // unboxing, and then meets checkNotNullAppend before the setter.
                if (n == null || n != 0) {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockTop(n);
                } else {
                    ClockSettingsDefaults.prefs.setClockTop(this.fragment.getBinding().clockView.getTop());
                }
                break;
            case 6:
                if (n == null || n != 0) {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockBottom(n);
                } else {
                    ClockSettingsDefaults.prefs.setClockBottom(this.fragment.getBinding().clockView.getBottom());
                }
                break;
            case 7:
                if (n == null || n != 0) {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockLeft(n);
                } else {
                    ClockSettingsDefaults.prefs.setClockLeft(this.fragment.getBinding().clockView.getLeft());
                }
                break;
            case 8:
                if (n == null || n != 0) {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockRight(n);
                } else {
                    ClockSettingsDefaults.prefs.setClockRight(this.fragment.getBinding().clockView.getRight());
                }
                break;
            case 11:
                // Width and height use 1, not 0, as the signal to read from the view, so an
                // explicit value of 1 is never stored for these kinds.
                if (n == null || n != 1) {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockWidth(n);
                } else {
                    ClockSettingsDefaults.prefs.setClockWidth(this.fragment.getBinding().clockView.getWidth());
                }
                break;
            case 12:
                if (n == null || n != 1) {
                    final PrefsHelper prefsHelper = ClockSettingsDefaults.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    prefsHelper.setClockHeight(n);
                } else {
                    ClockSettingsDefaults.prefs.setClockHeight(this.fragment.getBinding().clockView.getHeight());
                }
                break;
            // Kinds 13 to 16 mirror 5 to 8 but assign ClockSettings static fields directly instead
            // of calling a prefs setter.
            case 13:
                if (n == null || n != 0) {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockTop = n;
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    ClockSettings.clockTop = this.fragment.getBinding().clockView.getTop();
                }
                break;
            case 14:
                if (n == null || n != 0) {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockBottom = n;
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    ClockSettings.clockBottom = this.fragment.getBinding().clockView.getBottom();
                }
                break;
            case 15:
                if (n == null || n != 0) {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockLeft = n;
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    ClockSettings.clockLeft = this.fragment.getBinding().clockView.getLeft();
                }
                break;
            case 16:
                if (n == null || n != 0) {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockRight = n;
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    ClockSettings.clockRight = this.fragment.getBinding().clockView.getRight();
                }
                break;
            case 19:
                if (n == null || n != 1) {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockWidth = n;
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    ClockSettings.clockWidth = this.fragment.getBinding().clockView.getWidth();
                }
                break;
            // Kind 20, and any unlisted kind, lands here and sets ClockSettings.clockHeight.
            default:
                if (n == null || n != 1) {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    AppUtilsKt.checkNotNullAppend(n, "it");
                    ClockSettings.clockHeight = n;
                } else {
                    final SettingsCompanion clockPrefs = ClockSettings.prefs;
                    ClockSettings.clockHeight = this.fragment.getBinding().clockView.getHeight();
                }
                break;
        }
    }

    /**
     * Returns Unit.INSTANCE for every kind. The argument is cast for each kind, so a wrong type
     * throws ClassCastException; e.g. kind 9 needs a Float, kind 5 an Integer, and kind 0 a
     * Boolean.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                break;
            case 1:
                // Kind 1 checks the argument with checkParameterNotNull, then copies the hour,
                // seconds, dial and minutes elements onto the fragment.
                final ClockElements clockElements = (ClockElements) obj;
                AppUtilsKt.checkParameterNotNull(clockElements, "clockElements");
                this.fragment.clockHour = clockElements.clockHour;
                this.fragment.clockSeconds = clockElements.clockSeconds;
                this.fragment.clockDial = clockElements.clockDial;
                this.fragment.clockMinutes = clockElements.clockMinutes;
                break;
            case 2:
                invoke(((Boolean) obj).booleanValue());
                break;
            case 3:
                invoke(((Boolean) obj).booleanValue());
                break;
            case 4:
                // Kind 4 does not use the exception's content; it shows the localized
                // image_not_save message.
                final Exception exc = (Exception) obj;
                AppUtilsKt.checkParameterNotNull(exc, "it");
                final String string = this.fragment.getString(R.string.image_not_save);
                AppUtilsKt.checkNotNullAppend(string, "getString(R.string.image_not_save)");
                AppUtils.showToast(this.fragment, string);
                break;
            case 5:
                applyIntValue((Integer) obj);
                break;
            case 6:
                applyIntValue((Integer) obj);
                break;
            case 7:
                applyIntValue((Integer) obj);
                break;
            case 8:
                applyIntValue((Integer) obj);
                break;
            case 9:
                applyFloatValue((Float) obj);
                break;
            case 10:
                applyFloatValue((Float) obj);
                break;
            case 11:
                applyIntValue((Integer) obj);
                break;
            case 12:
                applyIntValue((Integer) obj);
                break;
            case 13:
                applyIntValue((Integer) obj);
                break;
            case 14:
                applyIntValue((Integer) obj);
                break;
            case 15:
                applyIntValue((Integer) obj);
                break;
            case 16:
                applyIntValue((Integer) obj);
                break;
            case 17:
                applyFloatValue((Float) obj);
                break;
            case 18:
                applyFloatValue((Float) obj);
                break;
            case 19:
                applyIntValue((Integer) obj);
                break;
            // Kind 20 and any unlisted kind expect an Integer and end in applyIntValue's default
            // branch.
            default:
                applyIntValue((Integer) obj);
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Acts only on true; false does nothing for every kind. Kind 2 opens the premium dialog
     * destination, and kinds 0 and 3, like any other kind, open the app settings.
     */
    public final void invoke(boolean b) {
        switch (this.kind) {
            case 0:
                if (b) {
                    this.fragment.openAppSettings();
                }
                break;
            case 2:
                if (b) {
                    // Navigates through the fragment's NavController to action_premiumDialog, with
                    // no arguments or options.
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_premiumDialog, null, null);
                }
                break;
            default:
                if (b) {
                    this.fragment.openAppSettings();
                }
                break;
        }
    }
}
