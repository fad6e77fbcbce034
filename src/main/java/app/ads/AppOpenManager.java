/*
 * Shows an app open ad when the app process returns to the foreground, but only if enough time has
 * passed and no other full-screen ad is up. The constructor registers the manager for activity
 * callbacks and for the process lifecycle, whose ON_START runs onStart. The activity callbacks
 * keep currentActivity pointing at the app's own screen. onStart either attaches a
 * FullScreenAdCallback and launches AppOpenAdDisplayer on the main dispatcher, or falls back to
 * loadAd, which launches AppOpenAdFetcher on the IO dispatcher. AppOpenLoadCallback and
 * FullScreenAdCallback write back appOpenAd, loadedAtMillis, lastDismissedMillis and the static
 * flags read here.
 */
package app.ads;

import shared.ViewFinder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  public AppOpenLoadCallback loadCallback;
  public AppOpenAd appOpenAd;
  /**
   * Wall-clock milliseconds at which AppOpenLoadCallback stored appOpenAd; isAdAvailable measures
   * the ad's age from this value.
   */
  public long loadedAtMillis;
  public final MyApplication application;
  public Activity currentActivity;
  public final String tag;
  public static boolean dontShowAd;
  public static boolean isJalneTorScreenOpen;
  /**
   * Set true by FullScreenAdCallback when the ad goes full screen and false when it is dismissed.
   * It is static, so every manager instance shares it.
   */
  public static boolean isShowingAd = false;
  /**
   * Set when an app open ad is dismissed; onStart needs more than three whole seconds to pass
   * after it before showing again.
   */
  public long lastDismissedMillis;

  public AppOpenManager(MyApplication myApplication) {
    AppUtilsKt.checkParameterNotNull(myApplication, "myApplication");
    this.application = myApplication;
    this.tag = "AppOpenManager";
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  public final void loadAd() {
    // Returns without loading while a fresh ad is already held.
    if (!isAdAvailable()) {
      Log.d(this.tag, "AppOpenAd: Loading AppOpen Ad");
      // A new callback is assigned before the launch because LoadAppOpenAdCoroutine reads
      // loadCallback and throws if it was never set.
      this.loadCallback = new AppOpenLoadCallback(this);
      BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AppOpenAdFetcher(this).fetchAd(continuation));
    }
  }

  public final boolean isAdAvailable() {
    if (this.appOpenAd != null) {
      long currentTime = new Date().getTime();
      // Ads stay usable for four hours: 3600000 times 4 is 14,400,000 ms, which still fits in an
      // int. An ad loaded at 10:00 counts as available until just before 14:00.
      if (currentTime - this.loadedAtMillis < 3600000 * 4) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    AppUtilsKt.checkParameterNotNull(activity, "activity");
    // AdActivity is the ads SDK's own full-screen screen; skipping it keeps currentActivity on the
    // app screen underneath.
    if (!(activity instanceof AdActivity)) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    AppUtilsKt.checkParameterNotNull(activity, "activity");
    // The reference is cleared for any destroyed activity, whether or not it was the one being
    // tracked.
    currentActivity = null;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    AppUtilsKt.checkParameterNotNull(activity, "activity");
    if (!(activity instanceof AdActivity)) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    AppUtilsKt.checkParameterNotNull(activity, "activity");
    if (!(activity instanceof AdActivity)) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    AppUtilsKt.checkParameterNotNull(activity, "activity");
    AppUtilsKt.checkParameterNotNull(outState, "outState");
    if (!(activity instanceof AdActivity)) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    AppUtilsKt.checkParameterNotNull(activity, "activity");
    if (!(activity instanceof AdActivity)) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    AppUtilsKt.checkParameterNotNull(activity, "activity");
    if (!(activity instanceof AdActivity)) {
      currentActivity = activity;
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    // With autoRefresh set, the whole show-or-load path is skipped and only the final log runs.
    if (!AppUtilsKt.autoRefresh) {
      long lastDismissedTime = lastDismissedMillis;
      Calendar currentTime = Calendar.getInstance();
      long currentMillis = currentTime.getTimeInMillis();
      // toSeconds truncates, so 3999 ms counts as 3 and fails the check. At least 4000 ms must
      // pass after the last app open dismissal.
      if ((int) TimeUnit.MILLISECONDS.toSeconds(currentMillis - lastDismissedTime) > 3) {
        long lastShownTime = InterstitialAdManager.lastShownMillis;
        Calendar currentTime2 = Calendar.getInstance();
        // The same four-second rule applies to InterstitialAdManager.lastShownMillis, which
        // FullScreenAdCallback sets when an interstitial is dismissed or fails to show.
        if ((int) TimeUnit.MILLISECONDS.toSeconds(currentTime2.getTimeInMillis() - lastShownTime) > 3) {
          boolean isShowingAd = AppOpenManager.isShowingAd;
          boolean isAdAvailable = isAdAvailable();
          boolean isInterstitialAdShowing = ViewFinder.isInterstitialShowing;
          StringBuilder sb = new StringBuilder();
          sb.append("AppOpenAd: isShowingAd -> ");
          sb.append(isShowingAd);
          sb.append(", isAdAvailable -> ");
          sb.append(isAdAvailable);
          sb.append(", isInterstitialAdShowing -> ");
          sb.append(isInterstitialAdShowing);
          sb.append(" dontShow -> ");
          sb.append(dontShowAd);
          Log.d(tag, sb.toString());
          // All five conditions must hold: nothing is showing, a fresh ad is held, no interstitial
          // is on screen, dontShowAd is false and enableSounds is false.
          if (!isShowingAd && isAdAvailable() && !ViewFinder.isInterstitialShowing && !dontShowAd && !AppUtilsKt.enableSounds) {
            Log.d(tag, "AppOpenAd: Will show ad.");
            FullScreenAdCallback callback = new FullScreenAdCallback(this, 0);
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
              // The callback is attached before the display coroutine runs, so that dismissal
              // resets the flags and triggers the next load.
              ad.setFullScreenContentCallback(callback);
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AppOpenAdDisplayer(this).show(continuation));
          } else {
            boolean isShowingAd3 = isShowingAd;
            boolean isAdAvailable2 = isAdAvailable();
            boolean isInterstitialAdShowing2 = ViewFinder.isInterstitialShowing;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("AppOpenAd: Cannot show ad isShowingAd -> ");
            sb3.append(isShowingAd3);
            sb3.append(", isAdAvailable -> ");
            sb3.append(isAdAvailable2);
            sb3.append(", isInterstitialAdShowing -> ");
            sb3.append(isInterstitialAdShowing2);
            Log.d(tag, sb3.toString());
            // Every blocked case falls back to loading, which itself returns early when a fresh ad
            // is already held.
            loadAd();
          }
        }
      }
    }
    Log.d(tag, "AppOpenAd: onStart");
  }
}
