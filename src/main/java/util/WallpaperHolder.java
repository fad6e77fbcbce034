/*
 * Wraps the UMP consent information for one context and refreshes it on request. lock and instance
 * exist so that one holder can be shared. The constructor is public, though, so keeping creation
 * to a single instance rests with the callers.
 */
package util;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.util2.OnConsentGatheringCompleteListener;

/**
 * The ad-consent holder the splash creates once (double-checked on lock) with the first activity it sees. prepare
 * updates the UMP consent information and tells the listener when that has finished, on success or failure alike, so
 * the splash goes on either way.
 */
public final class WallpaperHolder {
    public static final Object lock = new Object();
    /**
     * volatile, so a holder published under lock is seen fully built by threads that read it
     * without taking the lock.
     */
    public static volatile WallpaperHolder instance;

    public final ConsentInformation consentInformation;

    public WallpaperHolder(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public final void prepare(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // The error object is dropped, so the listener cannot tell which outcome it got; the
        // request parameters carry only the builder's defaults.
        this.consentInformation.requestConsentInfoUpdate(activity, params, listener::onComplete,
                formError -> listener.onComplete());
    }
}
