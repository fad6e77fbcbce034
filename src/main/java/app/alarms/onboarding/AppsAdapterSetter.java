/*
 * Coroutine body that builds the app-selection list adapter and installs it on the fragment's
 * RecyclerView. It copies the apps list and pairs it with the list held in appsFlow at that
 * moment. It hands selectionFlow and the fragment to a UiCallbackAdapter of kind 8 for item
 * callbacks. The adapter is stored in fragment.adapter before it is attached. The body never
 * suspends, so it completes in one invokeSuspend call, and the fragment's binding must exist when
 * it runs.
 */
package app.alarms.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClockSelectionAdapter;
import app.backgroundpicker.BackgroundPickerBinding;
import app.navigation.UiCallbackAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment;

import java.util.List;

public final class AppsAdapterSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAppsFragment fragment;
    public final List apps;
    public final Ref.ObjectRef appsFlow;
    public final Ref.ObjectRef selectionFlow;

    public AppsAdapterSetter(SelectAppsFragment selectAppsFragment, List list, Ref.ObjectRef appsHolder, Ref.ObjectRef selectionHolder, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectAppsFragment;
        this.apps = list;
        this.appsFlow = appsHolder;
        this.selectionFlow = selectionHolder;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance carrying the same captured fragment, list and holders.
        return new AppsAdapterSetter(this.fragment, this.apps, this.appsFlow, this.selectionFlow, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        AppsAdapterSetter appsAdapterSetter = (AppsAdapterSetter) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and Unit is returned to the caller.
        appsAdapterSetter.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        ClockSelectionAdapter clockSelectionAdapter;
        ResultKt.throwOnFailure(result);
        SelectAppsFragment selectAppsFragment = this.fragment;
        List list = this.apps;
        // A null apps list leaves the adapter null, and that null is then passed to checkNotNull.
        if (list != null) {
            // toMutableList gives the adapter its own list, so later changes to the caller's list
            // do not reach it; appsFlow.element is read only at this moment.
            clockSelectionAdapter = new ClockSelectionAdapter((java.util.ArrayList) CollectionsKt.toMutableList((java.util.Collection) list), (List) this.appsFlow.element, new UiCallbackAdapter(8, this.selectionFlow, selectAppsFragment));
        } else {
            clockSelectionAdapter = null;
        }
        AppUtilsKt.checkNotNull(clockSelectionAdapter);
        selectAppsFragment.adapter = clockSelectionAdapter;
        BackgroundPickerBinding backgroundPickerBinding = selectAppsFragment.binding;
        AppUtilsKt.checkNotNull(backgroundPickerBinding);
        RecyclerView recyclerView = (RecyclerView) backgroundPickerBinding.recyclerView;
        // The adapter is read back from the field just assigned, so throwUninitialized is reached
        // only if that field is null at this point.
        ClockSelectionAdapter currentAdapter = selectAppsFragment.adapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
            return Unit.INSTANCE;
        }
        AppUtilsKt.throwUninitialized("adapter");
        throw null;
    }
}
