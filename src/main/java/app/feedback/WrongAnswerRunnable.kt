/*
 * Undoes a wrong tap's feedback when it runs: the tile at position gets the on-surface colour
 * again and the status line is rewritten. Both steps read the fragment's state at run time, not at
 * posting.
 */
package app.feedback

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment

/**
 * Posted by the memory mission's tile click (OnClickDispatcher kind 4) one second after a first
 * wrong tap (kind 6, the only one posted): the tapped tile goes back to the hidden colour and the
 * status line back to the count of tiles still to spot.
 */
class WrongAnswerRunnable(
    private val fragment: MissionMemoryFragment,
    private val position: Int,
    private val context: Context,
    private val kind: Int
) : Runnable {
    /**
     * The tile's background must be a GradientDrawable, or the cast throws ClassCastException;
     * position must lie inside tileViews.
     */
    override fun run() {
        (fragment.tileViews[position].background as GradientDrawable)
            .setColor(ContextCompat.getColor(context, R.color.system_on_surface_color))
        val status = fragment.binding.spotText
        // spotCount is read now, so a count that changed during the one-second wait shows its
        // newer value, for example "Spot 3 Color Tiles".
        status.text = "Spot " + fragment.spotCount + " Color Tiles"
        status.setTextColor(ContextCompat.getColor(context, R.color.color_212121))
    }
}
