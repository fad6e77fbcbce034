/*
 * Sets up the background picker of an AnalogCustomizationFragment as a Kotlin suspend lambda whose
 * body has no suspension point. invoke makes a fresh instance through create and runs
 * invokeSuspend on it. That body gives the fragment a horizontal LinearLayoutManager, attaches the
 * fragment's backgroundAdapter and that manager to backgroundRecyclerView, and then fills the
 * adapter from backgroundList. The fragment's adapter, list, image data and layout manager are
 * shared state read and written here, so the adapter and image data must be set on the fragment
 * before this runs.
 */
package app.clock.customization;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundImagesAdapter2;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnalogBackgroundAdapterSetup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnalogCustomizationFragment fragment;

    public AnalogBackgroundAdapterSetup(AnalogCustomizationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object context, Continuation continuation) {
        // The body does not use the scope argument, so only the fragment is carried into the new
        // instance.
        return new AnalogBackgroundAdapterSetup(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call runs a new instance from create. The result of invokeSuspend is dropped and
        // Unit is returned, which matches because the body never suspends and itself returns Unit.
        AnalogBackgroundAdapterSetup setup = (AnalogBackgroundAdapterSetup) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AnalogCustomizationFragment analogCustomizationFragment = this.fragment;
        // Rethrows only if obj is a failed Result; when started through invoke, obj is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            try {
                analogCustomizationFragment.getContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed. Storing the
                // manager on the fragment first is what lets the getLayoutManager check below
                // pass.
                analogCustomizationFragment.setLayoutManager(new LinearLayoutManager(analogCustomizationFragment.requireContext(), 0, false));
                BackgroundImagesAdapter2 adapter = analogCustomizationFragment.backgroundAdapter;
                if (adapter == null) {
                    // Should throwUninitialized return, throw null raises a NullPointerException,
                    // so the code never goes on with a null adapter; that exception lands in the
                    // inner catch.
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
                adapter.listener = new ClickListenerAdapter(analogCustomizationFragment, 0);
                RecyclerView recyclerView = analogCustomizationFragment.getBinding().backgroundRecyclerView;
                BackgroundImagesAdapter2 adapter1 = analogCustomizationFragment.backgroundAdapter;
                if (adapter1 == null) {
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter1);
                RecyclerView recyclerView1 = analogCustomizationFragment.getBinding().backgroundRecyclerView;
                LinearLayoutManager layoutManager = analogCustomizationFragment.getLayoutManager();
                if (layoutManager == null) {
                    AppUtilsKt.throwUninitialized("linearLayout");
                    throw null;
                }
                recyclerView1.setLayoutManager(layoutManager);
                // For a non-empty list, the first entry is dropped and the rest goes to the
                // adapter with backgroundImageData; for example, [A, B, C] becomes [B, C].
                if (!analogCustomizationFragment.backgroundList.isEmpty()) {
                    Log.d(analogCustomizationFragment.logTag, "settingBackgroundAdapters: Removing Item 0");
                    analogCustomizationFragment.backgroundList.remove(0);
                    BackgroundImagesAdapter2 adapter2 = analogCustomizationFragment.backgroundAdapter;
                    if (adapter2 == null) {
                        AppUtilsKt.throwUninitialized("backgroundAdapter");
                        throw null;
                    }
                    List list = analogCustomizationFragment.backgroundList;
                    BackgroundImageData data = analogCustomizationFragment.backgroundImageData;
                    if (data == null) {
                        AppUtilsKt.throwUninitialized("backgroundImageData");
                        throw null;
                    }
                    adapter2.setBackgroundList(list, data);
                    BackgroundImagesAdapter2 adapter3 = analogCustomizationFragment.backgroundAdapter;
                    if (adapter3 == null) {
                        AppUtilsKt.throwUninitialized("backgroundAdapter");
                        throw null;
                    }
                    // Called after setBackgroundList, so it acts on the trimmed list.
                    adapter3.performFirstClick();
                } else {
                    // For an empty list, the user is warned, the list is rebuilt from
                    // ClockCatalog.clockImageItems, its first entry is dropped and the new first
                    // one is selected. With catalog items [A, B, C] the list becomes [B, C], B is
                    // the selection, and B's wallpaper_drawable is shown in backgroundImage. A
                    // catalog with fewer than two items makes remove or get throw, and the outer
                    // catch logs that.
                    AppUtils.showToast(analogCustomizationFragment, "Something went wrong which capture image, please try again.");
                    ClockCatalog catalog = ClockCatalog.INSTANCE;
                    // toMutableList builds a new list, so the remove below leaves the catalog's
                    // own list intact.
                    analogCustomizationFragment.backgroundList = kotlin.collections.CollectionsKt.toMutableList(ClockCatalog.clockImageItems);
                    Log.d(analogCustomizationFragment.logTag, "settingBackgroundAdapters: Removing Item 1");
                    analogCustomizationFragment.backgroundList.remove(0);
                    BackgroundImagesAdapter2 adapter4 = analogCustomizationFragment.backgroundAdapter;
                    if (adapter4 == null) {
                        AppUtilsKt.throwUninitialized("backgroundAdapter");
                        throw null;
                    }
                    adapter4.setBackgroundList(analogCustomizationFragment.backgroundList, analogCustomizationFragment.backgroundList.get(0));
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(analogCustomizationFragment.getBinding().backgroundImage);
                    int wallpaperDrawable = analogCustomizationFragment.backgroundList.get(0).getWallpaper_drawable();
                    // The placeholder from ClockCatalog.createCrossFade() shows until Glide has
                    // loaded the drawable resource.
                    requestManager.load(Integer.valueOf(wallpaperDrawable))
                            .placeholder(ClockCatalog.createCrossFade())
                            .into(analogCustomizationFragment.getBinding().backgroundImage);
                }
            } catch (NullPointerException e) {
                // NullPointerExceptions, including those from throw null above, are logged here,
                // and any other Exception is logged by the outer catch. No failure escapes, and
                // the coroutine still returns Unit.
                Log.e("__dd", "settingBackgroundAdapters: ", e);
            }
        } catch (Exception e2) {
            Log.e("__dd", "settingBackgroundAdapters: ", e2);
        }
        return Unit.INSTANCE;
    }
}
