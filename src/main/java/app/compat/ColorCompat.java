package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource's value for a context (ContextCompat.getColor), as the clock screens' listeners call it. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
