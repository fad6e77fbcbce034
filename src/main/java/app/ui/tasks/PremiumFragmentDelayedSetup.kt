package app.ui.tasks

import android.view.View
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.premiumFragmentDelayedSetup(fragment: PremiumFragment, view: View?) {
    delay(30L)
    // After the 30 ms pause the fragment may be detached, so navigate only while added and given a
    // view.
    if (fragment.isAdded) {
        if (view != null) fragment.navigateTo(null, R.id.premiumFragmentAnimation)
    }
}
