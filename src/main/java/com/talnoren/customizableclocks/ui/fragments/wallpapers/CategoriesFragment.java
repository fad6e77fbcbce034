/*
 * Shows a list of wallpaper categories. onCreateView inflates the layout and builds an
 * AnalogClockBinding, failing with the id of the first required view that is missing.
 * onViewCreated then sets up the title, a WallpaperAdapter2 filled with twelve empty CategoryData
 * placeholders, the adapter's item click handler, a CategoriesLoader coroutine and a back-press
 * callback. The ClockViewModel sits behind a ViewModelLazy, so it is created only when its value
 * is first read.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import coroutine.CoroutineLauncher;
import views.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import app.adapters.WallpaperAdapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.a_2;
import kotlin.collections.CollectionsKt;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData;

import app.work.CoroutineScopes;

import app.remote.requests.ClockViewModel;

import alarm.listeners.ViewModelStoreFactory;

import bindings.AnalogClockBinding;

import app.wallpaper.ui.FragmentViewModelFactoryProvider;

import app.ui.tasks.BaseFragment;

import app.util2.AppUtilsKt;

import app.wallpaper.ui.CategoriesFragmentHolder;
import app.wallpaper.ui.CategoriesLoader;
import app.wallpaper.ui.DispatchingFunction0;

import java.util.ArrayList;


public final class CategoriesFragment extends BaseFragment {

    public static final int DEFAULT_VALUE;
    /**
     * Assigned in onCreateView; onViewCreated re-reads the field and checks it with requireNonNull
     * before each use.
     */
    public AnalogClockBinding binding;
    public WallpaperAdapter2 categoryAdapter;
    /**
     * The three arguments after the class go in ViewModelLazy's order: store producer, then
     * factory producer, then extras producer.
     */
    public final ViewModelLazy<ClockViewModel> viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(
                    ClockViewModel.class),
            new FragmentViewModelFactoryProvider(this, 1),
            new FragmentViewModelFactoryProvider(this, 0),
            new ViewModelStoreFactory(this, 19));

    static {
        DEFAULT_VALUE = 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        int missingId;
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.r12_wlall_categories_wallpaper, container, false);
        // Lookups run in the order recyclerView, statusBarSpace, titleText, and the first one
        // missing sets missingId and jumps to the throw. For example, a missing statusBarSpace
        // reports R.id.statusBarSpace, and titleText is never looked up.
        bindViews: {
            final RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerView, rootView);
            if (recyclerView != null) {
                final View statusBarSpace = ViewFinder.findView(R.id.statusBarSpace, rootView);
                if (statusBarSpace != null) {
                    final TextView titleText = (TextView) ViewFinder.findView(R.id.titleText, rootView);
                    if (titleText != null) {
                        binding = new AnalogClockBinding(
                                (ConstraintLayout) rootView, recyclerView, statusBarSpace, titleText, 10);
                        // Reached only when all three views exist.
                        ConstraintLayout root = binding.getRoot();
                        AppUtilsKt.checkNotNullAppend(root, "binding.root");
                        return root;
                    }

                    missingId = R.id.titleText;
                    break bindViews;
                }

                missingId = R.id.statusBarSpace;
                break bindViews;
            }

            missingId = R.id.recyclerView;
        }
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AnalogClockBinding titleBinding = binding;
        AppUtilsKt.requireNonNull(titleBinding);

        TextView titleView = titleBinding.titleText;
        // The title shows the back-arrow string and is itself the click target for the listener
        // set next.
        String backText = getString(R.string.txt_back_arrow);
        titleView.setText(backText);
        AnalogClockBinding clickBinding = binding;
        AppUtilsKt.requireNonNull(clickBinding);

        clickBinding.titleText.setOnClickListener((new a_2(this, 23)));
        // Placeholder items shown until the categories are loaded.
        ArrayList categories = CollectionsKt.arrayListOf(new CategoryData[]{new CategoryData(), new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData(),
                new CategoryData()});
        // A new adapter is built on each view creation, so nothing carries over from a previous
        // view.
        categoryAdapter = new WallpaperAdapter2(0);
        AnalogClockBinding listBinding = binding;
        AppUtilsKt.requireNonNull(listBinding);

        RecyclerView recyclerView = listBinding.recyclerView;
        WallpaperAdapter2 adapterForList = categoryAdapter;
        if (adapterForList == null) {
            AppUtilsKt.throwUninitialized("categoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapterForList);
        AnalogClockBinding sizeBinding = binding;
        AppUtilsKt.requireNonNull(sizeBinding);

        // setHasFixedSize tells RecyclerView that item changes do not change its own size, so it
        // can skip a full relayout of the view on each update.
        sizeBinding.recyclerView.setHasFixedSize(true);
        ListAdapter listAdapter = categoryAdapter;
        if (listAdapter == null) {
            AppUtilsKt.throwUninitialized("categoryAdapter");
            throw null;
        }
        // ListAdapter.submitList diffs the new list against the current one on a background thread
        // before the items appear, so the placeholders may show up a frame after this call.
        listAdapter.submitList(categories);
        WallpaperAdapter2 adapterForClick = categoryAdapter;
        if (adapterForClick == null) {
            AppUtilsKt.throwUninitialized("categoryAdapter");
            throw null;
        }
        adapterForClick.onItemClick = new CategoriesFragmentHolder(this);
        // CategoriesLoader receives this fragment and a null second argument and runs in the scope
        // CoroutineScopes.lifecycleScope returns for this fragment; because it is launched here,
        // it starts again on every view creation.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new CategoriesLoader(this, null), 3);
        // Back presses on this screen are routed to DispatchingFunction0 with index 0.
        AppUtilsKt.addBackPressCallback(this, new DispatchingFunction0(this, 0));
    }
}
