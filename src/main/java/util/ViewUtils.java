/*
 * Turns a Kotlin no-argument function into a click listener; it replaces any earlier listener on
 * the view and discards the action's result.
 */
package util;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** View helpers the splash calls: setListener runs the action on every click of the view. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setListener(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
