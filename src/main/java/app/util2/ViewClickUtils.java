/*
 * Static forwarder that lets Java callers attach the debounced click listener through this class;
 * each call passes the same view and action straight to UriPathResolver.setSafeClickListener.
 */
package app.util2;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The debounced click listener as the digital screen's apply button names it: UriPathResolver.setSafeClickListener.
 */
public abstract class ViewClickUtils {
    public static void setSafeClickListener(View view, Function0 action) {
        UriPathResolver.setSafeClickListener(view, action);
    }
}
