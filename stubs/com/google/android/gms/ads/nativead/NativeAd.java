// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads) (not served here): never loaded (no instance is made).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract Image getIcon();
    public abstract String getAdvertiser();
    public abstract Double getStarRating();
    public abstract String getPrice();
    public abstract String getStore();
    public abstract void destroy();

    /**
     * Has no getScale(), which the SDK's NativeAd.Image declares.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
