/*
 * Collects two flows for WallpaperFragment, chosen by kind. Kind 0 takes Boolean values and
 * switches between the no-internet view and the main layout, and on the first true value after a
 * reset it starts the page load. Any other kind takes category lists and fills category labels and
 * thumbnails. The fragment's isLoaded field is the shared state: a false value clears it, and the
 * load path sets it only when ClockCatalog.defaultItems already holds enough items to fill both
 * adapters. emit never suspends and returns Unit.
 */
package app.wallpaper.ui;

import androidx.recyclerview.widget.ListAdapter;
import android.content.Context;
import android.util.Log;
import android.view.View;


import kotlin.coroutines.Continuation;
import databinding.WallpaperBinding;
import app.ui.callbacks.ForwardingCallback;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.work.CoroutineScopes;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;
import coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;
import kotlin.Unit;
import observers.ObserverAdapter;

public final class WallpaperFragmentObserver implements FlowCollector {
    public final int kind;
    public final WallpaperFragment fragment;

    public WallpaperFragmentObserver(WallpaperFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Log.d("wallpaperViewModel", "onCreate: " + ((Boolean) obj).booleanValue());
                if (!((Boolean) obj).booleanValue()) {
                    Log.d("wallpaperViewModel", "onCreate: in false");
                    View view = this.fragment.getBinding().noInternetDialog;
                    AppUtilsKt.checkNotNullAppend(view, "binding.noInternetDialog");
                    view.setVisibility(0);
                    View view2 = this.fragment.getBinding().internetLayout;
                    AppUtilsKt.checkNotNullAppend(view2, "binding.internetLayout");
                    view2.setVisibility(8);
                    // Clearing isLoaded means the next true value runs the load steps again.
                    this.fragment.isLoaded = false;
                } else if (((Boolean) obj).booleanValue()) {
                    View view3 = this.fragment.getBinding().noInternetDialog;
                    AppUtilsKt.checkNotNullAppend(view3, "binding.noInternetDialog");
                    view3.setVisibility(8);
                    View view4 = this.fragment.getBinding().internetLayout;
                    AppUtilsKt.checkNotNullAppend(view4, "binding.internetLayout");
                    view4.setVisibility(0);
                    // The load steps run only while isLoaded is false; a repeated true value after
                    // a load only sets visibility.
                    if (!this.fragment.isLoaded) {
                        this.fragment.getPremiumViewModel().refresh(this.fragment.requireContext());
                        // DelayedTabSwitch runs on the main dispatcher and is launched before the
                        // network check, so it starts even if that check fails.
                        CoroutineLauncher.launch(CoroutineScopes.getScope(this.fragment), Dispatchers.getMain(), 0, new DelayedTabSwitch(this.fragment, null, null), 2);
                        Context contextRequireContext = this.fragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
                        // Network state is checked again directly, so a true value can still end
                        // on the no-internet view.
                        if (AppUtils.isNetworkConnected(contextRequireContext)) {
                            // With no view created, nothing is loaded and isLoaded stays false.
                            if (this.fragment.getView() != null) {
                                WallpaperFragment wallpaperFragment = this.fragment;
                                if (!wallpaperFragment.isLoaded) {
                                    // More than 13 cached items are required. Example: with 14
                                    // items the wallpapers adapter gets all 14 and the trending
                                    // adapter the first 7, while with 13 or fewer the premium
                                    // status is observed instead.
                                    if (!ClockCatalog.defaultItems.isEmpty() && ClockCatalog.defaultItems.size() > 13) {
                                        // isLoaded is set before submitting, so this block runs at
                                        // most once until a false value resets it.
                                        wallpaperFragment.isLoaded = true;
                                        ListAdapter wallpapersAdapter = wallpaperFragment.wallpapersAdapter;
                                        if (wallpapersAdapter == null) {
                                            AppUtilsKt.throwUninitialized("wallpapersAdapter");
                                            throw null;
                                        }
                                        // toList passes a snapshot, so later changes to
                                        // defaultItems do not alter what the adapter holds.
                                        wallpapersAdapter.submitList(kotlin.collections.CollectionsKt.toList(ClockCatalog.defaultItems));
                                        ListAdapter trendingAdapter = wallpaperFragment.trendingAdapter;
                                        if (trendingAdapter == null) {
                                            AppUtilsKt.throwUninitialized("trendingAdapter");
                                            throw null;
                                        }
                                        trendingAdapter.submitList(kotlin.collections.CollectionsKt.take((Iterable) kotlin.collections.CollectionsKt.toList(ClockCatalog.defaultItems), 7));
                                        break;
                                    } else {
                                        // isLoaded is not set on this path, so a later true value
                                        // repeats the refresh and these checks. The observer is
                                        // tied to the view lifecycle owner.
                                        wallpaperFragment.getPremiumViewModel().getPremiumStatus().observe(wallpaperFragment.getViewLifecycleOwner(), new ObserverAdapter(4, new ForwardingCallback(wallpaperFragment, 23)));
                                        break;
                                    }
                                }
                            }
                        } else {
                            // The flow reported true but the direct check failed, so the
                            // no-internet view is shown again and isLoaded is left unchanged.
                            View view5 = this.fragment.getBinding().noInternetDialog;
                            AppUtilsKt.checkNotNullAppend(view5, "binding.noInternetDialog");
                            view5.setVisibility(0);
                            View view6 = this.fragment.getBinding().internetLayout;
                            AppUtilsKt.checkNotNullAppend(view6, "binding.internetLayout");
                            view6.setVisibility(8);
                        }
                    }
                }
                break;
            default:
                List list = (List) obj;
                // Indexes 0, 2, 9 and 10 are read, so the list needs at least 11 entries. A
                // shorter list is skipped.
                if (list.size() > 10) {
                    // Example with 11 entries: the names at 10 and 9 go to the romantic and music
                    // labels, and the thumbnails at 0, 2, 9 and 10 fill the gaming, abstract,
                    // music and romantic frames.
                    WallpaperBinding binding = this.fragment.getBinding();
                    binding.romanticLabel.setText(((CategoryData) list.get(10)).getName());
                    binding.musicLabel.setText(((CategoryData) list.get(9)).getName());
                    String baseUrl = this.fragment.baseUrl;
                    // Each image URL is baseUrl followed directly by the thumbnail value, with no
                    // separator added.
                    WallpaperFragment.loadImage(this.fragment, baseUrl + ((CategoryData) list.get(0)).getThumbnail(), binding.frameGaming);
                    WallpaperFragment.loadImage(this.fragment, baseUrl + ((CategoryData) list.get(2)).getThumbnail(), binding.frameAbstract);
                    WallpaperFragment.loadImage(this.fragment, baseUrl + ((CategoryData) list.get(9)).getThumbnail(), binding.frameMusic);
                    WallpaperFragment.loadImage(this.fragment, baseUrl + ((CategoryData) list.get(10)).getThumbnail(), binding.frameRomantic);
                }
                break;
        }
        return unit;
    }
}
