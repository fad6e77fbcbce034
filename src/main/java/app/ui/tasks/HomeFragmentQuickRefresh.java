/*
 * Coroutine body that makes the home fragment attach its quickFragment. Each invoke uses create to
 * build a new instance carrying the same fragment, then runs invokeSuspend on it at once.
 * invokeSuspend first rethrows a failed incoming result and then calls attachFragment. Nothing in
 * the body suspends, so it always completes immediately with Unit.
 */
package app.ui.tasks;

import kotlin.ResultKt;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeFragmentQuickRefresh extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;

    public HomeFragmentQuickRefresh(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new HomeFragmentQuickRefresh(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The incoming scope is cast but not used; only the completion continuation is carried
        // into the new instance.
        HomeFragmentQuickRefresh refresh = (HomeFragmentQuickRefresh) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        HomeFragment fragment = this.fragment;
        fragment.attachFragment(fragment.quickFragment);
        return Unit.INSTANCE;
    }
}
