package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;

import alarm.listeners.ViewModelStoreFactory;
import app.clock.customization.ViewModelInitializerFactory;
import app.clock2.AlarmEditorViewModel;
import app.ui.tasks.BaseFragment;
import kotlin.jvm.internal.Reflection;

/**
 * The wallpaper catalogue screen (nav destination wallpaperFragment), as far as its callers reach
 * it: the two lists the catalogue observers fill (all wallpapers, and the first three as
 * trending), the flag that the lists got real data, and the activity-scoped wallpaper view model
 * that keeps the favourites.
 */
public final class WallpaperFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;
    public static final int DEFAULT_VALUE = 0;
    public ListAdapter wallpapersAdapter;
    public ListAdapter trendingAdapter;
    public boolean isLoaded;
    public final ViewModelLazy<AlarmEditorViewModel> wallpaperViewModel;

    public WallpaperFragment() {
        // The same activity-scoped view model the other wallpaper screens share.
        this.wallpaperViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class), new ViewModelInitializerFactory(this, 13), new ViewModelInitializerFactory(this, 14), new ViewModelStoreFactory(this, 21));
    }

    public final AlarmEditorViewModel getWallpaperViewModel() {
        return (AlarmEditorViewModel) this.wallpaperViewModel.getValue();
    }
}
