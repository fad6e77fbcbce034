/*
 * Logs one Firebase Analytics event each time a NavController moves to a new destination, choosing
 * the event name from the destination's resource id. The listener keeps a BaseActivity and a
 * FirebaseAnalytics instance given at construction. On each callback it checks those fields and
 * the incoming arguments, then walks a chain of id comparisons. The first match logs its event
 * through BaseActivity.logEvent and stops. Destinations whose ids match none of the listed ones
 * log nothing, and the argument Bundle is never read.
 */
package analytics.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnoren.customizableclocks.R;

import app.util2.AppUtilsKt;

public final class NavigationAnalyticsListener implements NavController.OnDestinationChangedListener {
    public final /* synthetic */ FirebaseAnalytics $myFirebaseAnalytics;
    public final /* synthetic */ BaseActivity this$0;

    /**
     * Both references are held for the listener's lifetime; the activity is only checked in the
     * callback and not otherwise used, since logEvent is static.
     */
    public NavigationAnalyticsListener(BaseActivity baseActivity, FirebaseAnalytics firebaseAnalytics) {
        this.this$0 = baseActivity;
        this.$myFirebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void onDestinationChanged(NavController wallpaperHolder, NavDestination navDestination, Bundle arguments) {
        int i = BaseActivity.ZERO;
        // Both fields and the first two callback arguments go through checkParameterNotNull before
        // any id lookup; arguments is not checked and may be null.
        AppUtilsKt.checkParameterNotNull(this.this$0, "this$0");
        FirebaseAnalytics firebaseAnalytics = this.$myFirebaseAnalytics;
        AppUtilsKt.checkParameterNotNull(firebaseAnalytics, "$myFirebaseAnalytics");
        AppUtilsKt.checkParameterNotNull(wallpaperHolder, "<anonymous parameter 0>");
        AppUtilsKt.checkParameterNotNull(navDestination, "destination");
        // The id is compared against R.id values in turn. For example, a move to
        // R.id.counterScreen fails the first two tests, matches the third, logs counter_onResume
        // and returns.
        int i2 = navDestination.getId();
        if (i2 == R.id.alarmScreen) {
            BaseActivity.logEvent(firebaseAnalytics, "alarm_tab_alarm_screen_onResume");
            return;
        }
        if (i2 == R.id.alarmsListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "alarm_tab_alarm_onResume");
            return;
        }
        if (i2 == R.id.counterScreen) {
            BaseActivity.logEvent(firebaseAnalytics, "counter_onResume");
            return;
        }
        if (i2 == R.id.myEventScreen) {
            BaseActivity.logEvent(firebaseAnalytics, "alarm_tab_event_screen_onResume");
            return;
        }
        if (i2 == R.id.stopwatchScreen) {
            BaseActivity.logEvent(firebaseAnalytics, "stopwatch_screen_onResume");
            return;
        }
        if (i2 == R.id.builtInClockListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "analog_clock_style_onResume");
            return;
        }
        if (i2 == R.id.digitalClockListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "digital_clock_style_onResume");
            return;
        }
        if (i2 == R.id.edgeClockListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "edge_clock_style_onResume");
            return;
        }
        if (i2 == R.id.emojiAnimatedClockListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "emoji_animated_clock_style_onResume");
            return;
        }
        if (i2 == R.id.animatedClocksListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "animated_clocks_list_onResume");
            return;
        }
        if (i2 == R.id.neonClockListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "neon_clock_style_onResume");
            return;
        }
        if (i2 == R.id.pictureClockListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "picture_clock_style_onResume");
            return;
        }
        // This destination logs picture_clock_onResume, an event separate from
        // pictureClockListFragment's picture_clock_style_onResume above.
        if (i2 == R.id.fragmentSelectAnimationID) {
            BaseActivity.logEvent(firebaseAnalytics, "picture_clock_onResume");
            return;
        }
        if (i2 == R.id.textClockListFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "text_clock_style_onResume");
            return;
        }
        if (i2 == R.id.feedbackFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "feedback_onResume");
            return;
        }
        if (i2 == R.id.fragFromAppImages) {
            BaseActivity.logEvent(firebaseAnalytics, "from_app_images_onResume");
            return;
        }
        if (i2 == R.id.fragGalleryImages) {
            BaseActivity.logEvent(firebaseAnalytics, "gallery_screen_onResume");
            return;
        }
        if (i2 == R.id.homeFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "home_onResume");
            return;
        }
        if (i2 == R.id.fragHowToUse) {
            BaseActivity.logEvent(firebaseAnalytics, "how_to_use_onResume");
            return;
        }
        if (i2 == R.id.fragMyPremium) {
            BaseActivity.logEvent(firebaseAnalytics, "premium_onResume");
            return;
        }
        if (i2 == R.id.fragSetLanguage) {
            BaseActivity.logEvent(firebaseAnalytics, "languages_onResume");
            return;
        }
        if (i2 == R.id.settingsFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "settings_onResume");
            return;
        }
        if (i2 == R.id.wallPaperDownloadsFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "wallpaper_downloads_onResume");
            return;
        }
        if (i2 == R.id.wallpaperLiveFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "wallpaper_live_onResume");
            return;
        }
        // The last three cases use else-if instead of early returns, which gives the same
        // one-event-per-call behaviour.
        if (i2 == R.id.wallpaperStaticFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "wallpaper_static_onResume");
        } else if (i2 == R.id.wallpaperPreviewFragment) {
            BaseActivity.logEvent(firebaseAnalytics, "view_selected_wallpaper_onResume");
        } else if (i2 == R.id.splashFragment) {
            // An id matching none of the tests reaches the end of the method without logging.
            BaseActivity.logEvent(firebaseAnalytics, "splash_onResume");
        }
    }
}
