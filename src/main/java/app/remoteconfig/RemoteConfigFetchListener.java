package app.remoteconfig;

import G4.b_2;

import Y7.l_2;

import androidx.datastore.preferences.protobuf.j_2;

import app.ads.ViewFinder;

import app.host.HostConfig;

import app.ui.callbacks.ForwardingCallback;

import app.util2.AppUtilsKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Copies fetched remote config values into static fields of AppUtilsKt and ViewFinder, then hands
 * the onboarding flag to the callback.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final b_2 firebaseRemoteConfig;
    public final HostConfig host;
    public final l_2 onboardingCallback;

    public RemoteConfigFetchListener(final b_2 firebaseRemoteConfig, final HostConfig host, final ForwardingCallback onboardingCallback) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.host = host;
        this.onboardingCallback = onboardingCallback;
    }

    @Override
    public final void onComplete(final Task task) {
        // The null checks run before the success test, so a null captured value throws even when
        // the task failed.
        final b_2 firebaseRemoteConfig = this.firebaseRemoteConfig;
        AppUtilsKt.checkNotNullParameter(firebaseRemoteConfig, "$mFirebaseRemoteConfig");
        final HostConfig host = this.host;
        AppUtilsKt.checkNotNullParameter(host, "this$0");
        final l_2 onboardingCallback = this.onboardingCallback;
        AppUtilsKt.checkNotNullParameter(onboardingCallback, "$showOnboarding");
        AppUtilsKt.checkNotNullParameter(task, "task");
        // On an unsuccessful fetch nothing is updated and the callback is not invoked here. The
        // static fields keep their previous values.
        if (!task.isSuccessful()) {
            return;
        }
        firebaseRemoteConfig.b("home_native_refresh_time");
        AppUtilsKt.typeNoHistoryActivity = firebaseRemoteConfig.a("will_show_all_app_interstitial_ads");
        AppUtilsKt.noLanguageMoreNativeVideo = firebaseRemoteConfig.a("will_show_all_app_native_ads");
        firebaseRemoteConfig.c("admob_native_intro");
        AppUtilsKt.enableShowMcdonaldSquareInter = firebaseRemoteConfig.a("will_show_native_ads");
        firebaseRemoteConfig.c("wallpaper_fragment_native");
        firebaseRemoteConfig.c("exit_native_new");
        firebaseRemoteConfig.c("admob_native_home");
        AppUtilsKt.admob_native_language = firebaseRemoteConfig.c("admob_native_language");
        AppUtilsKt.show_onboarding = firebaseRemoteConfig.a("show_onboarding");
        AppUtilsKt.show_full_native = firebaseRemoteConfig.a("show_full_native");
        AppUtilsKt.show_second_flow = firebaseRemoteConfig.a("show_second_flow");
        AppUtilsKt.show_onboarding_inter = firebaseRemoteConfig.a("show_onboarding_inter");
        firebaseRemoteConfig.a("show_language_react_banner");
        AppUtilsKt.show_inner_react_banner = firebaseRemoteConfig.a("show_inner_react_banner");
        AppUtilsKt.show_lang_banner_and_native = firebaseRemoteConfig.a("show_lang_banner_and_native");
        AppUtilsKt.show_home_react_banner = firebaseRemoteConfig.a("show_home_react_banner");
        AppUtilsKt.show_permission_dialog = firebaseRemoteConfig.a("show_permission_dialog");
        AppUtilsKt.is_splash_get_started = firebaseRemoteConfig.a("is_splash_get_started");
        j_2.y("remoteConfig: show_second_flow ", AppUtilsKt.show_second_flow, host.tag);
        j_2.y("remoteConfig: show_full_native ", AppUtilsKt.show_full_native, host.tag);
        // This runs after the onboarding and banner flags are set but before the ad timing and ad
        // id fields below. The callback therefore still sees the old values of those.
        onboardingCallback.invoke(AppUtilsKt.show_onboarding);
        ViewFinder.nativeInterstitialAdTimeHome = firebaseRemoteConfig.b("interstitial_ad_time");
        // Both tab cap times are kept at 40 or more
        long nativeInterstitialAdCountHome = firebaseRemoteConfig.b("inter_ad_cap_time_aod_tabs");
        // For example, a remote value of 15 becomes 40, while 90 is kept as 90.
        if (nativeInterstitialAdCountHome < 40L) {
            nativeInterstitialAdCountHome = 40L;
        }
        ViewFinder.nativeInterstitialAdTime350 = nativeInterstitialAdCountHome;
        // The home-tabs cap goes to nativeInterstitialAdTimeOthers, while the aod-tabs cap above
        // goes to nativeInterstitialAdTime350.
        long nativeInterstitialAdCountExit = firebaseRemoteConfig.b("inter_ad_cap_home_tabs");
        if (nativeInterstitialAdCountExit < 40L) {
            nativeInterstitialAdCountExit = 40L;
        }
        ViewFinder.nativeInterstitialAdTimeOthers = nativeInterstitialAdCountExit;
        ViewFinder.homeBannerAdId = firebaseRemoteConfig.c("remote_home_banner_ad_id");
        ViewFinder.langBannerAdId = firebaseRemoteConfig.c("remote_lang_banner_ad_id");
    }
}
