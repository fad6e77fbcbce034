/*
 * Shows still wallpapers. onViewCreated converts the ClockViewModel's wallpapers flow to LiveData
 * and observes it with the view lifecycle owner, passing each emitted value to a
 * WallpaperListObserver. The constructor resolves a WallpaperViewModel and a ClockViewModel
 * lazily. It also registers two permission-request launchers, whose results go to
 * PermissionResultCallback instances with indexes 0 and 1. startWallpaperLoad launches an
 * ApplyWallpaperCoroutine in the fragment's scope, passing the chosen BackgroundImageData and two
 * callbacks. onCreateView returns the root of the binding field and fails if that field is unset.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import databinding.StillWallpaperBinding;

import app.downloads.WallpaperViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.adapters.WallpaperAdapter;
import app.wallpaper.ui.FragmentViewModelFactoryProvider;
import app.remote.requests.ClockViewModel;
import app.util2.AppUtils;
import app.wallpaper.ui.ApplyWallpaperCoroutine;
import app.wallpaper.ui.PermissionResultCallback;
import app.wallpaper.ui.StillWallpaperFragmentBase;
import app.wallpaper.ui.WallpaperListObserver;
import app.work.CoroutineScopes;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import androidx.lifecycle.FlowLiveDataConversions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import alarm.listeners.ViewModelStoreFactory;

import java.util.ArrayList;

public final class StillWallpaperFragment extends StillWallpaperFragmentBase {
    public static final int DEFAULT_INDEX = 0;
    public StillWallpaperBinding binding;
    public GridLayoutManager gridLayout;
    public Function0 pendingTaskPrimary;
    public Function0 pendingTaskSecondary;
    public final ActivityResultLauncher imagePickerLauncher3;
    public String pendingPath;
    public BackgroundImageData selectedWallpaper;
    public WallpaperAdapter wallpaperAdapter;
    public final ArrayList wallpaperList = new ArrayList();
    public final ViewModelLazy wallpaperViewModel;
    public final ActivityResultLauncher videoPickerLauncher;
    public final ViewModelLazy pickerViewModel;

    public StillWallpaperFragment() {
        this.wallpaperViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpaperViewModel.class), new FragmentViewModelFactoryProvider(this, 1), new FragmentViewModelFactoryProvider(this, 0), new ViewModelStoreFactory(this, 25));
        this.pickerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ClockViewModel.class), new FragmentViewModelFactoryProvider(this, 1), new FragmentViewModelFactoryProvider(this, 0), new ViewModelStoreFactory(this, 26));
        // Activity result launchers must be registered before the fragment is created, which is
        // why registration happens during construction rather than in a later callback.
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
        AppUtils.checkNotNullAppend(activityResultLauncherRegisterForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.imagePickerLauncher3 = activityResultLauncherRegisterForActivityResult;
        // Same permission contract as above, but callback index 1 lets its results be handled
        // separately from the first launcher.
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));
        AppUtils.checkNotNullAppend(activityResultLauncherRegisterForActivityResult2, "registerForActivityResul\u2026        }\n        }\n    }");
        this.videoPickerLauncher = activityResultLauncherRegisterForActivityResult2;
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
        StillWallpaperBinding stillWallpaperBinding = this.binding;
        // Fails with the field name "binding" when no binding has been assigned yet.
        if (stillWallpaperBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = stillWallpaperBinding.root;
        AppUtils.checkNotNullAppend(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The wallpaper lists the picker view model fetched (its wallpapers state) fill the grid.
        WallpaperListObserver listObserver = new WallpaperListObserver(this, 0);
        // asLiveData collects the flow only while the LiveData has an active observer. Tying the
        // observer to the view lifecycle stops delivery when the view is destroyed and avoids
        // stacking observers when the view is recreated.
        FlowLiveDataConversions.asLiveData(((ClockViewModel) this.pickerViewModel.getValue()).getWallpapers()).observe(getViewLifecycleOwner(), value -> listObserver.invoke(value));
    }

    /**
     * Returns right after the launch. The coroutine receives both callbacks unchanged and runs in
     * the scope from scopeFor(this), starting immediately with the default start mode.
     */
    public final void startWallpaperLoad(BackgroundImageData backgroundImageData, Function0 function0, Function0 function02) {
        BuildersKt.launch(CoroutineScopes.scopeFor(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyWallpaperCoroutine(this, backgroundImageData, function0, function02, null));
    }
}
