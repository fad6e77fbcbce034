package util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * The process-wide flags and values the clock screens' background actions (actions.ActionDispatcher)
 * read and write: which settings store is active (useDefaults), the picked picture's path
 * (languageTag), the colour code (lastError), the flags set before a customisation screen opens
 * (backPressed, widgetUpdated, widgetEnabled, connected, adShown), the counter's state (nightMode,
 * playerPaused, lastPlayedAt), the transition flag and the blurred background.
 *
 * NOTE: the same-meaning values the screens use live in app.util2.AppUtilsKt (languageTag,
 * useDefaults, lastError, isBackPressed, isWidgetUpdated, ...). The published build had one class
 * for both; joining them means pointing ActionDispatcher's 91 "Constants." uses at AppUtilsKt.
 */
public final class Constants {
    private Constants() {
    }

    public static boolean useDefaults;
    public static String languageTag = "";
    public static String lastError = "";
    public static boolean backPressed;
    public static boolean widgetUpdated;
    public static boolean widgetEnabled;
    public static boolean connected;
    public static boolean adShown;
    public static boolean animateTransitions = true;
    public static boolean nightMode;
    public static boolean playerPaused;
    public static long lastPlayedAt;
    public static Bitmap blurredBitmap;

    /** Shows a decoded picture in an image view with the app's cross-fade (app.util2.loadImageInto). */
    public static void loadImageInto(Fragment fragment, Object model, ImageView imageView) {
        app.util2.AppUtilsKt.loadImageInto(fragment, model, imageView);
    }
}
