/*
 * Static helpers that adapt two library calls for callers: a child-view lookup that takes the id
 * before the root view, and Hilt's fragment view-model factory.
 */
package app.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * androidx.viewbinding.ViewBindings.findChildViewById under the name and argument order (id first) the shrinker
 * left at its callers.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        // Swaps the arguments into the library's (root, id) order; the cast to T happens at the
        // caller's assignment, so a wrong view type fails there, and a missing id gives null.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Hilt's fragment view-model factory (DefaultViewModelFactories.getFragmentFactory), as the AOD base calls it. */
    public static ViewModelProvider.Factory createHiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // The delegate factory is passed through unchanged; Hilt's wrapper for this fragment is
        // returned.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
