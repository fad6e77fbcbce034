/*
 * Inflates or wraps the main activity layout and keeps direct references to its root frame and to
 * the fragment container inside it. Both inflate overloads end in bind, which checks that the
 * container exists, so every instance has both views set.
 */
package com.talnoren.customizableclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of layout activity_main: the root frame and the nav host that MainActivity finds by id.
 */
public final class ActivityMainBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainerView;

    private ActivityMainBinding(FrameLayout rootView, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout's own root rather than the
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true; the one-argument inflate passes
            // null together with false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // findChildViewById searches the root's descendants for the id.
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView);
        if (fragmentContainerView == null) {
            // A layout without the container fails here, naming the missing id's resource, rather
            // than leaving a null field to fail later.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragmentContainerView)));
        }
        // The cast assumes the layout's root element is a FrameLayout; any other root throws
        // ClassCastException.
        return new ActivityMainBinding((FrameLayout) rootView, fragmentContainerView);
    }
}
