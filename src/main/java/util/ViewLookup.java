/*
 * Two id-first lookups with identical bodies, both forwarding to ViewBindings.findChildViewById
 * with the arguments swapped.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings.findChildViewById as the bindings and adapters call it under this name: the id first, then
 * the root; null when the root has no such child.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Same behaviour as findChildViewById above; only the name differs.
     */
    public static <T extends View> T findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
