/*
 * Resets the memory mission's tile grid and starts a new round on the fragment.
 */
package app.retry

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment

/**
 * Posted by the memory mission's tile click (OnClickDispatcher kind 4) after a second wrong tap:
 * the round starts over (kind 3, the only one posted): wrong taps cleared, tiles back to the hidden
 * colour and clickable, new targets shown and the round's progress restarted, as the confirm
 * button's new round does.
 */
class RetryRunnable(
    private val kind: Int,
    private val fragment: MissionMemoryFragment,
    private val context: Context
) : Runnable {
    override fun run() {
        fragment.wrongTaps = 0
        // Cancelled first so the old round's timer can't fire into the new one; a null timer is
        // skipped.
        fragment.timer?.cancel()
        for (tile in fragment.tileViews) {
            tile.isClickable = true
            tile.isFocusable = true
            (tile.background as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.system_on_surface_color))
        }
        // Targets are picked only after every tile is reset, so they are shown on clean tiles.
        fragment.pickTargetTiles()
        fragment.launchTileJob()
    }
}
