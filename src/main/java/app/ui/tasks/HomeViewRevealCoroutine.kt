/*
 * Reveals views one after another: each one is made visible, grows from half size and full
 * transparency to full size and opacity over 500 ms, and gets a ViewPostRunnable with the scroll
 * view. The coroutine then suspends for delayDuration before moving to the next view.
 */
package app.ui.tasks

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ScrollView
import app.runnables.ViewPostRunnable
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeViewRevealCoroutine(
    private val views: List<View>,
    private val fragment: HomeFragment,
    private val delayDuration: Long,
    private val scrollView: ScrollView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // AlarmClickListener2 launches it on HomeFragment's scope (`new HomeViewRevealCoroutine(views, fragment, 500L,
    // scrollView, null)`); the last argument is the completion the compiled lambda took, not used.
    override suspend fun invoke(scope: CoroutineScope) {
        // isAdded is checked for each view, so a fragment detached mid-sequence leaves the
        // remaining views untouched and also skips their delays.
        views.forEach { view ->
            if (fragment.isAdded) {
                view.visibility = View.VISIBLE

                view.scaleX = 0.5f
                view.scaleY = 0.5f
                view.alpha = 0f
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()

                view.post(
                    ViewPostRunnable(
                        5,
                        view,
                        scrollView
                    )
                )

                // Staggers the starts: with delayDuration 500, the third view begins about 1000 ms
                // after the first.
                delay(delayDuration)
            }
        }
    }
}
