/*
 * Holds static native ad state (a listener, a ready flag and an ad) and logs Firebase Analytics
 * events. logEvent sanitizes the name, uses it as both the event name and its one bundle entry,
 * and swallows any exception.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util2.AppUtilsKt;
import app.strings.StringUtils;

import java.util.Locale;

public final class NativeAdTracker {
  public static NativeAdLoadListener listener;
  public static boolean isReady;
  public static FirebaseAnalytics analytics;
  public static NativeAd nativeAd;

  public static final void logEvent(String eventName, Context context) {
    try {
      analytics = FirebaseAnalytics.getInstance(context);
      Bundle bundle = new Bundle();
      String sanitizedEventName = sanitizeEventName(eventName);
      bundle.putString(sanitizedEventName, sanitizedEventName);
      FirebaseAnalytics analytics2 = analytics;
      if (analytics2 != null) {
        analytics2.logEvent(sanitizedEventName, bundle);
      }
    } catch (Exception e) {
    }
  }

  /**
   * Follows the same rules as FullNativePreloader.sanitizeEventName. "Ad Shown" becomes ad_shown;
   * a name over 40 characters drops its underscores and, if still too long, is cut to 40.
   */
  public static String sanitizeEventName(String eventName) {
    String sanitizedName = StringUtils.replace(eventName, " ", "_");
    int length = sanitizedName.length();
    int maxLength = 40;
    if (length > maxLength) {
      sanitizedName = StringUtils.replace(sanitizedName, "_", "");
      if (sanitizedName.length() > maxLength) {
        int length2 = sanitizedName.length();
        if (length2 > 40) {
          length2 = 40;
        }
        sanitizedName = sanitizedName.substring(0, length2);
        AppUtilsKt.checkNotNullAppend(sanitizedName, "substring(...)");
      }
    }
    String lowercaseName = sanitizedName.toLowerCase(Locale.ROOT);
    AppUtilsKt.checkNotNullAppend(lowercaseName, "toLowerCase(...)");
    return lowercaseName;
  }
}
