package app.ui.tasks

import app.state.NavigationHelper
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.premiumFragmentNavigateBackTask(fragment: PremiumFragment) {
    // Pops the back stack after 30 ms without checking isAdded.
    delay(30L)
    NavigationHelper.findNavController(fragment).popBackStack()
}
