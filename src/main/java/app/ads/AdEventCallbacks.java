package app.ads;

/**
 * Lifecycle notifications for an ad: ready, shown and closed.
 */
public interface AdEventCallbacks {
    void onAdClosed();

    void onAdShown();

    void onAdReady();
}
