package app.ads;

/**
 * Lifecycle notifications for an ad: ready, shown and closed.
 */
public interface AdEventCallbacks {
    void onAdClosed();

    /** Default: nothing more (implementers call it first, as the published build's DefaultImpls call shows). */
    default void onAdShown() {
    }

    /** Default: nothing more (implementers call it first, as the published build's DefaultImpls call shows). */
    default void onAdReady() {
    }
}
