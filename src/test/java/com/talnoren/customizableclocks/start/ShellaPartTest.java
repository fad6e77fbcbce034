/*
 * End-to-end Robolectric tests of the app's start. MainActivity is launched through AppNav, and
 * the splash routing, onboarding pager, language restart, scheduled reminders, permission guides
 * and offline start are driven by clicks. Results are checked by destination id, stored
 * preferences and shadow state. Much of the app works on background coroutines, so tests poll with
 * until, which alternates real sleeps with advancing the paused main looper. Preferences and
 * static flags persist across the process, so restore resets store purchases, premium flags and
 * Remote Config flags after each test.
 */
package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.onboarding.OnboardingFragment;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreState;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShellaPartTest {

    /**
     * Runs after every test. StoreState and the AppUtils and AppUtilsKt statics are process-wide,
     * so without this reset a purchase recorded here would make later tests start as premium.
     */
    @After
    public void restore() {
        StoreState.clear();
        AppUtilsKt.isPremium = false;
        AppUtils.isPremiumUser = false;
        // What the start set (premium check, Remote Config) goes back to the defaults for the tests after these.
        AppUtilsKt.autoRefresh = true;
        AppUtilsKt.showOnboarding = true;
        AppUtilsKt.show_onboarding = true;
    }

    /** Lets looper time and real time (the app's IO coroutines) pass until the condition holds. */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 300 rounds of 20 ms real sleep plus 100 ms looper time, which is about 6
        // s of wall time and 30 s of main-looper time.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real sleep lets worker threads finish their work; idling the looper then runs
            // the main-thread callbacks they posted.
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One last check after the final idle, so a condition met during the last round still
        // counts.
        return condition.getAsBoolean();
    }

    /** A first run shows the splash, offers "Let's Start" once loaded, and a tap leads to the onboarding pager. */
    @Test
    public void firstRunSplashLeadsToOnboarding() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MainActivity activity = AppNav.start();
        // Right after start the current fragment must be the splash, or the cast fails the test.
        SplashFragment splash = (SplashFragment) AppNav.current(activity);
        View bar = splash.getBinding().progressbar;
        TextView label = (TextView) splash.getBinding().setBtn;
        // Waits for the bar to become enabled, the splash's sign that loading has ended, before
        // the label is read.
        assertTrue(until(bar::isEnabled));
        assertEquals(context.getString(R.string.lets_start), label.getText().toString());
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // Nothing moves on by itself on a first run: the user taps "Let's Start" (the bar is its button).
        AppNav.idle();
        assertTrue(AppNav.current(activity) instanceof SplashFragment);
        bar.performClick();
        // Leaving the splash after the tap can go through background work, so the test polls
        // instead of asserting at once.
        assertTrue(until(() -> !(AppNav.current(activity) instanceof SplashFragment)));
        Fragment shown = AppNav.current(activity);
        assertTrue(shown instanceof OnboardingFragment);
        // The first run stores isUserFirstTime as true; the returning-user tests below seed the
        // same key with true.
        assertTrue(until(() -> context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isUserFirstTime", false)));
    }

    /** A returning premium user (onboarding shown, "Let's Start" tapped before) goes home without a tap. */
    @Test
    public void returningUserIsRoutedWithoutTap() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Records a purchased weekly-new subscription so the premium check finds it; restore
        // clears it after the test.
        StoreState.recordSubscription(new Purchase(Collections.singletonList("weekly-new"), Purchase.PurchaseState.PURCHASED, "t1", true));
        // These are committed before MainActivity is built, so the splash reads them on its first
        // pass. The three keys together mark a user who has finished the first run.
        context.getSharedPreferences("TalnoRenPref", 0).edit()
                .putBoolean("isUserFirstTime", true)
                .putBoolean("onboardingShown", true)
                .putBoolean("splashFirstTimeClick", true)
                .commit();
        MainActivity activity = AppNav.start();
        assertTrue(AppNav.current(activity) instanceof SplashFragment);
        assertTrue(until(() -> !(AppNav.current(activity) instanceof SplashFragment)));
        // A premium returning user lands on alphaWallpapersFragment1, the same screen the splash
        // reminder's notification opens.
        assertEquals(R.id.alphaWallpapersFragment1, AppNav.nav(activity).getCurrentDestination().getId());
    }

    /**
     * A returning user without premium is shown the premium offer (myProjectsFragment) on the way home; one
     * whose onboarding was never marked shown (home marks it) gets the alarm onboarding first.
     */
    @Test
    public void returningUserWithoutPremiumSeesTheOffer() throws Exception {
        // With onboardingShown true and no purchase recorded, the splash routes to the offer
        // rather than home.
        assertEquals(R.id.myProjectsFragment, routeOfReturningUser(true));
        // The splash navigates alarmOnboardingPager, the action to the alarm onboarding screen.
        assertEquals(R.id.alarmOnboardingFragmentParent, routeOfReturningUser(false));
    }

    /**
     * Seeds a returning user without a purchase, starts the app, waits until the splash is left
     * and returns the destination id reached. Only onboardingShown changes between calls.
     */
    private static int routeOfReturningUser(boolean onboardingShown) throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("TalnoRenPref", 0).edit()
                .putBoolean("isUserFirstTime", true)
                .putBoolean("onboardingShown", onboardingShown)
                .putBoolean("splashFirstTimeClick", true)
                .commit();
        MainActivity activity = AppNav.start();
        assertTrue(until(() -> !(AppNav.current(activity) instanceof SplashFragment)));
        return AppNav.nav(activity).getCurrentDestination().getId();
    }

    /** The onboarding pager, opened from the splash, pages on with its button and ends on home, which marks it shown. */
    @Test
    public void onboardingPagerEndsOnHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MainActivity activity = AppNav.start();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("fromSplash", true);
        // fromSplash true is the argument the splash passes through this action, so the pager runs
        // as when the splash opens it.
        OnboardingFragment onboarding = (OnboardingFragment) AppNav.go(activity, R.id.action_splash_to_onboardingPagerFragment, args);
        TextView next = (TextView) onboarding.binding.actionButton;
        // The page count comes from the adapter, so the loop works for any number of pages.
        int pages = onboarding.binding.pager.getAdapter().getCount();
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        assertTrue(pages > 1);
        // pages - 1 taps reach the last page, with an idle after each so the pager settles before
        // the next click. With 3 pages, two taps move it from 0 to 1 to 2.
        for (int i = 0; i < pages - 1; i++) {
            next.performClick();
            AppNav.idle();
        }
        assertEquals(pages - 1, onboarding.binding.pager.getCurrentItem());
        // On the last page the same button reads done, and the next click leaves the pager instead
        // of paging.
        assertEquals(context.getString(R.string.done), next.getText().toString());
        next.performClick();
        // Home is R.id.home for users who see ads, R.id.homeDynamicFragment for premium ones (OnboardingFragment.navigateToHome).
        assertTrue(until(() -> AppNav.current(activity) instanceof com.talnoren.customizableclocks.ui.fragments.others.HomeFragment));
        // No purchase is recorded here, so the user is one who sees ads and home is R.id.home.
        assertEquals(R.id.home, AppNav.nav(activity).getCurrentDestination().getId());
        // Home writes isOnboardingShown asynchronously, hence the poll.
        assertTrue(until(() -> context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isOnboardingShown", false)));
    }

    /**
     * The language picker (opened as Settings opens it) stores the picked language and restarts MainActivity in
     * it: the splash, the onboarding pager, the premium offer, home's bottom bar and four tabs, settings and the picker
     * (with its warning for a stored index out of range) then read in that language (French, then Spanish from the
     * French app), each screen readable.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void languagePickerStoresLanguageAndRestarts() throws Exception {
        // The picker's choice is read back from these preferences under language and
        // languageIndex.
        android.content.SharedPreferences prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("TalnoRenPref", 0);
        MainActivity activity = AppNav.start();
        // Per language: the splash, the onboarding pager, the premium offer, home's bottom bar, its four tabs (home menu,
        // AOD, alarms, widgets), settings and the alarm tab's tab strip.
        String[][] picks = {
                {"fr", "Fonds d'écran horloge animés", "Fonds d'écran horloge", "Débloquez tout", "Écran actif",
                        "Choisissez un style d'horloge", "Affichage permanent", "Aucune alarme pour l'instant",
                        "Appuyez sur un widget pour l'ajouter à votre écran d'accueil", "Paramètres", "Événement"},
                {"es", "Fondos de pantalla de reloj en vivo", "Fondos de reloj", "Desbloquéalo todo", "Pantalla activa",
                        "Elige un estilo de reloj", "Pantalla siempre activa", "Aún no hay alarmas",
                        "Toca un widget para añadirlo a tu pantalla de inicio", "Ajustes", "Evento"}};
        // Columns of each pick: 0 is the code, 1 the splash, 2 the pager, 3 the offer, 4 the
        // bottom bar, 5 to 8 the four tabs, 9 settings and 10 the alarm tab strip.
        for (String[] pick : picks) {
            // The index is the language's position in this order, taken as the picker's row order:
            // 2 for French, 1 for Spanish.
            int index = java.util.Arrays.asList("en", "es", "fr", "de", "pt").indexOf(pick[0]);
            com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment picker =
                    (com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment) AppNav.go(activity, R.id.fragSetLanguage, null);
            android.widget.ListView list = picker.getBinding().selectLanguageRv;
            ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            // The title (two lines in French) is not cut: its text's lines fit in its laid-out height.
            TextView title = picker.requireView().findViewById(R.id.set_language_textview6);
            // Layout height plus vertical padding is the space the text needs. If it exceeded the
            // view's height, the second line would be clipped.
            assertTrue(title.getText() + " cut", title.getLayout().getHeight() + title.getPaddingTop() + title.getPaddingBottom() <= title.getHeight());
            assertEquals(5, list.getAdapter().getCount());
            // Passing index as both position and id selects the row as a tap would; getChildAt
            // needs all five rows laid out.
            list.performItemClick(list.getChildAt(index), index, index);
            picker.getBinding().applyButton.performClick();
            // Both the code and the index must be stored before the restart is checked; the poll
            // covers an asynchronous write.
            assertTrue(until(() -> pick[0].equals(prefs.getString("language", "")) && prefs.getInt("languageIndex", 0) == index));
            // Robolectric records the restart intent instead of launching it, so the test builds
            // the new MainActivity from it.
            android.content.Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            // The restarted activity replaces the loop's activity, so the rest of this pass and
            // the next pick's picker run in the new language.
            activity = org.robolectric.Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            // The first locale of the new activity's configuration shows the language was applied,
            // not only stored.
            assertEquals(pick[0], activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // The restart opens on the splash; then the onboarding pager and the premium offer as the splash routes.
            reads(activity.getWindow().getDecorView(), pick[1]);
            android.os.Bundle fromSplash = new android.os.Bundle();
            fromSplash.putBoolean("fromSplash", true);
            AppNav.go(activity, R.id.action_splash_to_onboardingPagerFragment, fromSplash);
            reads(activity.getWindow().getDecorView(), pick[2]);
            AppNav.go(activity, R.id.myProjectsFragment, null);
            reads(activity.getWindow().getDecorView(), pick[3]);
            com.talnoren.customizableclocks.ui.fragments.others.HomeFragment home =
                    (com.talnoren.customizableclocks.ui.fragments.others.HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
            // The bottom bar label is checked at once with shows, without polling.
            assertTrue(pick[4], shows(home.binding.bottomNavigation, pick[4]));
            // Tabs 0 to 3 map to picks 5 to 8. Tab 2, the alarms tab, also has its tab strip text
            // at pick 10.
            for (int tab = 0; tab < 4; tab++) {
                home.binding.bottomNavigation.getChildAt(tab).performClick();
                AppNav.idle();
                // The tab itself (the alarm intro card over the first alarm visit is home's own, closed by a tap).
                reads(home.getCurrentFragment().requireView(), pick[5 + tab]);
                if (tab == 2) reads(home.getCurrentFragment().requireView(), pick[10]);
            }
            AppNav.go(activity, R.id.settingsFragment, null);
            reads(activity.getWindow().getDecorView(), pick[9]);
        }
        // A stored index the list no longer has: apply shows the picker's warning.
        prefs.edit().putInt("languageIndex", 9).commit();
        // The stored 9 lies past the five-row list's indexes 0 to 4, which is the case the warning
        // covers.
        com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment picker =
                (com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment) AppNav.go(activity, R.id.fragSetLanguage, null);
        // The last pick left the app in Spanish, so the picker title is the Spanish one.
        assertTrue(shows(activity.getWindow().getDecorView(), "Selecciona el idioma"));
        picker.getBinding().applyButton.performClick();
        reads(activity.getWindow().getDecorView(), "Elige primero un idioma.");
    }

    /** The screen shows this text (once what it loads has come), and its shown texts are readable (none cut to nothing or overlapping another). */
    private static void reads(View screen, String text) throws InterruptedException {
        // The text doubles as the failure message, so a missing translation names itself.
        assertTrue(text, until(() -> shows(screen, text)));
        ScreenCheck.assertReadable(screen);
    }

    /** Whether a shown view of the screen has this text. */
    private static boolean shows(View screen, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, so the filter below keeps
        // only shown views whose whole text equals it.
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // isShown is true only when the view and all its ancestors are visible and attached.
        return found.stream().anyMatch(view -> view.isShown() && text.equals(((TextView) view).getText().toString()));
    }

    /** The reminder the first splash schedules fires AlarmReceiver, which posts it; a tap opens the app at its screen. */
    @Test
    public void splashReminderFiresAndPostsNotification() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MainActivity activity = AppNav.start();
        // The splash schedules through its activity's context (its own AlarmManager under Robolectric's activity contexts).
        android.app.AlarmManager alarms = (android.app.AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is taken as the splash reminder; its PendingIntent's saved
        // intent names the receiver it fires.
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        android.content.Intent fired = Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals(com.talnoren.customizableclocks.customNotifications.AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // Sending the PendingIntent delivers the broadcast as the alarm would, and idling lets
        // AlarmReceiver post its notification.
        alarm.operation.send();
        AppNav.idle();
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) expects the reminder to be the first notification posted in this test.
        android.app.Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Left early?\uD83C\uDFC3 ", notification.extras.getString(android.app.Notification.EXTRA_TITLE));
        android.content.Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        // Building MainActivity from the notification's content intent reproduces the tap.
        MainActivity opened = org.robolectric.Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertTrue(until(() -> AppNav.nav(opened).getCurrentDestination().getId() == R.id.alphaWallpapersFragment1));
    }

    /** Leaving home the first time schedules "Don't Miss Out!"; it posts, and a tap opens the clock icon's screen (the AI clock). */
    @Test
    public void homeReminderOpensTheClockScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MainActivity activity = AppNav.start();
        // Visiting home and then leaving it for settings is what schedules this reminder.
        AppNav.go(activity, R.id.homeFragment, null);
        AppNav.go(activity, R.id.settingsFragment, null);
        android.app.AlarmManager alarms = (android.app.AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        android.app.PendingIntent reminder = null;
        // Several alarms can be scheduled; the one whose intent carries destinationId
        // R.id.ic_clock is the home reminder, and the last match wins.
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(alarms).getScheduledAlarms()) {
            if (Shadows.shadowOf(alarm.operation).getSavedIntent().getIntExtra("destinationId", 0) == R.id.ic_clock) {
                reminder = alarm.operation;
            }
        }
        reminder.send();
        AppNav.idle();
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Don't Miss Out! \u23F0", notification.extras.getString(android.app.Notification.EXTRA_TITLE));
        MainActivity opened = org.robolectric.Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        // The destinationId extra in the opened intent decides which screen MainActivity shows.
        assertTrue(until(() -> AppNav.current(opened) instanceof com.talnoren.customizableclocks.edgelightening.GenerateAIClockFragment));
        assertEquals(R.id.ic_clock, AppNav.nav(opened).getCurrentDestination().getId());
    }

    /**
     * Turning on always-on in Settings without the overlay permission asks for it: "Allow" opens the system
     * overlay screen and, over it, the app's permission guide (perType 12), which a tap closes. The exact-alarm guide
     * the alarm screens open closes on its button too.
     */
    @Test
    public void permissionGuidesOpenFromTheAppAndClose() throws Exception {
        // The controller is kept so the activity can be paused and resumed, as when the user
        // returns from the system screen.
        org.robolectric.android.controller.ActivityController<MainActivity> app = AppNav.launch();
        MainActivity activity = app.get();
        com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment settings =
                (com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment) AppNav.go(activity, R.id.settingsFragment, null);
        // Robolectric reports no overlay permission until setCanDrawOverlays(true) below, so the
        // switch opens the permission dialog.
        settings.getBinding().alwaysOnSwitch.performClick();
        AppNav.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_permission_confirm).performClick();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        // The system overlay screen is started first; the guide follows, possibly after background
        // work, hence the poll.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadow.getNextStartedActivity().getAction());
        // getNextStartedActivity removes the intent it returns, so a one-element array keeps what
        // the lambda pulled for the checks after the loop.
        android.content.Intent[] guide = new android.content.Intent[1];
        assertTrue(until(() -> (guide[0] = shadow.getNextStartedActivity()) != null));
        assertEquals(com.talnoren.customizableclocks.ui.activities.PermissionActivity.class.getName(), guide[0].getComponent().getClassName());
        assertEquals(12, guide[0].getIntExtra("perType", 0));
        com.talnoren.customizableclocks.ui.activities.PermissionActivity shown =
                org.robolectric.Robolectric.buildActivity(com.talnoren.customizableclocks.ui.activities.PermissionActivity.class, guide[0]).setup().get();
        assertEquals(View.VISIBLE, shown.getBinding().animationView.getVisibility());
        shown.getBinding().permissionButton.performClick();
        assertTrue(shown.isFinishing());

        // A harmless mistake: back in the app without the grant, settings says what is missing.
        app.pause().resume();
        // After the pause and resume the permission is still not granted, so settings shows its
        // denied dialog.
        AppNav.idle();
        android.app.Dialog denied = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_denied),
                ((TextView) denied.findViewById(R.id.dialog_permission_title)).getText().toString());
        ScreenCheck.assertReadable(denied.getWindow().getDecorView());
        // Asked again from that dialog and granted this time: the switch is on and the info dialog tells so.
        denied.findViewById(R.id.dialog_permission_confirm).performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadow.getNextStartedActivity().getAction());
        // Granting before the second pause and resume acts as the user allowing access on the
        // system screen.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        app.pause().resume();
        AppNav.idle();
        assertTrue(settings.getBinding().alwaysOnSwitch.isChecked());
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ScreenCheck.assertReadable(info.getWindow().getDecorView());
        info.findViewById(R.id.btn_add_text_cancel).performClick();
        assertFalse(info.isShowing());

        // The exact-alarm guide is built directly, without going through an alarm screen.
        com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity alarmGuide =
                org.robolectric.Robolectric.buildActivity(com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity.class).setup().get();
        ScreenCheck.assertReadable(alarmGuide.getWindow().getDecorView());
        alarmGuide.binding.primaryButton.performClick();
        assertTrue(alarmGuide.isFinishing());
    }

    /**
     * MainActivity starts offline: its nav host shows the splash, it subscribes to its topic, registers the
     * wallpaper-changed receiver and tells the user there is no connection.
     */
    @Test
    public void mainShellStartsAndToastsWhenOffline() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reporting no default network and no active network info makes the app's connectivity
        // check fail at start.
        Shadows.shadowOf(connectivity).setDefaultNetworkActive(false);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = AppNav.start();
        assertTrue(AppNav.current(activity) instanceof SplashFragment);
        // The subscribed topic is the app's package name, read from the instance's topics field.
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.getInstance().topics.contains(context.getPackageName()));
        boolean wallpaperReceiver = false;
        // The receiver is registered on the application context, so the application shadow lists
        // it; any filter with ACTION_WALLPAPER_CHANGED counts.
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : Shadows.shadowOf((android.app.Application) context).getRegisteredReceivers()) {
            wallpaperReceiver |= wrapper.getIntentFilter().hasAction(android.content.Intent.ACTION_WALLPAPER_CHANGED);
        }
        assertTrue(wallpaperReceiver);
        // The toast can come after background work, so the latest toast's text is polled until it
        // equals the connect string.
        assertTrue(until(() -> context.getString(R.string.connect).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }
}
