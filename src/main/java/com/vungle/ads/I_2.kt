/*
 * Relays presenter events for the wrapped ad to its adListener and records timing metrics around
 * them. For each event, the listener call is handed to A_2.runOnUiThread as a Runnable, while
 * metric marking and logging run directly in the event method. The metrics chain across events:
 * onAdStart starts presentToDisplayMetric, and onAdImpression ends and logs it, then starts
 * displayToClickMetric, which onAdClick ends and logs.
 */
package com.vungle.ads

import com.vungle.ads.internal.presenter.c_2
import com.vungle.ads.internal.util.A_2

class I_2(private val ad: J_2) : c_2 {
    override fun onAdEnd(referenceId: String?) {
        A_2.runOnUiThread(Runnable {
            ad.adListener?.onAdEnd(ad)
        })

        ad.showToCloseMetric.markEnd()
        v_2.logMetric(ad.showToCloseMetric, ad.logEntry)
    }

    override fun onAdStart(referenceId: String?) {
        ad.signalManager.increaseSessionDepthCounter()
        ad.presentToDisplayMetric.markStart()

        A_2.runOnUiThread(Runnable {
            ad.adListener?.onAdStart(ad)
        })
    }

    override fun onAdImpression(referenceId: String?) {
        A_2.runOnUiThread(Runnable {
            ad.adListener?.onAdImpression(ad)
        })
        ad.presentToDisplayMetric.markEnd()
        v_2.logMetric(ad.presentToDisplayMetric, ad.logEntry)
        ad.displayToClickMetric.markStart()
    }

    override fun onAdClick(referenceId: String?) {
        A_2.runOnUiThread(Runnable {
            ad.adListener?.onAdClicked(ad)
        })
        ad.displayToClickMetric.markEnd()
        v_2.logMetric(ad.displayToClickMetric, ad.logEntry)
    }

    override fun onAdLeftApplication(referenceId: String?) {
        A_2.runOnUiThread(Runnable {
            ad.adListener?.onAdLeftApplication(ad)
        })
        v_2.logMetric(ad.leaveApplicationMetric, ad.logEntry)
    }

    override fun onFailure(error: y1_2) {
        A_2.runOnUiThread(Runnable {
            ad.adListener?.onAdFailedToPlay(ad, error)
        })
        ad.showToFailMetric.markEnd()
        // The error code is logged as a string alongside the failure metric.
        v_2.logMetric(ad.showToFailMetric, ad.logEntry, error.code.toString())
    }

    override fun onAdRewarded(referenceId: String?) {
        // The reward reaches the listener only when it is an L0_2; otherwise the as? cast yields
        // null, and only the metric is logged.
        A_2.runOnUiThread(Runnable {
            (ad.adListener as? L0_2)?.onAdRewarded(ad)
        })
        v_2.logMetric(ad.rewardedMetric, ad.logEntry)
    }
}
