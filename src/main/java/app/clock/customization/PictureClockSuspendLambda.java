/*
 * Coroutine body that, when run, calls AppUtils.withTryCatch with a PictureClockSingleAction built
 * from the held fragment and action code 10, and then returns Unit. create builds a copy bound to
 * a new continuation. invoke makes that copy and runs its body once with Unit as the resume value,
 * so the body completes without suspending.
 */
package app.clock.customization;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util2.AppUtils;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureClockSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PictureClockSingleCustomizationFragment fragment;

    public PictureClockSuspendLambda(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Continuation continuation) {
        // The arity of 2 matches Function2. The continuation passed in is the one the coroutine
        // machinery resumes when the body finishes.
        super(2, continuation);
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureClockSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores obj and carries only the fragment and the new continuation into the copy.
        PictureClockSuspendLambda lambda = (PictureClockSuspendLambda) create(obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume value holds a failure, so the action is not
        // built or run after a failed resume.
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.withTryCatch(null, new PictureClockSingleAction(this.fragment, 10), 3);
        return Unit.INSTANCE;
    }
}
