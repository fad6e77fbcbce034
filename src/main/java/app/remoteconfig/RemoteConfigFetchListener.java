/*
 * Applies Firebase Remote Config values once a fetch task completes. On success it copies flags
 * and ad identifiers into static fields of AppUtilsKt and ViewFinder, logs two of them under the
 * splash fragment's tag, and invokes the onboarding callback with the show_onboarding value. On
 * failure it returns at once, leaving every static field unchanged and never invoking the
 * callback. Other code reads these statics later, so they reflect the last successful fetch.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import kotlin.jvm.functions.Function1;

import shared.ViewFinder;

import app.ui.callbacks.ForwardingCallback;

import app.util2.AppUtilsKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final FirebaseRemoteConfig firebaseRemoteConfig;
    public final SplashFragment host;
    public final Function1 onboardingCallback;

    public RemoteConfigFetchListener(final FirebaseRemoteConfig firebaseRemoteConfig, final SplashFragment host, final ForwardingCallback onboardingCallback) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.host = host;
        this.onboardingCallback = onboardingCallback;
    }

    @Override
    public final void onComplete(final Task task) {
        final FirebaseRemoteConfig firebaseRemoteConfig = this.firebaseRemoteConfig;
        AppUtilsKt.checkNotNullParameter(firebaseRemoteConfig, "$mFirebaseRemoteConfig");
        final SplashFragment host = this.host;
        AppUtilsKt.checkNotNullParameter(host, "this$0");
        final Function1 onboardingCallback = this.onboardingCallback;
        AppUtilsKt.checkNotNullParameter(onboardingCallback, "$showOnboarding");
        AppUtilsKt.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            return;
        }
        firebaseRemoteConfig.getLong("home_native_refresh_time");
        // getBoolean, getLong and getString fall back to false, 0 and an empty string for a key
        // with no remote or default value.
        AppUtilsKt.typeNoHistoryActivity = firebaseRemoteConfig.getBoolean("will_show_all_app_interstitial_ads");
        AppUtilsKt.noLanguageMoreNativeVideo = firebaseRemoteConfig.getBoolean("will_show_all_app_native_ads");
        firebaseRemoteConfig.getString("admob_native_intro");
        AppUtilsKt.enableShowMcdonaldSquareInter = firebaseRemoteConfig.getBoolean("will_show_native_ads");
        firebaseRemoteConfig.getString("wallpaper_fragment_native");
        firebaseRemoteConfig.getString("exit_native_new");
        firebaseRemoteConfig.getString("admob_native_home");
        AppUtilsKt.admob_native_language = firebaseRemoteConfig.getString("admob_native_language");
        // The chained assignment stores the same flag in both showOnboarding and show_onboarding,
        // and OnboardingFallbackListener reads the latter on failure.
        AppUtilsKt.showOnboarding = AppUtilsKt.show_onboarding = firebaseRemoteConfig.getBoolean("show_onboarding");
        AppUtilsKt.show_full_native = firebaseRemoteConfig.getBoolean("show_full_native");
        AppUtilsKt.show_second_flow = firebaseRemoteConfig.getBoolean("show_second_flow");
        AppUtilsKt.show_onboarding_inter = firebaseRemoteConfig.getBoolean("show_onboarding_inter");
        firebaseRemoteConfig.getBoolean("show_language_react_banner");
        AppUtilsKt.show_inner_react_banner = firebaseRemoteConfig.getBoolean("show_inner_react_banner");
        AppUtilsKt.show_lang_banner_and_native = firebaseRemoteConfig.getBoolean("show_lang_banner_and_native");
        AppUtilsKt.show_home_react_banner = firebaseRemoteConfig.getBoolean("show_home_react_banner");
        AppUtilsKt.show_permission_dialog = firebaseRemoteConfig.getBoolean("show_permission_dialog");
        AppUtilsKt.is_splash_get_started = firebaseRemoteConfig.getBoolean("is_splash_get_started");
        Log.d(host.logTag, "remoteConfig: show_second_flow " + AppUtilsKt.show_second_flow);
        Log.d(host.logTag, "remoteConfig: show_full_native " + AppUtilsKt.show_full_native);
        // The callback runs before the ViewFinder timings and banner ids below are assigned, so
        // anything it does synchronously still sees their earlier values.
        onboardingCallback.invoke(AppUtilsKt.show_onboarding);
        // This time is stored as fetched, with no lower bound, so a missing key leaves 0.
        ViewFinder.nativeInterstitialAdTimeHome = firebaseRemoteConfig.getLong("interstitial_ad_time");
        // Both tab cap times are kept at 40 or more
        long nativeInterstitialAdCountHome = firebaseRemoteConfig.getLong("inter_ad_cap_time_aod_tabs");
        // For example a fetched 25 becomes 40 and 90 stays 90; a missing key reads 0 and also
        // becomes 40.
        if (nativeInterstitialAdCountHome < 40L) {
            nativeInterstitialAdCountHome = 40L;
        }
        ViewFinder.nativeInterstitialAdTime350 = nativeInterstitialAdCountHome;
        // The home-tabs cap feeds nativeInterstitialAdTimeOthers, while the aod-tabs cap above
        // feeds nativeInterstitialAdTime350.
        long nativeInterstitialAdCountExit = firebaseRemoteConfig.getLong("inter_ad_cap_home_tabs");
        if (nativeInterstitialAdCountExit < 40L) {
            nativeInterstitialAdCountExit = 40L;
        }
        ViewFinder.nativeInterstitialAdTimeOthers = nativeInterstitialAdCountExit;
        ViewFinder.homeBannerAdId = firebaseRemoteConfig.getString("remote_home_banner_ad_id");
        ViewFinder.langBannerAdId = firebaseRemoteConfig.getString("remote_lang_banner_ad_id");
    }
}
