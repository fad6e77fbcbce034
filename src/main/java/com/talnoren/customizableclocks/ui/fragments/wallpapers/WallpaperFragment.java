package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;

import alarm.listeners.ViewModelStoreFactory;
import app.wallpaper.ui.FragmentViewModelFactoryProvider;
import app.clock2.AlarmEditorViewModel;
import app.ui.tasks.BaseFragment;
import app.wallpaper.ui.WallpaperClickListener;
import com.talnoren.customizableclocks.R;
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
        this.wallpaperViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class), new FragmentViewModelFactoryProvider(this, 1), new FragmentViewModelFactoryProvider(this, 0), new ViewModelStoreFactory(this, 21));
    }

    public final AlarmEditorViewModel getWallpaperViewModel() {
        return (AlarmEditorViewModel) this.wallpaperViewModel.getValue();
    }

    /*
     * The catalogue hub's view (wall part). Its recovered layout binding (WallpaperFragmentBase: 22 views, trending
     * pager, category frames filled by WallpaperFragmentObserver) stays out of the build; the screen shows the entries
     * WallpaperClickListener serves: Wi-Fi settings (0), all categories (1), premium (2), the Games / Abstract /
     * Nature / Fantasy frames (3-6), favourites (7), downloads (8), back (9).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int[] entries = {R.id.wallpaperWifiButton, R.id.wallpaperCategoriesButton, R.id.wallpaperProButton,
                R.id.frameGaming, R.id.frameAbstract, R.id.frameNature, R.id.frameFantasy,
                R.id.wallpaperFavoritesButton, R.id.wallpaperDownloadsButton, R.id.wallpaperBackButton};
        for (int action = 0; action < entries.length; action++) {
            view.findViewById(entries[action]).setOnClickListener(new WallpaperClickListener(this, action));
        }
    }

    /** Opens one category's wallpapers (the frames' fixed categories), as the categories list does. */
    public final void navigateToCategory(int categoryId, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putInt("cid_value", categoryId);
        bundle.putString("cid_name", categoryName);
        navigateToFragment(null, R.id.categoriesWallpaper, bundle);
    }

    /** Navigation with arguments (the premium gate's source / next screen). */
    public final void navigateWithArgs(Integer destinationId, int containerId, Bundle bundle) {
        navigateToFragment(destinationId, containerId, bundle);
    }
}
