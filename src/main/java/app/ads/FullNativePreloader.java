/*
 * Preloads a single full-screen native ad and logs Firebase Analytics events under a sanitized
 * name. The static isLoading and preloadedNativeAd fields make preloadFullNativeAd return early
 * while a load is under way or an ad is held.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util2.AppUtilsKt;
import app.strings.StringUtils;
import app.common.NativeAdLoadedAction;

import java.util.ArrayList;
import java.util.Locale;

public final class FullNativePreloader {
  public static boolean isLoading = false;
  public static NativeAd preloadedNativeAd = null;
  public static FirebaseAnalytics analytics;

  static {
    new ArrayList<>();
  }

  public static final void logEvent(String eventName, Activity activity) {
    try {
      // Exceptions are swallowed, so a logging failure does not reach the caller.
      analytics = FirebaseAnalytics.getInstance(activity);
      Bundle bundle = new Bundle();

      String sanitizedEventName = sanitizeEventName(eventName);

      // The sanitized name serves as both the parameter key and its value.
      bundle.putString(sanitizedEventName, sanitizedEventName);
      if (analytics != null) {
        analytics.logEvent(sanitizedEventName, bundle);
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Spaces become underscores. A result over 40 characters then loses its underscores and, if it
   * is still too long, is cut to 40; the name is lowercased last. Example: 45 characters with 5
   * spaces shrink to 40 and are kept whole, while 50 characters with 2 spaces shrink to 48 and are
   * cut to 40.
   */
  public static String sanitizeEventName(String eventName) {
    String sanitizedEventName = StringUtils.replace(eventName, " ", "_");
    if (sanitizedEventName.length() > 40) {
      sanitizedEventName = StringUtils.replace(sanitizedEventName, "_", "");

      if (sanitizedEventName.length() > 40) {
        int safeEndIndex = 40;
        if (sanitizedEventName.length() <= 40) {
          safeEndIndex = sanitizedEventName.length();
        }
        sanitizedEventName = sanitizedEventName.substring(0, safeEndIndex);
        AppUtilsKt.checkNotNullAppend(sanitizedEventName, "substring(...)");
      }
    }

    // Locale.ROOT keeps the lowercasing independent of the device language.
    sanitizedEventName = sanitizedEventName.toLowerCase(Locale.ROOT);
    AppUtilsKt.checkNotNullAppend(sanitizedEventName, "toLowerCase(...)");
    return sanitizedEventName;
  }

  public static void preloadFullNativeAd(FragmentActivity context, String adUnitId) {
    // If ad is already loaded or loading, don't load again
    if (preloadedNativeAd != null || isLoading) {
      Log.i("full_native_ad_log", "FullPreLoadNative: Full Native ad is already loaded or loading");
      return;
    }

    Log.i("full_native_ad_log", "FullPreLoadNative: Loading Full Native Ad with ID: ".concat(adUnitId));

    // Set before the request goes out, so any call made during loading stops at the guard above.
    isLoading = true;

    AdLoader adLoader = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId)
            .forNativeAd(new NativeAdLoadedAction(1))
            .withAdListener(new ads.AdEventListener(context, 1, "onboarding_fragment"))
            .withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                    .setAdChoicesPlacement(1)
                    .build())
            .build();

    AppUtilsKt.checkNotNullAppend(adLoader, "context: Activity, adUni\u2026d())\n            .build()");
    adLoader.loadAd(new AdRequest.Builder().build());
  }
}
