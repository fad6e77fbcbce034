package viewutils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings.findChildViewById under the name and argument order (id first) the shrinker
 * left at its callers.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
