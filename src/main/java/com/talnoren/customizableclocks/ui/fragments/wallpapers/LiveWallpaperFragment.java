/*
 * Shows live wallpapers in a two-column grid. onViewCreated copies ClockCatalog.items into
 * wallpaperList and launches one IO-dispatcher MissionSuspendLambda coroutine per item. If the
 * list is then non-empty, it builds a GridLayoutManager and a WallpaperAdapter, submits the list,
 * attaches both to the recycler view, installs a WallpaperActionHandler2, and shows the grid.
 * Otherwise it hides the grid and shows the empty view. Every view access goes through getBinding,
 * which fails if binding is unset. The WallpaperViewModel is resolved lazily through
 * ViewModelLazy.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import databinding.LiveWallpaperBinding;

import app.downloads.WallpaperViewModel;

import kotlin.jvm.internal.Reflection;

import app.adapters.WallpaperAdapter;
import app.wallpaper.ui.FragmentViewModelFactoryProvider;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.wallpaper.ui.LiveWallpaperFragmentBase;
import screens.MissionSuspendLambda;
import app.wallpaper.ui.WallpaperActionHandler2;
import app.work.CoroutineScopes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import alarm.listeners.ViewModelStoreFactory;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import coroutine.CoroutineLauncher;

public final class LiveWallpaperFragment extends LiveWallpaperFragmentBase {
    public LiveWallpaperBinding binding;
    public WallpaperAdapter applyWallpaperAdapter;
    public GridLayoutManager gridLayout;
    /**
     * Kept across view recreations. It is only refilled when an activity is attached.
     */
    public final ArrayList wallpaperList = new ArrayList();
    public final ViewModelLazy viewModel;

    public LiveWallpaperFragment() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpaperViewModel.class), new FragmentViewModelFactoryProvider(this, 1), new FragmentViewModelFactoryProvider(this, 0), new ViewModelStoreFactory(this, 24));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("event_args_key");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        ConstraintLayout constraintLayout = getBinding().root;
        AppUtils.checkNotNullAppend(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ArrayList arrayList = this.wallpaperList;
        // With no activity attached, the list is not refreshed and keeps whatever an earlier
        // onViewCreated put in it.
        if (getActivity() != null) {
            // Clearing first means a second onViewCreated does not add the catalog entries twice.
            arrayList.clear();
            arrayList.addAll((Collection) ClockCatalog.items);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                BackgroundImageData backgroundImageData = (BackgroundImageData) it.next();
                // One coroutine is started on the IO dispatcher for each catalog entry, so a
                // catalog of 10 items starts 10 coroutines.
                CoroutineLauncher.launch$default(CoroutineScopes.scopeFor(this), Dispatchers.getIO(), 0, new MissionSuspendLambda(this, backgroundImageData, null), 2);
            }
        }
        // The list state decides the branch even when the refresh above was skipped. For example,
        // a first view creation with no activity leaves the list empty and shows the empty view.
        if (!arrayList.isEmpty()) {
            getContext();
            // The second argument is the span count, so the grid has two columns.
            this.gridLayout = new GridLayoutManager(getContext(), 2);
            Context contextRequireContext = requireContext();
            AppUtils.checkNotNullAppend(contextRequireContext, "requireContext()");
            WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(contextRequireContext, 3);
            this.applyWallpaperAdapter = wallpaperAdapter;
            wallpaperAdapter.submitList(arrayList);
            LiveWallpaperBinding liveWallpaperBinding = getBinding();
            WallpaperAdapter wallpaperAdapter1 = this.applyWallpaperAdapter;
            // The adapter was assigned just above, so this check passes here.
            if (wallpaperAdapter1 == null) {
                AppUtils.throwUninitialized("applyWallpaperAdapter");
                throw null;
            }
            liveWallpaperBinding.recyclerView.setAdapter(wallpaperAdapter1);
            RecyclerView recyclerView = getBinding().recyclerView;
            GridLayoutManager gridLayoutManager = this.gridLayout;
            if (gridLayoutManager == null) {
                AppUtils.throwUninitialized("gridLayout");
                throw null;
            }
            recyclerView.setLayoutManager(gridLayoutManager);
            WallpaperAdapter wallpaperAdapter2 = this.applyWallpaperAdapter;
            if (wallpaperAdapter2 == null) {
                AppUtils.throwUninitialized("applyWallpaperAdapter");
                throw null;
            }
            // The action handler is set after the adapter is already attached to the recycler
            // view.
            wallpaperAdapter2.extra = new WallpaperActionHandler2(this);
            // 0 is View.VISIBLE and 8 is View.GONE, so the grid shows and the empty view takes no
            // space.
            getBinding().recyclerView.setVisibility(0);
            getBinding().emptyView.setVisibility(8);
            return;
        }
        getBinding().recyclerView.setVisibility(8);
        getBinding().emptyView.setVisibility(0);
    }

    /**
     * Returns the binding, or fails through throwUninitialized with the field name "binding" when
     * it is null.
     */
    public final LiveWallpaperBinding getBinding() {
        LiveWallpaperBinding liveWallpaperBinding = this.binding;
        if (liveWallpaperBinding != null) {
            return liveWallpaperBinding;
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }
}
