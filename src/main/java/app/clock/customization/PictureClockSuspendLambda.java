package app.clock.customization;

import coroutine.CoroutineContinuation;
import functions.TwoArgFunction;
import results.VoidResult;
import suspendlambda.SuspendBlock;
import app.util2.AppUtils;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

/**
 * Two-argument coroutine block that runs PictureClockSingleAction code 10 for the fragment inside
 * AppUtils.withTryCatch.
 */
public final class PictureClockSuspendLambda extends SuspendBlock implements TwoArgFunction {
    public final PictureClockSingleCustomizationFragment fragment;

    public PictureClockSuspendLambda(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new PictureClockSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PictureClockSuspendLambda lambda = (PictureClockSuspendLambda) create(obj, (CoroutineContinuation) obj2);
        VoidResult result = VoidResult.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.t0(obj);
        AppUtils.withTryCatch(null, new PictureClockSingleAction(this.fragment, 10), 3);
        return VoidResult.INSTANCE;
    }
}
