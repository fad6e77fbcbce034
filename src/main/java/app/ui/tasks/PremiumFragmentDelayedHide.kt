package app.ui.tasks

import android.view.View
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.premiumFragmentDelayedHide(fragment: PremiumFragment, view: View?) {
    delay(30L)
    // The fragment may have left during the 30 ms pause; navigation happens only while it is added
    // and a view was passed.
    if (fragment.isAdded && view != null) {
        fragment.navigateTo(null, R.id.action_premiumFragment_to_homeScreenFragment)
    }
}
