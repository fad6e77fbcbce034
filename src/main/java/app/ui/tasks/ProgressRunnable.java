/*
 * Self-rescheduling Runnable with two modes that share one handler-driven loop pattern. Mode 0
 * animates the splash progress bar every 10 ms. It picks the target from network state and
 * autoRefresh, shows the percentage on the button, and on completion either navigates onward or
 * waits for a tap, after which it cancels its pending tick. Any other mode refreshes a stopwatch
 * every 100 ms: it splits the fragment's elapsedMillis into hours, minutes and seconds, and
 * advances the time only while the stopwatch is running.
 */
package app.ui.tasks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import androidx.core.content.ContextCompat;

import app.ads.AdState;
import app.ads.InterstitialAdManager;

import app.ui.binding.DashboardBinding;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;


public final class ProgressRunnable implements Runnable {
   /**
    * Mode 0 drives the splash progress bar, and any other value drives the stopwatch display.
    */
   public final int mode;
   public final BaseFragment target;

   public ProgressRunnable(BaseFragment target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      BaseFragment target = this.target;
      switch (mode) {
         case 0: {
            SplashFragment fragment = (SplashFragment) target;
            Context activity = fragment.getActivity();
            if (activity != null) {
               // The next tick is posted before any checks, so the later removeCallbacks must
               // cancel it once the bar completes. If the fragment has no activity, no tick is
               // posted and the loop stops.
               fragment.handler.postDelayed(this, 10L);
               boolean connected = AppUtils.isNetworkConnected(activity);
               int defaultMaxProgress = fragment.defaultMaxProgress;
               // Online without autoRefresh, the bar runs to adMaxProgress; otherwise it runs to
               // defaultMaxProgress. The max is reset on every tick because adMaxProgress can
               // change further down.
               if (connected && !AppUtilsKt.autoRefresh) {
                  fragment.getBinding().progressbar.setMax(fragment.adMaxProgress);
               } else {
                  fragment.getBinding().progressbar.setMax(defaultMaxProgress);
               }

               // Each 10 ms tick adds 20 and ProgressBar clamps progress to its max, so reaching
               // 5000 takes at least 250 ticks.
               fragment.getBinding().progressbar.setProgress(fragment.getBinding().progressbar.getProgress() + 20);
               boolean connectedNow = AppUtils.isNetworkConnected(activity);
               Handler handler = fragment.handler;
               String logTag = fragment.logTag;
               if (connectedNow && !AppUtilsKt.autoRefresh) {
                  // The percent of adMaxProgress uses integer division. With 5000, progress 2520
                  // gives 50 and keeps the first colour, while 2560 gives 51 and switches to the
                  // second.
                  int percent = fragment.getBinding().progressbar.getProgress() * 100 / fragment.adMaxProgress;
                  fragment.getBinding().setBtn.setText(percent + "%");
                  fragment.getBinding().setBtn.setTextColor(ContextCompat.getColor(activity, percent <= 50 ? 2131099756 : 2131100692));
                  if (InterstitialAdManager.splashAd != null) {
                     fragment.adMaxProgress = 5000;
                  }

                  Log.d(logTag, "run: progress1 " + fragment.getBinding().setBtn.getText());
                  // Exact equality can be reached because the bar stops at its max, and on this
                  // path the max was set from adMaxProgress.
                  if (fragment.getBinding().progressbar.getProgress() == fragment.adMaxProgress) {
                     fragment.getBinding().progressbar.setProgress(fragment.getBinding().progressbar.getMax());
                     String progressText = fragment.getBinding().progressbar.getProgress() * 100 / fragment.adMaxProgress + "%";
                     fragment.getBinding().setBtn.setText(progressText);
                     Log.d(logTag, "run: progress2 " + progressText);
                     // If the splashFirstTimeClick flag is not set, a first launch waits for the
                     // user by showing a start label and enabling the bar, and later launches
                     // navigate at once. If the flag is set, navigation runs only while
                     // isNavigating is still false.
                     if (!activity.getSharedPreferences("TalnoRenPref", 0).getBoolean("splashFirstTimeClick", false)) {
                        if (AppUtilsKt.isFirstLaunch) {
                           fragment.getBinding().setBtn.setText(fragment.getString(2132017736));
                           fragment.getBinding().progressbar.setEnabled(true);
                        } else {
                           fragment.onLetsStartClicked();
                        }

                        Log.d(logTag, "run: if");
                     } else {
                        Log.d(logTag, "run: inside first else " + fragment.isNavigating);
                        if (!fragment.isNavigating) {
                           fragment.onLetsStartClicked();
                           fragment.getBinding().progressbar.setEnabled(true);
                        }
                     }

                     handler.removeCallbacks(this);
                  }

                  Context context = fragment.requireContext();
                  AppUtilsKt.checkNotNullAppend(context, "requireContext()");
                  // After a language restart with a splash ad loaded, progress jumps to
                  // adMaxProgress so that the next tick takes the completion path.
                  if (!context.getSharedPreferences("TalnoRenPref", 0).getBoolean("language_restart", false)) {
                     if (InterstitialAdManager.splashAd != null) {
                        int adState = AdState.value;
                     }
                  } else if (InterstitialAdManager.splashAd != null) {
                     fragment.getBinding().progressbar.setProgress(fragment.adMaxProgress);
                     Log.d(logTag, "run: isSplashAdLoaded " + fragment.getBinding().progressbar.getProgress());
                  }
               } else {
                  // The offline or autoRefresh path measures against defaultMaxProgress and
                  // finishes once progress passes 3800, which with steps of 20 happens at 3820.
                  int percent = fragment.getBinding().progressbar.getProgress() * 100 / defaultMaxProgress;
                  fragment.getBinding().setBtn.setText(percent + "%");
                  fragment.getBinding().setBtn.setTextColor(ContextCompat.getColor(activity, percent <= 50 ? 2131099756 : 2131100692));
                  if (fragment.getBinding().progressbar.getProgress() > 3800) {
                     fragment.getBinding().progressbar.setProgress(fragment.getBinding().progressbar.getMax());
                     String progressText = fragment.getBinding().progressbar.getProgress() * 100 / defaultMaxProgress + "%";
                     fragment.getBinding().setBtn.setText(progressText);
                     if (!activity.getSharedPreferences("TalnoRenPref", 0).getBoolean("splashFirstTimeClick", false)) {
                        if (AppUtilsKt.isFirstLaunch) {
                           fragment.getBinding().setBtn.setText(fragment.getString(2132017736));
                           fragment.getBinding().progressbar.setEnabled(true);
                        } else {
                           fragment.onLetsStartClicked();
                        }

                        Log.d(logTag, "run: inside else if");
                     } else {
                        Log.d(logTag, "run: inside second else");
                        fragment.onLetsStartClicked();
                     }

                     fragment.getBinding().progressbar.setEnabled(true);
                     handler.removeCallbacks(this);
                  }
               }
            }

            return;
         }
         default: {
            StopWatchFragment fragment = (StopWatchFragment) target;
            // Example: 3,723,400 ms gives 3723 whole seconds, so hours is 1, minutes is 62 % 60 =
            // 2, and seconds is 3.
            long elapsed = fragment.elapsedMillis;
            long totalSeconds = elapsed / 1000;
            long hours = totalSeconds / 3600;
            long sixty = 60;
            long minutes = totalSeconds / sixty % sixty;
            long seconds = totalSeconds % sixty;
            long step = 100;
            long tenths = elapsed / step % 10;
            DashboardBinding binding = fragment.binding;
            if (binding == null) {
               AppUtilsKt.throwUninitialized("binding");
               throw null;
            }
            ((AppCompatTextView) binding.progressBar).setText(StopWatchFragment.formatTwoDigits(seconds));
            DashboardBinding minutesBinding = fragment.binding;
            if (minutesBinding == null) {
               AppUtilsKt.throwUninitialized("binding");
               throw null;
            }
            ((AppCompatTextView) minutesBinding.subtitle).setText(StopWatchFragment.formatTwoDigits(minutes));
            DashboardBinding hoursBinding = fragment.binding;
            if (hoursBinding == null) {
               AppUtilsKt.throwUninitialized("binding");
               throw null;
            }
            ((AppCompatTextView) hoursBinding.caption).setText(StopWatchFragment.formatTwoDigits(hours));
            // Time advances by 100 ms per tick only while running. elapsedMillis therefore counts
            // ticks rather than wall time, and the display keeps refreshing while paused.
            if (fragment.isRunning) {
               fragment.elapsedMillis += step;
            }

            // The tick is reposted unconditionally, so the stopwatch keeps updating until this
            // runnable is removed from the handler.
            fragment.handler.postDelayed(this, 100L);
            return;
         }
      }
   }
}
