/*
 * Coroutine body that opens PermissionActivity from the given BaseFragment with the intent extra
 * perType set to 11. It never suspends, so invoke runs it to completion on the calling thread and
 * returns Unit.
 */
package app.ui.tasks;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.talnoren.customizableclocks.ui.activities.PermissionActivity;

public final class PermissionActivityLauncherJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragment fragment;

    public PermissionActivityLauncherJob(BaseFragment baseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionActivityLauncherJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh job bound to the supplied continuation. The first
        // argument must be a CoroutineScope, or the cast throws.
        PermissionActivityLauncherJob job = (PermissionActivityLauncherJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // requireContext() throws if the fragment is detached, so the activity starts only while
        // the fragment is attached.
        Intent intent = new Intent(this.fragment.requireContext(), PermissionActivity.class);
        intent.putExtra("perType", 11);
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
