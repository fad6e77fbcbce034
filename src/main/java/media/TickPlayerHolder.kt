/*
 * A process-wide nullable MediaPlayer slot; JvmField exposes it to Java as a plain static field.
 */
package media

import android.media.MediaPlayer

/** The tick-sound player the clock screens share (AnalogCustomizationFragment creates it on first use). */
object TickPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null
}
