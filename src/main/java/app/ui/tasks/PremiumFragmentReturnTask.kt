package app.ui.tasks

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body FragmentActionRunnable launches on the premium screen's view lifecycle (`new PremiumFragmentReturnTask(fragment, view, null)`);
 * the last argument is the completion the compiled lambda took, not used.
 */
class PremiumFragmentReturnTask(
    private val fragment: PremiumFragment,
    private val view: View?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30L)
        if (fragment.isAdded && view != null) {
            // The result is posted before the back stack is popped; both are skipped if the fragment
            // is detached or no view was given.
            fragment.setFragmentResult(
                "requestKey",
                bundleOf(Pair("resultKey", "comingBackFromPremium"))
            )
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
