/*
 * Holds one CategoriesFragment reference in a final field, set once by the constructor.
 */
package app.wallpaper.ui;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesFragment;

public final class CategoriesFragmentHolder {
    public final CategoriesFragment fragment;

    public CategoriesFragmentHolder(CategoriesFragment fragment) {
        this.fragment = fragment;
    }
}
