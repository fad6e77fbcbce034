package coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines launch as the recovered Java of the clock screens imports it from this package (the launch$default
 * form: mask bit 1 = default context, bit 2 = default start): the same launch as coroutine.CoroutineLauncher.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return coroutine.CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** The same launch under its launch$default name (the snooze screen calls it so). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /**
     * Listens for the result the premium screen sets under "requestKey" ({"resultKey": "comingBackFromPremium"}
     * when the user comes back from it): the clock customisation screens re-check the purchase then.
     */
    public static void registerCallback(Fragment fragment, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, "requestKey", listener);
    }
}
