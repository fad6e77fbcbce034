/*
 * Holds the picker page's views in fields set once by the constructor, and getRoot returns the top
 * layout. Every slot except the header ones is widened to View, so callers cast back to EditText,
 * RecyclerView or TextView as they need.
 */
package app.backgroundpicker;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the sleep-mode app picker (fragment_select_apps, SelectAppsFragment): the secondary text, the search
 * field, a divider, the app list, the Done text and the header that shows how many apps are selected (read as
 * selectedAppsText and tvControlledAppsCount by the selection callbacks). A shrinker-merged binding: the last
 * constructor argument is its kind. SelectAppsFragment looks the views up and builds it.
 */
public final class BackgroundPickerBinding {
    public final ConstraintLayout root;
    public final View secondaryButton;
    public final View inputField;
    public final View lineView;
    public final View recyclerView;
    public final View primaryButton;
    public final TextView headerText;
    public final TextView selectedAppsText;
    public final TextView tvControlledAppsCount;
    public final int kind;

    public BackgroundPickerBinding(ConstraintLayout root, TextView secondaryButton, EditText inputField, View lineView,
            RecyclerView recyclerView, TextView primaryButton, TextView headerText, int kind) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.headerText = headerText;
        // selectedAppsText and tvControlledAppsCount are the same object as headerText. Text set
        // through any of the three names lands on the one header view, and the last write wins.
        this.selectedAppsText = headerText;
        this.tvControlledAppsCount = headerText;
        // Kept as passed; this class never reads it.
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
