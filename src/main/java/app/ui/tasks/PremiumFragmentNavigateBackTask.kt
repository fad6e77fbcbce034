package app.ui.tasks

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body FragmentActionRunnable launches on the premium screen's view lifecycle (`new PremiumFragmentNavigateBackTask(fragment, null)`);
 * the last argument is the completion the compiled lambda took, not used.
 */
class PremiumFragmentNavigateBackTask(
    private val fragment: PremiumFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pops the back stack after 30 ms without checking isAdded.
        delay(30L)
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
