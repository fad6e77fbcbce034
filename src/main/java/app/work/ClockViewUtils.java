/*
 * Static helpers for the clock customization screens, also used by SystemIdInfo for its hash. The
 * apply methods copy one property from a DigitalClockCustomView into ClockSettings or a
 * PrefsHelper, then return the fragment's binding so a caller can continue in the same expression.
 * The bottom-sheet methods look up the BottomSheetBehavior attached to a view, pass it with a
 * label to checkNotNullAppend, and set its state, and in one case its peek height. Several
 * overloads and aliases route to those same steps. The remaining helpers build strings, register
 * LiveData observers, format the current time, clamp floats and combine hash codes.
 */
package app.work;

import android.app.Dialog;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import prefs.ClockSettings;
import app.common.PrefsHelper;
import app.clock.customization.DateStyleLambda;
import app.clock.customization.FontSliderCallback;
import app.clock.customization.NeonFloatSetterLambda;
import app.clock.customization.SliderValueHandler;
import app.ui.binding.ClockCustomizationBinding;
import app.util2.AppUtilsKt;

public abstract class ClockViewUtils {
    /**
     * Reads the view's current time colour and stores it through the static ClockSettings setter.
     * The binding is only fetched from the fragment for the caller and is not changed here.
     */
    public static ClockCustomizationBinding applyTimeColor(DigitalClockCustomView digitalClockCustomView, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setTimeColor(digitalClockCustomView.getTimeColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyDateColor(DigitalClockCustomView digitalClockCustomView, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setDateColor(digitalClockCustomView.getDateColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyTimeFont(DigitalClockCustomView digitalClockCustomView, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setTimeFont(digitalClockCustomView.getTimeFont());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyDayColor(DigitalClockCustomView digitalClockCustomView, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setDayColor(digitalClockCustomView.getDayColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyDateFont(DigitalClockCustomView digitalClockCustomView, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setDateFont(digitalClockCustomView.getDateFont());
        return fragment.getBinding();
    }

    /**
     * Unlike the colour and font helpers, position and height go to the given PrefsHelper instance
     * rather than ClockSettings. The stored value is whatever the view's getLeft() reports at call
     * time.
     */
    public static ClockCustomizationBinding applyLeftPosition(DigitalClockCustomView digitalClockCustomView, PrefsHelper prefsHelper, DigitalClockCustomizationFragment fragment) {
        prefsHelper.setLeft(digitalClockCustomView.getLeft());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyHeight(DigitalClockCustomView digitalClockCustomView, PrefsHelper prefsHelper, DigitalClockCustomizationFragment fragment) {
        prefsHelper.setHeight(digitalClockCustomView.getHeight());
        return fragment.getBinding();
    }

    /**
     * Sets the content first, then both cancel flags, and returns the dialog's Window for any
     * further setup by the caller.
     */
    public static Window setupDialog(Dialog dialog, ConstraintLayout constraintLayout, boolean cancelable, boolean canceledOnTouchOutside) {
        dialog.setContentView(constraintLayout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog.getWindow();
    }

    public static BottomSheetBehavior createConfiguredBottomSheet(FrameLayout frameLayout, String str, int i, int i2) {
        // BottomSheetBehavior.from throws IllegalArgumentException when the frame is not a direct
        // child of a CoordinatorLayout or has no BottomSheetBehavior in its layout params.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        // str is handed to checkNotNullAppend along with the behavior as the label for that check.
        AppUtilsKt.checkNotNullAppend(behavior, str);
        // State is applied before the peek height: i is a BottomSheetBehavior state constant and
        // i2 a peek height in pixels.
        behavior.setState(i);
        behavior.setPeekHeight(i2);
        return behavior;
    }

    /**
     * The same sheet set-up for callers that give no label for the null check (the analog screen's
     * panels): the frame's behaviour gets the state and the peek height.
     */
    public static BottomSheetBehavior createConfiguredBottomSheet(FrameLayout frameLayout, int i, int i2) {
        return createConfiguredBottomSheet(frameLayout, "from(binding.frame)", i, i2);
    }

    public static BottomSheetBehavior createBottomSheetBehavior(FrameLayout frameLayout, String str, int i) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        AppUtilsKt.checkNotNullAppend(behavior, str);
        behavior.setState(i);
        return behavior;
    }

    /** createBottomSheetBehavior for the Kotlin callers that name the sheet's view type (createBottomSheetBehavior<View>(..)). */
    public static <V extends android.view.View> BottomSheetBehavior<V> createBottomSheetBehavior(android.view.View view, String str, int i) {
        // The cast to V is unchecked and erased, so any View gets through the cast; from still
        // rejects a view without a sheet behavior.
        BottomSheetBehavior<V> behavior = BottomSheetBehavior.from((V) view);
        AppUtilsKt.checkNotNullAppend(behavior, str);
        behavior.setState(i);
        return behavior;
    }

    public static String joinMixedFields(String str, int i, String str2, int i2, String str3) {
        // Example: ("w", 3, "-", 7, "!") gives "w3-7!". A null str throws NullPointerException
        // from the StringBuilder constructor, while a null str2 or str3 appends the text "null".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static void enqueueSystemIdDeleteFourth(int i, FontSliderCallback fontSliderCallback, LiveData observable, LifecycleOwner owner) {
        // Registers a new observers.ObserverAdapter built from i and the callback. LiveData
        // delivers values to it only while owner is at least started and removes it when owner is
        // destroyed. Each call adds another observer, so two calls with the same arguments give
        // two deliveries per change.
        observable.observe(owner, new observers.ObserverAdapter(i, fontSliderCallback));
    }

    public static void enqueueSystemIdDeleteThird(int i, NeonFloatSetterLambda neonFloatSetterLambda, LiveData observable, LifecycleOwner owner) {
        // Same registration as the method above, with a NeonFloatSetterLambda as the callback.
        observable.observe(owner, new observers.ObserverAdapter(i, neonFloatSetterLambda));
    }

    public static void enqueueSystemIdDeleteSecond(int i, DateStyleLambda dateStyleLambda, LiveData observable, LifecycleOwner owner) {
        observable.observe(owner, new observers.ObserverAdapter(i, dateStyleLambda));
    }

    public static void enqueueSystemIdDeleteFirst(int i, SliderValueHandler sliderValueHandler, LiveData observable, LifecycleOwner owner) {
        observable.observe(owner, new observers.ObserverAdapter(i, sliderValueHandler));
    }

    /**
     * The text is set before the pattern is parsed. The view already shows str even when str2 is
     * not a valid pattern and the SimpleDateFormat constructor throws IllegalArgumentException.
     * The formatter uses the default locale.
     */
    public static SimpleDateFormat setTextAndFormatter(TextView textView, String str, String str2) {
        textView.setText(str);
        return new SimpleDateFormat(str2);
    }

    public static String formatCurrentTime(SimpleDateFormat simpleDateFormat) {
        Calendar calendar = Calendar.getInstance();
        // Format.format(Object) accepts a Number as epoch milliseconds, so the boxed Long formats
        // the current instant in the formatter's own time zone.
        return simpleDateFormat.format(Long.valueOf(calendar.getTimeInMillis()));
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        // String concatenation turns any null argument into the text "null" instead of throwing.
        return str + str2 + str3 + str4;
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * The builder is returned unfinished, still open to further appends. A null str appends
     * "null".
     */
    public static StringBuilder builderOfPair(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder builderOfTriple(String str, String str2, String str3) {
        // Unlike builderOfPair, a null str here throws NullPointerException from the constructor.
        return new StringBuilder(str).append(str2).append(str3);
    }

    // Accepts only 1 to 4; any other value throws a NullPointerException.
    public static int mapIndex(int i) {
        // Each accepted value maps to itself, so the method works only as a range check for 1 to
        // 4.
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    public static String appendAndReturn(StringBuilder sb, String str, char ch) {
        // Mutates the caller's builder, so str and ch stay in sb after the call. The returned
        // String is a snapshot of the whole builder, including anything appended earlier.
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    public static void requireNull(Object obj) {
        // Null passes silently; any non-null object, whatever its type, throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static float subtractInterpolated(float value, float scale, float from, float to, float base) {
        // Clamps value/scale into [from, to] with Kotlin's coerceIn, which throws
        // IllegalArgumentException when from exceeds to, then subtracts the result from base.
        // Example: value 30, scale 10, range 0 to 1 and base 1 gives 3, clamped to 1, so the
        // result is 0. With value 4 the quotient is 0.4 and the result 0.6.
        return base - kotlin.ranges.RangesKt.coerceIn(value / scale, from, to);
    }

    public static void setupBottomSheetBehavior(FrameLayout frameLayout, String str, int i) {
        // Same lookup, null check and state change as createBottomSheetBehavior, but the behavior
        // is not returned.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        AppUtilsKt.checkNotNullAppend(behavior, str);
        behavior.setState(i);
    }

    /** The emoji screen's name for setupBottomSheetBehavior (sets the frame's sheet state). */
    public static void setBottomSheetState(FrameLayout frameLayout, String str, int i) {
        setupBottomSheetBehavior(frameLayout, str, i);
    }

    public static StringBuilder builderOf(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static String appendBoolean(String str, boolean flag) {
        // Example: ("shown=", true) gives "shown=true". A null str throws NullPointerException
        // from the constructor.
        return new StringBuilder(str).append(flag).toString();
    }

    public static int combineHash(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so this computes (i + i2) * i3, and int overflow wraps
        // silently. SystemIdInfo passes generation, the id's hash times 31, and 31.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static void logWarning(String str2, int i, String str) {
        // The tag comes last in the parameter list: logWarning("retries=", 3, "Clock") logs
        // "retries=3" under tag "Clock".
        Log.w(str, new StringBuilder(str2).append(i).toString());
    }

    // ---- The same helpers under the names other callers use ----

    /** createBottomSheetBehavior, as the digital screen's apply step reads the frame's behaviour. */
    public static BottomSheetBehavior getBehavior(FrameLayout frameLayout, String str, int i) {
        return createBottomSheetBehavior(frameLayout, str, i);
    }

    /** setupBottomSheetBehavior, as the digital screen's preview step sets the frame's state. */
    public static void setBehaviorState(FrameLayout frameLayout, String str, int i) {
        setupBottomSheetBehavior(frameLayout, str, i);
    }

    public static String concat(String str, String str2) {
        // Delegates to concatStrings, so null arguments become "null".
        return concatStrings(str, str2);
    }

    public static String concatBoolean(String str, boolean flag) {
        return appendBoolean(str, flag);
    }
}
