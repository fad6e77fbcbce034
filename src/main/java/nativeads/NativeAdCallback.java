package nativeads;

/**
 * Marker HomeFragment implements next to app.ads.NativeAdLoadListener (the published build kept no member of it; the
 * load results reach HomeFragment through NativeAdLoadListener).
 */
public interface NativeAdCallback {
}
