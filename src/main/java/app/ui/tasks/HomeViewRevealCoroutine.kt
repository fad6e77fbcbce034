package app.ui.tasks

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ScrollView
import app.runnables.ViewPostRunnable
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import kotlinx.coroutines.delay

/**
 * Reveals the views in order, delayDuration apart. Each one scales up from half size and fades in
 * over 500 ms. Once the fragment is detached, the remaining views are skipped with no delay.
 */
internal suspend fun revealViews(
    views: List<View>,
    fragment: HomeFragment,
    delayDuration: Long,
    scrollView: ScrollView,
) {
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

            delay(delayDuration)
        }
    }
}
