/*
 * Wraps the event tab layout's root and its list of preset events, built in one step by inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the event tab (layout wallpapers_layout, EventFragment): the list of preset events.
 * (The recovered code called it app.work.WallpaperBinding, a name the wallpaper adapter uses for its
 * card.) The kind argument is the shrinker's merge tag and is not stored.
 */
public final class EventListBinding {
    public final ConstraintLayout root;
    public final RecyclerView content;

    public EventListBinding(int kind, ConstraintLayout root, RecyclerView content) {
        this.root = root;
        this.content = content;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The optional attach happens before the list lookup. The lookup result is stored as returned,
     * with no presence check, so content is null when the layout has no such child. The root cast
     * throws ClassCastException if the inflated root is not a ConstraintLayout.
     */
    public static EventListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallpapers_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new EventListBinding(26, (ConstraintLayout) view,
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleviewWallpapers));
    }
}
