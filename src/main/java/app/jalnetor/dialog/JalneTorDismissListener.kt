/*
 * Puts the edge-light sheet's shared settings back when a dialog closes without finishing. For
 * type 0 onDismiss does nothing. For any other type it reads the shared completion flag, and only
 * while that flag is false does it write fixed values into JalneTorSheetUtils, copy previewState
 * into lightState, notify the listener and finally call resetDefaults.
 */
package app.jalnetor.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref.BooleanRef as CompletionFlag
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState

class JalneTorDismissListener(
    @JvmField val flag: CompletionFlag,
    @JvmField val type: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        when (type) {
            0 -> return
            else -> {
                val elIsDismissedByComplete = flag
                // The flag is shared by reference, so whoever marks completion must set element to
                // true before the dialog is dismissed, or this rollback runs.
                if (!elIsDismissedByComplete.element) {
                    JalneTorSheetUtils.defaultThickness = 10.0f
                    JalneTorSheetUtils.defaultSpread = 700.0f
                    JalneTorSheetUtils.defaultLength = 20.0f
                    JalneTorSheetUtils.defaultSpeed = 1.7f
                    JalneTorSheetUtils.defaultMass = 70L
                    JalneTorSheetUtils.defaultParticleSize = 2.0f
                    JalneTorSheetUtils.defaultParticleGlow = 0.2f
                    val jalneTorStateSnapshot: JalneTorState? = JalneTorSheetUtils.previewState
                    if (jalneTorStateSnapshot != null) {
                        // Storing a copy keeps lightState and previewState as separate objects.
                        val jalneTorState = jalneTorStateSnapshot.copy()
                        JalneTorSheetUtils.lightState = jalneTorState
                        val listener = JalneTorSheetUtils.listener
                        if (listener != null) {
                            listener.updateJalneTor(jalneTorState)
                        } else {
                            JalneTorSheetUtils.listener?.refreshJalneTor()
                        }
                    } else {
                        val listener2 = JalneTorSheetUtils.listener
                        if (listener2 != null) {
                            listener2.refreshJalneTor()
                        }
                    }
                    JalneTorSheetUtils.resetDefaults()
                }
            }
        }
    }
}
