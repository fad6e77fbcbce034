// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (not served here): the listener interface.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Typed Object, not InitializationStatus.
     */
    void onInitializationComplete(Object status);
}
