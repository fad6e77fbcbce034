/*
 * Stores a root and four views in constructor order, and also exposes two of them under a second
 * name.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The shrinker-merged binding of two four-view layouts (slots in constructor order, the kind not
 * stored), shared by its callers:
 * <ul>
 *   <li>OptionAdapter's colour-triad row (kind 9): the card (firstView) and the three swatches
 *   (secondView to fourthView).</li>
 *   <li>JalneTorClickListener's colour sheet (kind 10): colour layout, list (listView), image,
 *   tabs (tabLayout).</li>
 * </ul>
 * The views keep their layouts' types; callers cast them.
 */
public final class ColorTriadBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View listView;
    public final View tabLayout;

    // The kind argument is not stored.
    public ColorTriadBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        // listView is the same object as secondView, and tabLayout the same as fourthView. No view
        // is looked up again, so for the triad row these names simply reach the second and fourth
        // swatch.
        this.listView = secondView;
        this.tabLayout = fourthView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
