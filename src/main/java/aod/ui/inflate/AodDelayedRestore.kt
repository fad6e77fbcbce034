/*
 * Waits five seconds, then hides the edge-light view unless music display is enabled and music was
 * playing.
 */
package aod.ui.inflate

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlinx.coroutines.delay

internal suspend fun AodDelayedRestore(showOnMusic: Boolean, musicActive: Boolean, activity: AlwaysOnDisplayActivity) {
                    delay(5000)
                    if (!showOnMusic || !musicActive) {
                        activity.hideElView()
                    }
                }
