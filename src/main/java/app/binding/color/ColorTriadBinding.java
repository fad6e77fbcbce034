/*
 * A typed holder set once by the constructor: the list, the close button and the tabs keep their
 * widget types, so callers use them without casts. colorLayout stays a plain View, and getRoot
 * returns the root passed in.
 */
package app.binding.color;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the edge-light style picker sheet (layout el_style_sheet, 2131558706): the style list (listView, ids
 * color_listView), its tabs (tabLayout), the close button and the list's container (colorLayout).
 * JalneTorClickListener looks the views up and builds it; ForwardingCallback kind 14 reads its tabs.
 */
public final class ColorTriadBinding {
    public final ConstraintLayout root;
    public final View colorLayout;
    public final RecyclerView listView;
    public final ImageFilterView btnClose;
    public final TabLayout tabLayout;
    public final int kind;

    public ColorTriadBinding(ConstraintLayout root, View colorLayout, RecyclerView listView, ImageFilterView btnClose,
            TabLayout tabLayout, int kind) {
        this.root = root;
        this.colorLayout = colorLayout;
        this.listView = listView;
        this.btnClose = btnClose;
        this.tabLayout = tabLayout;
        // Stored as passed; nothing in this class reads it.
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
