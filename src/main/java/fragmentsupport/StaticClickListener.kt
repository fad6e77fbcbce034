package fragmentsupport

import android.view.View

/**
 * Click listener the digital screen sets on its selected clock view before its touch listener
 * (kind 0). The touch listener consumes the touches that move the clock, so a tap does nothing.
 */
class StaticClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 0) return
    }
}
