/*
 * Holds plain static fields and no logic; every boolean starts false and every long starts at zero
 * until some caller assigns it, and each value then lasts for the life of the process.
 */
package shared;

/**
 * Process-wide ad state read and written by the ad layer (app open, interstitial, native): which
 * full-screen ad is up, when the last ones closed, and the caps read from Remote Config.
 */
public final class ViewFinder {
    public static boolean isInterstitialShowing;
    public static boolean appOpenShowing;
    public static long lastAppOpenDismissedMillis;
    public static boolean isAdShowing;
    public static boolean isLoadingAd;
    public static boolean isAdsDisabled;
    public static long sessionStartMillis;
    public static long lastDismissMillis;
    public static long minIntervalSeconds;
    public static long nativeInterstitialAdTimeHome;
    public static long nativeInterstitialAdTime350;
    public static long nativeInterstitialAdTimeOthers;
    public static String homeBannerAdId = "";
    public static String langBannerAdId = "";

    /**
     * The private constructor keeps the class from being instantiated; it is used only through its
     * statics.
     */
    private ViewFinder() {
    }
}
