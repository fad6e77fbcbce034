/*
 * Shows a list of favorite wallpapers. onCreateView inflates the layout, finds five required child
 * views and wraps them in a FavoriteListBinding. onViewCreated then builds a WallpaperAdapter,
 * registers a back-press handler, sets the action view's text and click listener, attaches the
 * adapter to the list, and launches a FavoritesObserver coroutine. The binding field is set in
 * onCreateView and cleared in onDestroyView, so code that reads it must run between those two
 * calls. The AlarmEditorViewModel is resolved lazily through ViewModelLazy.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import views.ViewFinder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.viewbinding.ViewBindings;
import logging.AlarmLogger;


import kotlin.jvm.internal.Reflection;

import app.adapters.WallpaperAdapter;
import app.wallpaper.ui.FragmentViewModelFactoryProvider;
import app.clock2.AlarmEditorViewModel;
import app.ui.binding.FavoriteListBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.wallpaper.ui.DispatchingFunction0;
import app.wallpaper.ui.FavoritesObserver;
import app.wallpaper.ui.WallpaperCallback;
import app.work.CoroutineScopes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.a_2;

import alarm.listeners.ViewModelStoreFactory;


public final class FavoriteFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only from the end of onCreateView until onDestroyView; onViewCreated calls
     * requireNonNull on it.
     */
    public FavoriteListBinding binding;
    /**
     * Assigned in onViewCreated, so it is null before the first view exists.
     */
    public WallpaperAdapter favoriteAdapter;
    public final ViewModelLazy<AlarmEditorViewModel> viewModel;

    public FavoriteFragment() {
        // Building the ViewModelLazy does not create the view model; it is resolved from the store
        // and factory providers on the first getValue call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class), new FragmentViewModelFactoryProvider(this, 1), new FragmentViewModelFactoryProvider(this, 0), new ViewModelStoreFactory(this, 23));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns this root and the framework attaches
        // it to the container itself.
        View viewInflate = layoutInflater.inflate(2131558636, viewGroup, false);
        // i10 holds the id being looked up so a missing view can be named in the error.
        int i10 = 2131362672;
        // Each nested check guards one required view, and i10 is updated before each lookup. If
        // any lookup returns null, control falls through to the throw below with i10 naming that
        // view. For example, if the third lookup returns null, i10 holds that image view's id.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362672, viewInflate);
        if (recyclerView != null) {
            i10 = 2131363002;
            View viewFindView = ViewFinder.findView(2131363002, viewInflate);
            if (viewFindView != null) {
                i10 = 2131363585;
                ImageView imageView = (ImageView) ViewFinder.findView(2131363585, viewInflate);
                if (imageView != null) {
                    i10 = 2131364305;
                    TextView textView = (TextView) ViewFinder.findView(2131364305, viewInflate);
                    if (textView != null) {
                        i10 = 2131364441;
                        TextView textView2 = (TextView) ViewFinder.findView(2131364441, viewInflate);
                        if (textView2 != null) {
                            this.binding = new FavoriteListBinding((ConstraintLayout) viewInflate, recyclerView, viewFindView, imageView, textView, textView2, 9);
                            // Logged on every view creation, so returning to this screen from the
                            // back stack logs the event again.
                            logEvent("favorite_screen_favorite_opened");
                            FavoriteListBinding alarmOnboardingBinding = this.binding;
                            AppUtils.requireNonNull(alarmOnboardingBinding);
                            ConstraintLayout constraintLayoutG = alarmOnboardingBinding.getRoot();
                            AppUtils.checkNotNullAppend(constraintLayoutG, "binding.root");
                            return constraintLayoutG;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name, so the exception
        // names the missing view.
        String resourceName = viewInflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so dropping the
        // binding releases the old view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is built for each view, so it never refers to a destroyed view's
        // callbacks.
        this.favoriteAdapter = new WallpaperAdapter(new AlarmLogger(this, 1), new WallpaperCallback(this, 0));
        AppUtilsKt.addBackPressCallback(this, new DispatchingFunction0(this, 3));
        FavoriteListBinding alarmOnboardingBinding = this.binding;
        AppUtils.requireNonNull(alarmOnboardingBinding);
        // Requires the binding from onCreateView, which the framework always calls before
        // onViewCreated.
        alarmOnboardingBinding.actionView.setText(getString(2132017621));
        alarmOnboardingBinding.actionView.setOnClickListener(new a_2(this, 24));
        RecyclerView recyclerView = alarmOnboardingBinding.listView;
        WallpaperAdapter wallpaperAdapter = this.favoriteAdapter;
        if (wallpaperAdapter == null) {
            AppUtils.throwUninitialized("favoriteAdapter");
            throw null;
        }
        recyclerView.setAdapter(wallpaperAdapter);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        // The favorites observer runs in the scope returned by scopeFor(this) and is started
        // immediately with the default start mode.
        BuildersKt.launch(CoroutineScopes.scopeFor(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoritesObserver(this, null));
    }
}
