/*
 * Builds the digital clock fragment's background picker and stores its parts on the fragment. It
 * creates a horizontal LinearLayoutManager and a BackgroundImagesAdapter2 and attaches both to
 * backgroundRecycler. It then fills the adapter from the fragment's backgroundList and
 * backgroundImageData and triggers the adapter's first click. The fragment fields layoutManager,
 * backgroundAdapter, backgroundList and backgroundImageData are shared state that is read and
 * written here. Any failure, including an unset field, is only logged, and the body still returns
 * Unit.
 */
package app.clock.customization;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundImagesAdapter2;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundAdaptersSetup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DigitalClockCustomizationFragment fragment;

    public BackgroundAdaptersSetup(DigitalClockCustomizationFragment digitalClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = digitalClockCustomizationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope argument because this body never uses a scope; only the
        // fragment is carried over.
        return new BackgroundAdaptersSetup(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        BackgroundAdaptersSetup backgroundAdaptersSetup = (BackgroundAdaptersSetup) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        backgroundAdaptersSetup.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        DigitalClockCustomizationFragment digitalClockCustomizationFragment = this.fragment;
        // throwOnFailure sits before the try, so a failed resume result propagates instead of
        // being swallowed by the catch blocks below.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            digitalClockCustomizationFragment.getContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so the
            // items run left to right in one row. requireContext throws IllegalStateException on a
            // detached fragment, and the generic catch logs it.
            digitalClockCustomizationFragment.layoutManager = new LinearLayoutManager(digitalClockCustomizationFragment.requireContext(), 0, false);
            Context contextRequireContext = digitalClockCustomizationFragment.requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
            BackgroundImagesAdapter2 backgroundImagesAdapter2 = new BackgroundImagesAdapter2(contextRequireContext);
            digitalClockCustomizationFragment.backgroundAdapter = backgroundImagesAdapter2;
            // The listener, ClickListenerAdapter variant 1 bound to this fragment, is attached
            // before the list is filled and before the first click is performed.
            backgroundImagesAdapter2.listener = new ClickListenerAdapter(digitalClockCustomizationFragment, 1);
            RecyclerView recyclerView = digitalClockCustomizationFragment.getBinding().backgroundRecycler;
            BackgroundImagesAdapter2 backgroundImagesAdapter22 = digitalClockCustomizationFragment.backgroundAdapter;
            // Each field is read back from the fragment and null-checked again. If
            // throwUninitialized returns, throw null raises a NullPointerException, which the
            // first catch logs.
            if (backgroundImagesAdapter22 == null) {
                AppUtilsKt.throwUninitialized("backgroundAdapter");
                throw null;
            }
            recyclerView.setAdapter(backgroundImagesAdapter22);
            RecyclerView recyclerView2 = digitalClockCustomizationFragment.getBinding().backgroundRecycler;
            LinearLayoutManager linearLayoutManager = digitalClockCustomizationFragment.layoutManager;
            if (linearLayoutManager == null) {
                AppUtilsKt.throwUninitialized("linearLayout");
                throw null;
            }
            recyclerView2.setLayoutManager(linearLayoutManager);
            BackgroundImagesAdapter2 backgroundImagesAdapter23 = digitalClockCustomizationFragment.backgroundAdapter;
            if (backgroundImagesAdapter23 == null) {
                AppUtilsKt.throwUninitialized("backgroundAdapter");
                throw null;
            }
            ArrayList arrayList = digitalClockCustomizationFragment.backgroundList;
            BackgroundImageData backgroundImageData = digitalClockCustomizationFragment.backgroundImageData;
            // backgroundImageData must already be set on the fragment. If it is not, the adapter
            // is attached but never filled and no first click happens.
            if (backgroundImageData == null) {
                AppUtilsKt.throwUninitialized("backgroundImageData");
                throw null;
            }
            backgroundImagesAdapter23.setBackgroundList(arrayList, backgroundImageData);
            BackgroundImagesAdapter2 backgroundImagesAdapter24 = digitalClockCustomizationFragment.backgroundAdapter;
            if (backgroundImagesAdapter24 == null) {
                AppUtilsKt.throwUninitialized("backgroundAdapter");
                throw null;
            }
            // performFirstClick runs only after setBackgroundList, so it acts on the filled list
            // rather than on an empty adapter.
            backgroundImagesAdapter24.performFirstClick();
        } catch (NullPointerException e9) {
            // Errors stop here, so the coroutine completes normally and a caller sees no failure,
            // only a log entry tagged __dd.
            Log.e("__dd", "settingBackgroundAdapters: ", e9);
        } catch (Exception e10) {
            Log.e("__dd", "settingBackgroundAdapters: ", e10);
        }
        return Unit.INSTANCE;
    }
}
