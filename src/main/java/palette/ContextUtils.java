/*
 * Holds a fixed, read-only list of five colour triads. It is built once when the class loads and
 * returned as the same instance on every call.
 */
package palette;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import models.ColorTriad;

/**
 * The edge-light colour presets the setup screen offers (its colour list, the sheet's default preset); the first is
 * the default triad the screen falls back to when no colours are stored.
 */
public final class ContextUtils {
    /**
     * The list is an unmodifiableList over Arrays.asList, so add, remove or set throws
     * UnsupportedOperationException, and the order, including the first entry used as the default,
     * cannot change.
     */
    private static final List<ColorTriad> COLOR_PRESETS = Collections.unmodifiableList(Arrays.asList(
            new ColorTriad("#279EE0", "#923AE9", "#E92F72"),
            new ColorTriad("#FF5722", "#FFC107", "#FFEB3B"),
            new ColorTriad("#00E676", "#00B0FF", "#651FFF"),
            new ColorTriad("#F50057", "#FF4081", "#FF80AB"),
            new ColorTriad("#FFFFFF", "#B0BEC5", "#607D8B")));

    private ContextUtils() {
    }

    public static List<ColorTriad> getColorPresets() {
        return COLOR_PRESETS;
    }
}
