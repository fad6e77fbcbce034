/*
 * Every callback is empty, so a show with this callback has no follow-up when the ad becomes
 * ready, is shown or closes.
 */
package adcallbacks;

import app.ads.AdEventCallbacks;

/** Interstitial callbacks for a show whose outcome the caller does not wait on (the splash's language-restart path). */
public final class NoOpInterstitialCallback implements AdEventCallbacks {
    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdReady() {
    }
}
