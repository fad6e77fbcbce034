package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's system-service lookup as the recovered alarm page names it. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
