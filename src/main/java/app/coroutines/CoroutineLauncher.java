package app.coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The coroutine helpers the clock screens' recovered Java calls under this name: launch (kotlinx
 * launch with the default-argument mask, as coroutine.CoroutineLauncher) and registerCallback, which
 * listens for the result the premium screen sets under "requestKey" when it returns to a screen.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return coroutine.CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void registerCallback(Fragment fragment, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, "requestKey", listener);
    }
}
