/*
 * Connects the neon clock fragment's background RecyclerView to a new horizontal adapter and feeds
 * it the fragment's background list, as the body of a coroutine that NeonBackgroundSetupLauncher
 * starts. If the list is not empty, its first element is removed before the list is handed to the
 * adapter, and the adapter then performs its first click unless AppUtilsKt.isAdShown is set.
 * Failures inside the try block, including the uninitialized-field errors, are caught and logged
 * under "__dd". They end the setup early instead of failing the coroutine.
 */
package app.clock.customization;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundImagesAdapter2;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NeonBackgroundSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose layout manager, adapter, background list and image data this coroutine
     * reads and overwrites.
     */
    public final NeonClockCustomizationFragment fragment;

    public NeonBackgroundSetupCoroutine(NeonClockCustomizationFragment neonClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = neonClockCustomizationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance for the given continuation; the first argument (the
        // scope) is not kept.
        return new NeonBackgroundSetupCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit. The body has no suspension points, so it finishes
        // within this call.
        return ((NeonBackgroundSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
        // Rethrows if the coroutine was resumed with a failure, before any view work begins.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            neonClockCustomizationFragment.getContext();
            // Orientation 0 is horizontal and reverseLayout is false, so the background items
            // scroll sideways in normal order.
            neonClockCustomizationFragment.backgroundLayoutManager = new LinearLayoutManager(neonClockCustomizationFragment.requireContext(), 0, false);
            Context requireContext = neonClockCustomizationFragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
            (neonClockCustomizationFragment.backgroundAdapter = new BackgroundImagesAdapter2(requireContext)).listener = new ClickListenerAdapter(neonClockCustomizationFragment, 4);
            // The adapter and its click listener are both created before the adapter is attached,
            // so the listener is in place for the first bound items.
            RecyclerView recyclerView = neonClockCustomizationFragment.getBinding().backgroundRecycler;
            BackgroundImagesAdapter2 backgroundImagesAdapter22 = neonClockCustomizationFragment.backgroundAdapter;
            if (backgroundImagesAdapter22 == null) {
                AppUtilsKt.throwUninitialized("backgroundAdapter");
                throw null;
            }
            recyclerView.setAdapter(backgroundImagesAdapter22);
            RecyclerView recyclerView2 = neonClockCustomizationFragment.getBinding().backgroundRecycler;
            LinearLayoutManager linearLayoutManager = neonClockCustomizationFragment.backgroundLayoutManager;
            if (linearLayoutManager == null) {
                AppUtilsKt.throwUninitialized("linearLayout");
                throw null;
            }
            recyclerView2.setLayoutManager(linearLayoutManager);
            // The removal runs on every pass with a non-empty list: for [A, B, C] the adapter
            // receives [B, C], and a second run on the same list would leave [C].
            if (!neonClockCustomizationFragment.backgroundList.isEmpty()) {
                Log.d(neonClockCustomizationFragment.logTag, "settingBackgroundAdapters: Removing Item 0");
                neonClockCustomizationFragment.backgroundList.remove(0);
                BackgroundImagesAdapter2 backgroundImagesAdapter23 = neonClockCustomizationFragment.backgroundAdapter;
                if (backgroundImagesAdapter23 == null) {
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
                ArrayList arrayList = neonClockCustomizationFragment.backgroundList;
                // backgroundImageData must already be set. Otherwise the error raised here is
                // caught below, and the adapter gets no list from this run.
                BackgroundImageData backgroundImageData = neonClockCustomizationFragment.backgroundImageData;
                if (backgroundImageData == null) {
                    AppUtilsKt.throwUninitialized("backgroundImageData");
                    throw null;
                }
                backgroundImagesAdapter23.setBackgroundList(arrayList, backgroundImageData);
                BackgroundImagesAdapter2 backgroundImagesAdapter24 = neonClockCustomizationFragment.backgroundAdapter;
                // performFirstClick comes only after setBackgroundList, so the click applies to
                // the shortened list.
                if (backgroundImagesAdapter24 != null) {
                    // Back from a picker with a picked picture (isAdShown): it stays the background, no first row.
                    if (!AppUtilsKt.isAdShown) backgroundImagesAdapter24.performFirstClick();
                } else {
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
            } else {
                // An empty list is still passed to the adapter along with the image data, with no
                // removal and no first click.
                BackgroundImagesAdapter2 backgroundImagesAdapter25 = neonClockCustomizationFragment.backgroundAdapter;
                if (backgroundImagesAdapter25 == null) {
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
                ArrayList arrayList2 = neonClockCustomizationFragment.backgroundList;
                BackgroundImageData backgroundImageData2 = neonClockCustomizationFragment.backgroundImageData;
                if (backgroundImageData2 != null) {
                    backgroundImagesAdapter25.setBackgroundList(arrayList2, backgroundImageData2);
                } else {
                    AppUtilsKt.throwUninitialized("backgroundImageData");
                    throw null;
                }
            }
        } catch (NullPointerException e2) {
            // Failures end up here and are logged, such as requireContext() on a detached
            // fragment. The views keep whatever part of the setup finished before the error.
            Log.e("__dd", "settingBackgroundAdapters: ", e2);
        } catch (Exception e3) {
            Log.e("__dd", "settingBackgroundAdapters: ", e3);
        }
        return Unit.INSTANCE;
    }
}
