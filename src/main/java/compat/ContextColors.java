package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The colour lookup as the clock screens' font dialogs name it: ContextCompat.getColor.
 */
public abstract class ContextColors {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
