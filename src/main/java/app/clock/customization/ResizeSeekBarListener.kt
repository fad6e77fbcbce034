/*
 * Forwards the resize slider's user drags to the analog customization screen, and flags the clock
 * as resized as soon as a touch begins.
 */
package app.clock.customization

import android.widget.SeekBar
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * The resize slider's listener (new ResizeSeekBarListener(fragment, kind)). Kind 1: the analog screen's resize
 * sheet (ClockOptionHandler kind 19): touching the slider marks the clock as resized, and each new value resizes
 * the clock through the screen's onProgressChangedValue (which acts only once the clock is marked resized).
 */
class ResizeSeekBarListener(val fragment: AnalogCustomizationFragment, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Code that calls setProgress arrives here with fromUser false and is dropped, so
        // restoring the slider's position in code does not resize the clock.
        if (fromUser) {
            fragment.onProgressChangedValue(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        fragment.isResized = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
