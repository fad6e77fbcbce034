/*
 * Static helpers that map small 1-based int codes to constant names and back, build strings and
 * run null checks. The name mappers differ in their fallback: maskModeName, layerTypeName,
 * jsonTokenName, clockTypeName and constraintTypeName return the text "null" for an unknown code.
 * connectionTypeName, anchorName, clockTypeNameOrThrow and toIndex instead throw a
 * NullPointerException. parseClockType is the inverse of clockTypeName. The remaining methods wrap
 * StringBuilder, HashMap, Bundle and view calls so a caller needs only one call.
 */
package app.util2;

import app.ui.binding.LayoutBinding;
import aod.ui.inflate.AodButtonRelayClickListener;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import java.util.Collection;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ValueNames {

    /**
     * Codes start at 1, so 0 and negative numbers fall to the default like any other unknown code.
     */
    public static String maskModeName(int input) {
        switch (input) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                // The default is the four-letter string "null", not a null reference, so every
                // input gets a non-null result.
                return "null";
        }
    }

    public static String layerTypeName(int input) {
        switch (input) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    public static String jsonTokenName(int input) {
        switch (input) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String clockTypeName(int input) {
        switch (input) {
            case 1:
                return "DIGITAL";
            case 2:
                return "ORBITAL";
            case 3:
                return "FLIP_CLOCK";
            case 4:
                return "ANALOG";
            case 5:
                return "RAINBOW";
            case 6:
                return "OVAL";
            default:
                return "null";
        }
    }

    public static String constraintTypeName(int input) {
        switch (input) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Inverse of clockTypeName: "ANALOG" gives 4, and clockTypeName(4) gives "ANALOG" back.
     * Matching is exact and case-sensitive, so "analog" throws IllegalArgumentException; a null
     * name throws NullPointerException before any comparison.
     */
    public static int parseClockType(String string) {
        if (string == null) throw new NullPointerException("Name is null");
        if (string.equals("DIGITAL")) {
            return 1;
        } else if (string.equals("ORBITAL")) {
            return 2;
        } else if (string.equals("FLIP_CLOCK")) {
            return 3;
        } else if (string.equals("ANALOG")) {
            return 4;
        } else if (string.equals("RAINBOW")) {
            return 5;
        } else if (string.equals("OVAL")) {
            return 6;
        }
        throw new IllegalArgumentException("No enum constant com.talnoren.customizableclocks.aod.domain.ClockType." + string);
    }

    /**
     * throw null raises a NullPointerException, so any code other than 1 to 3 fails instead of
     * returning a value.
     */
    public static String connectionTypeName(int input) {
        switch (input) {
            case 1:
                return "ctv";
            case 2:
                return "mobile";
            case 3:
                return "other";
            default:
                throw null;
        }
    }

    public static String anchorName(int input) {
        switch (input) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Same table as clockTypeName, but an unknown code such as 0 or 7 throws NullPointerException
     * instead of returning "null".
     */
    public static String clockTypeNameOrThrow(int input) {
        switch (input) {
            case 1:
                return "DIGITAL";
            case 2:
                return "ORBITAL";
            case 3:
                return "FLIP_CLOCK";
            case 4:
                return "ANALOG";
            case 5:
                return "RAINBOW";
            case 6:
                return "OVAL";
            default:
                throw null;
        }
    }

    /**
     * Returns 1 and 2 unchanged and throws NullPointerException for any other value.
     */
    public static int toIndex(int input) {
        switch (input) {
            case 1:
                return 1;
            case 2:
                return 2;

            default:
                throw null;
        }
    }

    /**
     * Shifts by inputMin, scales, then adds outputMin. Input 5, inputMin 2, scale 3 and outputMin
     * 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float input, float inputMin, float scale, float outputMin) {
        return (((input - inputMin) * scale) + outputMin);
    }

    /**
     * Adds leftMask to the hash code of left, then multiplies by rightMask. Both steps use int
     * arithmetic and wrap on overflow, and a null left throws NullPointerException.
     */
    public static int hashCombine(String left, int leftMask, int rightMask) {
        return (leftMask + left.hashCode()) * rightMask;
    }

    /**
     * bundle and key are only checked against null, with bundleName and keyName as the names
     * reported. The value returned is the one stored under lookupKey.
     */
    public static Object getBundleValue(Bundle bundle, String bundleName, String key, String keyName, String lookupKey) {
        AppUtilsKt.checkParameterNotNull(bundle, bundleName);
        AppUtilsKt.checkParameterNotNull(key, keyName);
        return bundle.get(lookupKey);
    }

    /**
     * The int is turned into text first, so 7 and "px" give "7px".
     */
    public static String prefixWith(int template, String format) {
        return template + format;
    }

    /**
     * Uses the runtime class name, so an Integer with "#" gives "java.lang.Integer#".
     */
    public static String classNameWith(Number instance, String format) {
        return instance.getClass().getName() + format;
    }

    /**
     * Joins the two strings and then the char, so "a", "b" and 'c' give "abc".
     */
    public static String appendChar(String builder, String template, char format) {
        return new StringBuilder(builder).append(template).append(format).toString();
    }

    public static String concat3(String instance, String template, String format) {
        return instance + template + format;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Returns the whole contents of the builder, not just the appended part. A builder holding
     * "n=" with 3 and "!" returns "n=3!".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder itself, so callers can keep appending to it.
     */
    public static StringBuilder newBuilderWithLong(String prefix, long number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilderConcat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * firstValue goes under k1 and v2 under k2. When k1 equals k2, the second put replaces the
     * first.
     */
    public static void putTwoEntries(int firstValue, HashMap<String, Integer> map, String k1, int v2, String k2) {
        map.put(k1, firstValue);
        map.put(k2, v2);
    }

    /**
     * Returns a one-element iterator over a new AndroidExceptionPreHandler. Any Throwable from
     * building it is rethrown as a ServiceConfigurationError that keeps the cause.
     */
    public static Iterator loadInterceptors() {
        try {
            return Arrays.asList(new AndroidExceptionPreHandler()).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * Same shape as loadInterceptors, with an AndroidDispatcherFactory as the single element.
     */
    public static Iterator loadConverters() {
        try {
            return Arrays.asList(new AndroidDispatcherFactory()).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * The null checks cover outer and inner, but the membership test is for value.
     */
    public static boolean checkContains(Collection outer, String outerName, Object inner, String innerName, Object value) {
        AppUtilsKt.checkParameterNotNull(outer, outerName);
        AppUtilsKt.checkParameterNotNull(inner, innerName);
        return outer.contains(value);
    }

    /**
     * second goes to checkNotNullAppend only after the visibility of first has been updated.
     */
    public static void setVisibilityPair(ConstraintLayout first, int firstVisibility, ConstraintLayout second, String secondName, int secondVisibility) {
        first.setVisibility(firstVisibility);
        AppUtilsKt.checkNotNullAppend(second, secondName);
        second.setVisibility(secondVisibility);
    }

    public static void setVisibilityPairOrdered(ConstraintLayout first, String firstName, int firstVisibility, ConstraintLayout second, String secondName) {
        AppUtilsKt.checkNotNullAppend(first, firstName);
        first.setVisibility(firstVisibility);
        AppUtilsKt.checkNotNullAppend(second, secondName);
    }

    /**
     * The given listener is attached to view. The new listener returned for binding and index is
     * not attached to anything here.
     */
    public static AodButtonRelayClickListener setRelayClick(ImageView view, AodButtonRelayClickListener listener, LayoutBinding binding, int index) {
        view.setOnClickListener(listener);
        return new AodButtonRelayClickListener(binding, index);
    }

    /**
     * A flag of 0 stands for a missing value. The NullPointerException is passed through
     * sanitizeStackTrace with the class name of AppUtilsKt before it is thrown.
     */
    public static void checkNotNullFlag(int flag) {
        if (flag == 0) {
            NullPointerException exception = new NullPointerException();
            AppUtilsKt.sanitizeStackTrace(AppUtilsKt.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Same as checkNotNullFlag, but the exception carries a message built from paramName.
     */
    public static void checkNotNullWithMessage(int flag, String paramName) {
        if (flag == 0) {
            NullPointerException exception = new NullPointerException(AppUtilsKt.buildNullParameterMessage(paramName));
            AppUtilsKt.sanitizeStackTrace(AppUtilsKt.class.getName(), exception);
            throw exception;
        }
    }
}
