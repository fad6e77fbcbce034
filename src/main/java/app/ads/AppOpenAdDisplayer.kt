/*
 * Shows the host's app-open ad after a 150 ms pause, unless no activity is current then.
 */
package app.ads

import kotlinx.coroutines.delay

class AppOpenAdDisplayer(private val host: AppOpenManager) {

    suspend fun show() {
        delay(150)
        val act = host.currentActivity ?: return
        host.appOpenAd?.show(act)
    }
}
