/*
 * Coroutine body for the neon clock screen. When run, it passes its bottom sheet behavior and
 * fragment to an ActionDispatcher with code 23 and runs that through AppUtils.withTryCatch. invoke
 * builds a fresh instance for the given continuation and runs invokeSuspend once.
 */
package app.clock.customization;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import actions.ActionDispatcher;
import app.util2.AppUtils;

public final class BottomSheetExpandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetBehavior behavior;
    public final NeonClockCustomizationFragment fragment;

    public BottomSheetExpandCoroutine(BottomSheetBehavior bottomSheetBehavior, NeonClockCustomizationFragment neonClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.behavior = bottomSheetBehavior;
        this.fragment = neonClockCustomizationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BottomSheetExpandCoroutine(behavior, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value from invokeSuspend is ignored and Unit is returned; the body has no suspension
        // point, so it finishes within this call.
        BottomSheetExpandCoroutine bottomSheetExpandCoroutine = (BottomSheetExpandCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bottomSheetExpandCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        AppUtils.withTryCatch(null, new ActionDispatcher(23, behavior, fragment), 3);
        return Unit.INSTANCE;
    }
}
