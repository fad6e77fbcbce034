package app.ui.tasks

import android.view.View
import app.state.NavigationHelper
import app.util.CoroutineLauncher
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.premiumFragmentReturnTask(fragment: PremiumFragment, view: View?) {
    delay(30L)
    if (fragment.isAdded && view != null) {
        // The result is posted before the back stack is popped; both are skipped if the fragment
        // is detached or no view was given.
        CoroutineLauncher.postResult(
            NavigationHelper.bundleOf(Pair("resultKey", "comingBackFromPremium")),
            fragment
        )
        NavigationHelper.findNavController(fragment).popBackStack()
    }
}
