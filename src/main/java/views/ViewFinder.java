package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The hand-written bindings' child lookup as the published build's merged helper took it (id first,
 * then the root): ViewBindings.findChildViewById(root, id), null when the root has no such child.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
