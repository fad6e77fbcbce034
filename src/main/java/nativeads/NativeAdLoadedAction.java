/*
 * A consent-gathering completion callback whose completion step does nothing; the kind given at
 * construction is only stored.
 */
package nativeads;

import app.util2.OnConsentGatheringCompleteListener;

/**
 * Consent-gathering callbacks with no captured state, chosen by kind (only the kind used is here). Kind 7
 * (SplashFragment offline): the splash has already started its ad load and Remote Config fetch, so the end of
 * consent gathering asks nothing more.
 */
public final class NativeAdLoadedAction implements OnConsentGatheringCompleteListener {
    public final int kind;

    public NativeAdLoadedAction(int kind) {
        this.kind = kind;
    }

    /**
     * Returning without work means the end of consent gathering starts nothing further for this
     * caller.
     */
    @Override
    public final void onComplete() {
    }
}
