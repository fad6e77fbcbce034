/*
 * Builds the wallpapers hub over a binding that the base class creates on attach. onCreateView
 * only returns that binding's root. onViewCreated wires the buttons and adapters and starts
 * collecting wallpaper state for as long as the view lives. onResume refetches the categories, and
 * the two navigation methods pass arguments on to navigateToFragment.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;

import alarm.listeners.ViewModelStoreFactory;
import app.adapters.WallpaperAdapter2;
import app.remote.requests.ClockViewModel;
import app.util2.AppUtils;
import app.wallpaper.ui.CollectWallpaperStateKt;
import app.wallpaper.ui.WallpaperFetchAction;
import app.work.CoroutineScopes;
import coroutine.CoroutineLauncher;
import app.alarms.onboarding.FragmentCallbackLambda;
import app.clock2.AlarmEditorViewModel;
import app.util2.AppUtilsKt;
import app.wallpaper.ui.FragmentViewModelFactoryProvider;
import app.wallpaper.ui.WallpaperClickListener;
import app.wallpaper.ui.WallpaperFragmentBase;
import com.talnoren.customizableclocks.R;
import databinding.WallpaperBinding;
import kotlin.jvm.internal.Reflection;

/**
 * The wallpapers hub (nav destination wallpaperFragment), the Hilt screen over WallpaperFragmentBase, which binds its
 * layout on attach. It wires the hub's entries to WallpaperClickListener (Wi-Fi settings 0, all categories 1, premium 2,
 * the four category frames 3-6, favourites 7, downloads 8, back 9) and gives the wallpapers list and the trending pager
 * their adapters (a tap opens the preview through FragmentCallbackLambda 11). While the view lives it follows the
 * connection (collectWallpaperState: WallpaperFragmentObserver kind 0 fills the lists, through ForwardingCallback 23 from
 * the premium view model's wallpapers); each resume loads the categories for the frames (WallpaperFetchAction 0).
 * The premium view model is the activity's catalogue view model; baseUrl is the image host of the categories' thumbnails.
 */
public final class WallpaperFragment extends WallpaperFragmentBase {
    public static final int DEFAULT_TAB = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until the base class binds the layout. Read it through getBinding, which ends in
     * an exception rather than returning null.
     */
    public WallpaperBinding binding;
    /**
     * Both adapters are created in onViewCreated. They are null before the first view and are
     * replaced each time the view is recreated.
     */
    public ListAdapter wallpapersAdapter;
    public ListAdapter trendingAdapter;
    public boolean isLoaded;
    public final ViewModelLazy<AlarmEditorViewModel> wallpaperViewModel;
    public final ViewModelLazy<ClockViewModel> premiumViewModel;
    /**
     * Read once per instance from the catalogue.host system property, with the built-in host used
     * when that property is unset.
     */
    public final String baseUrl = System.getProperty("catalogue.host", "https://wallpaper.images.example/");

    public WallpaperFragment() {
        // The same activity-scoped view model the other wallpaper screens share.
        this.wallpaperViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class), new FragmentViewModelFactoryProvider(this, 1), new FragmentViewModelFactoryProvider(this, 0), new ViewModelStoreFactory(this, 21));
        this.premiumViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ClockViewModel.class), new FragmentViewModelFactoryProvider(this, 1), new FragmentViewModelFactoryProvider(this, 0), new ViewModelStoreFactory(this, 21));
    }

    public final ClockViewModel getPremiumViewModel() {
        return (ClockViewModel) this.premiumViewModel.getValue();
    }

    /** A category frame's thumbnail. */
    public static void loadImage(WallpaperFragment fragment, String url, ImageView target) {
        // Glide.with(fragment) ties the request to this fragment's lifecycle, so a load still
        // running when the fragment stops is paused and cleared with it.
        Glide.with(fragment).load(url).into(target);
    }

    public final AlarmEditorViewModel getWallpaperViewModel() {
        return this.wallpaperViewModel.getValue();
    }

    public final WallpaperBinding getBinding() {
        WallpaperBinding wallpaperBinding = this.binding;
        if (wallpaperBinding == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        return wallpaperBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WallpaperBinding b = getBinding();
        // The array position is the action code WallpaperClickListener receives: frameGaming is 3
        // and backIcon is 9. Inserting or reordering an entry changes what every later button
        // does.
        View[] entries = {b.wifiButton, b.seeAllButton, b.premiumButton, b.frameGaming, b.frameAbstract, b.frameMusic,
                b.frameRomantic, b.favoritesIcon, b.downloadsIcon, b.backIcon};
        for (int action = 0; action < entries.length; action++) {
            entries[action].setOnClickListener(new WallpaperClickListener(this, action));
        }
        // The list and the pager get separate adapters sharing one tap handler kind, so each keeps
        // its own rows.
        this.wallpapersAdapter = new WallpaperAdapter2(new FragmentCallbackLambda(this, 11));
        this.trendingAdapter = new WallpaperAdapter2(new FragmentCallbackLambda(this, 11));
        b.recyclerView.setAdapter(this.wallpapersAdapter);
        b.viewPager.setAdapter(this.trendingAdapter);
        b.dotsIndicator.attachTo(b.viewPager);
        // The scope comes from the view lifecycle owner, not the fragment. Collection stops when
        // the view is destroyed, and a recreated view starts a new collection.
        CoroutineLauncher.launch(CoroutineScopes.getScope(getViewLifecycleOwner()), null, 0,
                (scope, continuation) -> CollectWallpaperStateKt.collectWallpaperState(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including coming back from a category or preview screen, so the
        // frames' categories are fetched again each time.
        AppUtils.withTryCatch(null, new WallpaperFetchAction(this, 0), 3);
    }

    /** Opens one category's wallpapers (the frames' fixed categories), as the categories list does. */
    public final void navigateToCategory(int categoryId, String categoryName) {
        Bundle bundle = new Bundle();
        // The same keys the categories list puts, so the category screen receives one shape of
        // arguments from both callers.
        bundle.putInt("cid_value", categoryId);
        bundle.putString("cid_name", categoryName);
        navigateToFragment(null, R.id.categoriesWallpaper, bundle);
    }

    /** Navigation with arguments (the premium gate's source / next screen). */
    public final void navigateWithArgs(Integer destinationId, int containerId, Bundle bundle) {
        navigateToFragment(destinationId, containerId, bundle);
    }
}
