/*
 * Reports the outcome of a native ad load: the loaded ad, or an error message.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdLoadListener {
  void onNativeAdLoaded(NativeAd ad);
  void onNativeAdFailed(String error);
}
