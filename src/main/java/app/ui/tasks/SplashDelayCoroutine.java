/*
 * Hand-written suspend lambda for the splash wait: invoke makes a fresh instance through create
 * and runs invokeSuspend, a state machine keyed by label. It pauses for 400 ms, then switches to
 * the main dispatcher and runs SplashNavigationContinuation there, finishing when that block does.
 */
package app.ui.tasks;

import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Started by SplashFragment.onLetsStartClicked on the background dispatcher, tied to the fragment's lifecycle: waits a
 * moment, then runs SplashNavigationContinuation (splash interstitial, then routing) on the main thread. The wait is
 * the 400 ms of the first commit's splashDelayCoroutine (SplashDelayCoroutine.kt, left out: it routes to screens this
 * app does not have).
 */
public final class SplashDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;
    /**
     * Resume point: 0 before the delay, 1 after it, 2 after the main-thread block.
     */
    public int label;

    public SplashDelayCoroutine(SplashFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance, so label always begins at 0.
        return new SplashDelayCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SplashDelayCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before delay is called, so a later resume enters case 1.
                this.label = 1;
                if (DelayKt.delay(400L, this) == suspended) {
                    return suspended;
                }
                // fall through: the delay finished without suspending
            case 1:
                // On fall-through the result is still the initial Unit; on a real resume it
                // carries the delay's outcome, and a cancellation is rethrown here.
                if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                this.label = 2;
                // The navigation block runs on the main dispatcher while this coroutine waits;
                // label 2 marks where to pick up once it completes.
                if (BuildersKt.withContext(Dispatchers.getMain(), new SplashNavigationContinuation(fragment, null), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
