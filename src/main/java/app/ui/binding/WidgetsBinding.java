/*
 * Holds the widgets screen's views and an integer kind in final fields. Every argument is stored
 * as given, with no lookup or null check here, and getRoot returns the root passed in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the widgets screen (layout app_wake_alarm_onboarding): back button, title (textView11), subtitle
 * (textView12), premium button (textView14) and the preview grid. kind is the merged binding's variant number
 * (12 for this screen). WidgetsFragment looks the views up itself and builds this holder.
 */
public final class WidgetsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView14;
    /**
     * This class only stores and exposes kind and never branches on it, so any meaning it has
     * comes from the code that reads it.
     */
    public final int kind;

    public WidgetsBinding(ConstraintLayout root, ImageView backButton, RecyclerView recyclerView, TextView textView11,
                          TextView textView12, TextView textView14, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
