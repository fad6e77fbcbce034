/*
 * Groups one page's views into public final fields that the constructor sets once, so later code
 * reads them instead of looking each one up again. Apart from root and titleText, every field is
 * typed only as View, even though the constructor takes narrower types. Code that needs the list,
 * the switch or the tabs casts the field back to its widget type.
 */
package app.aod;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the onboarding sound page (fragment_onboarding_sound, OnboardingSoundFragment): back text, accent and
 * divider views, the content block, the sound list, the vibrate switch, the tabs, the title and the Next text.
 * A shrinker-merged binding: the last constructor argument is its kind. OnboardingSoundFragment looks the views up
 * and builds it.
 */
public final class AodControlsBinding {
    public final ConstraintLayout root;
    public final View secondaryButton;
    public final View accentView;
    public final View lineView;
    public final View contentLayout;
    public final View recyclerView;
    public final View materialSwitch;
    public final View tabLayout;
    public final TextView titleText;
    public final View primaryButton;
    /**
     * Stored exactly as passed; nothing in this class reads it.
     */
    public final int kind;

    public AodControlsBinding(ConstraintLayout root, TextView secondaryButton, View accentView, View lineView,
            ConstraintLayout contentLayout, RecyclerView recyclerView, MaterialSwitch materialSwitch, TabLayout tabLayout,
            TextView titleText, TextView primaryButton, int kind) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.accentView = accentView;
        this.lineView = lineView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.materialSwitch = materialSwitch;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.kind = kind;
    }

    /**
     * Returns the same root the constructor received, so a null root passed in comes back as null.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
