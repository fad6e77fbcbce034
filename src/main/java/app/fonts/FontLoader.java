/*
 * Loads a font resource through ResourcesCompat with the arguments in resource-then-context order;
 * load, loadFont and getFont do exactly the same thing. A missing font resource makes
 * ResourcesCompat throw Resources.NotFoundException.
 */
package app.fonts;
// In app.fonts, not a top-level "fonts" package: a fonts/ folder on the class path hides the system fonts that
// Robolectric's native graphics look up under that name.

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat.getFont as the screens call it: the font resource first, then the context.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface loadFont(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface getFont(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
