/*
 * Holds typed references to the always-on display style picker's root and its four child views.
 * inflate builds the view tree from a numeric layout resource and passes the root to bind. bind
 * looks up each child by numeric id and constructs the binding only when all four are present. The
 * binding keeps no other state, and each field points into the single inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the always-on display style picker (layout fragment_always_on_display, 2131558620): the settings
 * button (primaryButton), the second action (secondaryButton), the premium label (textView14) and the grid of
 * AOD styles (framesRecyclerView). AodFragmentBase builds it when the fragment attaches.
 */
public final class AodBinding {
    public final ConstraintLayout root;
    public final ImageView primaryButton;
    public final ConstraintLayout secondaryButton;
    public final RecyclerView framesRecyclerView;
    public final TextView textView14;

    public AodBinding(ConstraintLayout root, ImageView primaryButton, ConstraintLayout secondaryButton,
            RecyclerView framesRecyclerView, TextView textView14) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.framesRecyclerView = framesRecyclerView;
        this.textView14 = textView14;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params, then attached by hand when
        // attachToParent is true; parent must then be non-null.
        View view = inflater.inflate(2131558620, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AodBinding bind(View view) {
        // All four lookups run before any check, so each view is searched for even when an earlier
        // one is absent.
        ImageView primaryButton = (ImageView) ViewBindings.findChildViewById(view, 2131362922);
        ConstraintLayout secondaryButton = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363144);
        RecyclerView framesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363790);
        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131364076);
        // Any single null fails the whole bind. The message is the same whichever view is absent,
        // so it does not tell which id was missing.
        if (primaryButton == null || secondaryButton == null || framesRecyclerView == null || textView14 == null) {
            throw new NullPointerException("Missing required view in fragment_always_on_display");
        }
        // The cast requires the inflated top view itself to be a ConstraintLayout.
        return new AodBinding((ConstraintLayout) view, primaryButton, secondaryButton, framesRecyclerView, textView14);
    }
}
