/*
 * Shows the wallpapers of one category, chosen by the int argument cid_value and titled with the
 * string argument cid_name. onCreateView inflates the layout and builds a b_2 binding from seven
 * required views, throwing with the first missing id. onViewCreated wires header clicks and builds
 * a WallpaperListAdapter around the AlarmEditorViewModel and three callbacks. It then submits nine
 * empty CategoryWallpaper placeholders, sets the title and launches CategoriesRefresher with the
 * category id. Two view models sit behind ViewModelLazy fields, and onResume runs
 * DispatchingFunction0 index 1 through AppUtils.withTryCatch each time the fragment resumes.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import coroutine.CoroutineLauncher;
import views.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import app.adapters.WallpaperListAdapter;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper;

import app.remote.requests.ClockViewModel;

import alarm.listeners.ViewModelStoreFactory;

import app.wallpaper.ui.FragmentViewModelFactoryProvider;

import app.ui.tasks.BaseFragment;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import app.wallpaper.ui.CategoriesCallback;
import app.wallpaper.ui.CategoriesRefresher;
import app.wallpaper.ui.DispatchingFunction0;
import app.wallpaper.ui.NavigationClickListener;

import app.alarms.onboarding.FragmentCallbackLambda;

import app.clock2.AlarmEditorViewModel;

import app.work.CoroutineScopes;


import java.util.ArrayList;

public final class CategoriesWallpaper extends BaseFragment {

    public static final int DEFAULT_VALUE;
    @Nullable
    public b_2 binding;
    public WallpaperListAdapter byCategoryAdapter;
    public final ViewModelLazy<ClockViewModel> categoriesViewModel;
    /**
     * A raw ViewModelLazy for AlarmEditorViewModel; getWallpaperViewModel casts its value back to
     * that type.
     */
    public final ViewModelLazy wallpaperViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both ViewModelLazy instances are created here, but each view model is obtained only when its
     * getValue is first called. They differ in class and in the last argument given to
     * ViewModelStoreFactory (20 and 21).
     */
    public CategoriesWallpaper() {
        super();
        this.categoriesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(
                        ClockViewModel.class),
                new FragmentViewModelFactoryProvider(this, 1),
                new FragmentViewModelFactoryProvider(this, 0),
                new ViewModelStoreFactory(this, 20));
        this.wallpaperViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(
                        AlarmEditorViewModel.class),
                new FragmentViewModelFactoryProvider(this, 1),
                new FragmentViewModelFactoryProvider(this, 0),
                new ViewModelStoreFactory(this, 21));
    }

    /**
     * The first call fetches or creates the view model through the lazy; onViewCreated calls it
     * while building the adapter, which is the first place this file needs it.
     */
    public final AlarmEditorViewModel getWallpaperViewModel() {
        return (AlarmEditorViewModel) this.wallpaperViewModel.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        int missingId;
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.r12_wll_all_categories, container, false);
        // Lookups run in the order recyclerView, imageView, statusBarSpace, textHeader, titleText,
        // titleText2, titleText3, and the first missing view ends the chain. For example, if
        // textHeader is absent, missingId becomes R.id.textHeader, and none of the three title
        // views are looked up.
        bindViews: {
            final RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerView, rootView);
            if (recyclerView != null) {
                final ImageView imageView = (ImageView) ViewFinder.findView(R.id.imageView, rootView);
                if (imageView != null) {
                    final View statusBarSpace = ViewFinder.findView(R.id.statusBarSpace, rootView);
                    if (statusBarSpace != null) {
                        final LinearLayout textHeader = (LinearLayout) ViewFinder.findView(R.id.textHeader, rootView);
                        if (textHeader != null) {
                            final TextView titleText = (TextView) ViewFinder.findView(R.id.titleText, rootView);
                            if (titleText != null) {
                                final TextView titleText2 = (TextView) ViewFinder.findView(R.id.titleText2, rootView);
                                if (titleText2 != null) {
                                    final TextView titleText3 = (TextView) ViewFinder.findView(R.id.titleText3, rootView);
                                    if (titleText3 != null) {
                                        // Built only once all seven views were found; its root is
                                        // then read through e().
                                        binding = new b_2(
                                                (ConstraintLayout) rootView, recyclerView, imageView,
                                                statusBarSpace, textHeader, titleText, titleText2, titleText3, 11);
                                        ConstraintLayout root = binding.e();
                                        AppUtilsKt.checkNotNullAppend(root, "binding.root");
                                        return root;
                                    }

                                    missingId = R.id.titleText3;
                                    break bindViews;
                                }

                                missingId = R.id.titleText2;
                                break bindViews;
                            }

                            missingId = R.id.titleText;
                            break bindViews;
                        }

                        missingId = R.id.textHeader;
                        break bindViews;
                    }

                    missingId = R.id.statusBarSpace;
                    break bindViews;
                }

                missingId = R.id.imageView;
                break bindViews;
            }

            missingId = R.id.recyclerView;
        }
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every onResume, including the first one after onViewCreated, through
        // AppUtils.withTryCatch.
        AppUtils.withTryCatch(null, new DispatchingFunction0(this, 1), 3);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was given no arguments.
        // If arguments exist but lack cid_value, getInt returns 0. A missing cid_name yields null,
        // which setText shows as empty text.
        int categoryId = this.requireArguments().getInt("cid_value");
        String categoryName = this.requireArguments().getString("cid_name");
        b_2 headerBinding = binding;
        AppUtilsKt.requireNonNull(headerBinding);

        ((TextView) headerBinding.h).setOnClickListener((new NavigationClickListener(this, 0)));

        // The adapter is rebuilt on each view creation and receives the current
        // AlarmEditorViewModel, which makes the lazy resolve here; the two CategoriesCallback
        // instances are told apart by their second argument (0 and 1).
        this.byCategoryAdapter = new WallpaperListAdapter(this.getWallpaperViewModel(), new CategoriesCallback(this, 0), new CategoriesCallback(this, 1), new FragmentCallbackLambda(this, 10), 0);
        b_2 listBinding = binding;
        AppUtilsKt.requireNonNull(listBinding);

        // Field c of the binding is used as the list's RecyclerView, both here and for
        // setHasFixedSize.
        RecyclerView recyclerView = (RecyclerView) listBinding.c;
        WallpaperListAdapter adapterForList = this.byCategoryAdapter;
        if (adapterForList == null) {
            AppUtilsKt.throwUninitialized("byCategoryAdapter");
            throw null;
        }

        recyclerView.setAdapter((RecyclerView.Adapter) adapterForList);
        b_2 sizeBinding = binding;
        AppUtilsKt.requireNonNull(sizeBinding);

        ((RecyclerView) sizeBinding.c).setHasFixedSize(true);
        // Placeholder items shown until the category's wallpapers are loaded.
        ArrayList wallpapers = CollectionsKt.arrayListOf(new CategoryWallpaper[]{new CategoryWallpaper(),
                new CategoryWallpaper(),
                new CategoryWallpaper(),
                new CategoryWallpaper(),
                new CategoryWallpaper(),
                new CategoryWallpaper(),
                new CategoryWallpaper(),
                new CategoryWallpaper(),
                new CategoryWallpaper()});
        ListAdapter listAdapter = this.byCategoryAdapter;
        if (listAdapter == null) {
            AppUtilsKt.throwUninitialized("byCategoryAdapter");
            throw null;
        }

        // ListAdapter diffs the submitted list asynchronously, so the placeholders appear after
        // this call returns.
        listAdapter.submitList(wallpapers);
        b_2 titleBinding = binding;
        AppUtilsKt.requireNonNull(titleBinding);

        ((TextView) titleBinding.g).setText(categoryName);
        b_2 clickBinding = binding;
        AppUtilsKt.requireNonNull(clickBinding);
        ((TextView) clickBinding.g).setOnClickListener((new NavigationClickListener(this, 1)));

        // categoryId, as read from cid_value (0 if the key is absent), is handed to
        // CategoriesRefresher, and the coroutine starts anew on each view creation.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new CategoriesRefresher(this, categoryId, null), 3);
    }
}
