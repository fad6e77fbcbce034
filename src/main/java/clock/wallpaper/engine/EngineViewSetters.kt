/*
 * Extension setters that let the wallpaper engine configure the analog and emoji clock views. Each
 * one only forwards to those views' existing members and keeps no state of its own.
 */
package clock.wallpaper.engine

import android.view.View
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView

/*
 * Setters GartaVoEngine2 calls on the clock views that the recovered views no longer carry, written
 * on the views' own members. A member of the same name added to a view later takes precedence.
 */

/** The bounds the analog clock keeps (viewLeft/Top/Right/Bottom). */
fun CustomAnalogClock.setCoordinates(left: Int, top: Int, right: Int, bottom: Int) {
    viewLeft = left
    viewTop = top
    viewRight = right
    viewBottom = bottom
}

/**
 * Time boxes: the background resource when one is set, else the tint colour; the date line's
 * background the same way; the battery percentage shown or hidden (the engine sets the battery
 * style itself through setBatteryStyle).
 */
fun EmojiClockView.applyBoxStyle(
    timeBgColor: Int, timeBgRes: Int, dateBgColor: Int, dateBgRes: Int,
    useBattery: Boolean, batteryStyle: Int
) {
    // 0 is never a valid resource id, so 0 selects the colour path. For example, timeBgRes 0 with
    // a red timeBgColor tints the time box red, while any non-zero timeBgRes ignores the colour.
    if (timeBgRes != 0) {
        setBackgroundResource(timeBgRes)
    } else {
        setTimeBackground(timeBgColor)
    }
    // A null dateTextview skips the date line entirely. A date line with no background drawable
    // ignores dateBgColor, because setTint is called through a null-safe access.
    dateTextview?.let { date ->
        if (dateBgRes != 0) date.setBackgroundResource(dateBgRes) else date.background?.setTint(dateBgColor)
    }
    showBatteryInfo(useBattery)
}

/** Padding around the clock's boxes, in pixels. */
fun EmojiClockView.setBoxPadding(padding: Float) {
    // toInt truncates toward zero, so 12.9 gives 12 px on all four sides and values below 1 give
    // no padding.
    val p = padding.toInt()
    setPadding(p, p, p, p)
}

/** The view has one battery style, the percentage text: any style shows it. */
fun EmojiClockView.setBatteryStyle(style: Int) {
    showBatteryInfo(true)
}
