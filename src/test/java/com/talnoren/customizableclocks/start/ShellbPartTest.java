/*
 * Robolectric tests of what an unpaid user reaches from home: premium offers and purchases, ad
 * loading with no fill, settings with the always-on service and its permission, home's four tab
 * fragments, home-menu navigation, and the three picture sources that end on the picture clock.
 * Each test starts through startUnpaid, which waits for MainActivity's premium check to turn
 * AppUtilsKt.autoRefresh off. The tests then navigate with AppNav and assert destination ids,
 * preferences, shadow intents and dialogs. Static flags and store purchases outlive a test, so
 * restore resets them. The gallery tests register MediaRows under the media authority, so the
 * app's MediaStore queries return a file the test wrote.
 */
package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.activities.PurchaseUpdateDurationHandlerbyApi;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment;
import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment;
import com.talnoren.customizableclocks.ui.fragments.others.FeedbackFragment;
import com.talnoren.customizableclocks.ui.fragments.others.FridayOffersFragment;
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment;
import com.talnoren.customizableclocks.ui.fragments.others.SecondFlowPremiumFragment;
import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment;
import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdTracker;
import common.Constants;
import app.util2.AppUtilsKt;

/** Premium, ads, settings, home tabs, home menu, picture source sheet, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShellbPartTest {
    /**
     * StoreState, autoRefresh and showSeconds are static, so without this reset each test's
     * changes would leak into the next.
     */
    @After
    public void restore() {
        StoreState.clear();
        AppUtilsKt.autoRefresh = true;
        AppUtilsKt.showSeconds = true;
    }

    /** Starts the app and waits for MainActivity's premium check (billing stand-in: nothing bought). */
    private static MainActivity startUnpaid() throws InterruptedException {
        MainActivity activity = AppNav.start();
        // restore leaves autoRefresh true, and the premium check with no purchase turns it false.
        // The loop waits at most 100 times 20 ms, 2 s in all, ends early once it is false, and
        // does not fail if it stays true.
        for (int i = 0; i < 100 && AppUtilsKt.autoRefresh; i++) {
            Thread.sleep(20);
        }
        // Idling runs the main-thread work the check posted.
        AppNav.idle();
        return activity;
    }

    private static HomeMenuFragment homeMenu(MainActivity activity) {
        // Navigating to home builds its child tabs; the menu tab is then read through
        // HomeFragment's getter.
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        return home.getHomeMenuFragment();
    }

    private static int destination(MainActivity activity) {
        return AppNav.nav(activity).getCurrentDestination().getId();
    }

    private static Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** An unpaid user sees the pro entry; the premium screen's purchase buys nothing; only a store purchase makes the user premium. */
    @Test
    public void premiumStaysUnpaidUntilTheStoreHoldsAPurchase() throws Exception {
        MainActivity activity = startUnpaid();
        // autoRefresh off confirms the check ran and found no purchase.
        assertFalse(AppUtilsKt.autoRefresh);
        HomeMenuFragment menu = homeMenu(activity);
        assertEquals(View.VISIBLE, menu.binding.textView14.getVisibility());

        menu.binding.textView14.performClick();
        AppNav.idle();
        PremiumFragment premium = (PremiumFragment) AppNav.current(activity);
        // screenName records where the offer was opened from: home_fragment for the menu's pro
        // entry.
        assertEquals("home_fragment", premium.screenName);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // The user looks at the weekly plan, then picks the yearly one.
        premium.getBinding().itemImageThree.performClick();
        // Each plan card sets selectedProductId: the third card selects weekly-new and the first
        // yearly-live.
        assertEquals("weekly-new", premium.selectedProductId);
        premium.getBinding().itemImageOne.performClick();
        assertEquals("yearly-live", premium.selectedProductId);
        // titleText is clicked as the purchase button. With nothing in StoreState, is_premium_user
        // stays false.
        premium.getBinding().titleText.performClick();
        AppNav.idle();
        // is_premium_user is stored in device-protected storage under billing_preferences, which
        // billingPrefs opens.
        assertFalse(billingPrefs().getBoolean("is_premium_user", false));
        assertFalse(AppUtilsKt.autoRefresh);
        // Closing the offer (first visit, no ad) goes home.
        premium.getBinding().iconImage.performClick();
        AppNav.idle();
        assertEquals(R.id.homeFragment, destination(activity));

        // The second offer (the splash's premium flow opens it): its purchase buys nothing either; its close goes on
        // to home for a returning user who saw the onboarding (Remote Config show_onboarding off).
        AppUtilsKt.showSeconds = false;
        // These keys mark the returning user whose close of the second offer leads home.
        app().getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("isUserFirstTime", true).putBoolean("onboardingShown", true).commit();
        SecondFlowPremiumFragment offer = (SecondFlowPremiumFragment) AppNav.go(activity, R.id.unloackThemeFragment, null);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        offer.getBinding().itemImageOne.performClick();
        assertEquals("yearly-live", offer.defaultProductId);
        offer.getBinding().titleText.performClick();
        offer.getBinding().iconImage.performClick();
        AppNav.idle();
        assertFalse(billingPrefs().getBoolean("is_premium_user", false));
        assertEquals(R.id.homeFragment, destination(activity));

        // The Friday offer (shown before a menu section when granted): no price from the store, its purchase buys
        // nothing, and its close forwards to the section it stands before.
        android.os.Bundle section = new android.os.Bundle();
        section.putString("fragmentName", "emojiTypeFragment");
        FridayOffersFragment friday = (FridayOffersFragment) AppNav.go(activity, R.id.fridayOffersFragment, section);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // With no price from the store, the offer shows placeholder dashes in place of a price.
        assertEquals("- - / -", ((android.widget.TextView) friday.binding.tvOfferPrice).getText().toString());
        friday.binding.tvContinue.performClick();
        assertFalse(billingPrefs().getBoolean("is_premium_user", false));
        friday.binding.ivClose.performClick();
        // The fragmentName argument names the section the close forwards to, here
        // emojiTypeFragment.
        assertEquals(R.id.emojiTypeFragment, destination(activity));

        // The test's own purchase: the store now holds the yearly subscription; the app re-checks as on resume.
        StoreState.recordSubscription(new Purchase(Collections.singletonList("yearly-live"), Purchase.PurchaseState.PURCHASED, "token", true));
        // checkPurchases is called directly, as on resume. It reads StoreState off the main
        // thread, so the loop waits at most 2 s (100 times 20 ms) for autoRefresh to turn true.
        PurchaseUpdateDurationHandlerbyApi.INSTANCE.checkPurchases();
        for (int i = 0; i < 100 && !AppUtilsKt.autoRefresh; i++) {
            Thread.sleep(20);
        }
        assertTrue(billingPrefs().getBoolean("is_premium_user", false));
        assertTrue(AppUtilsKt.autoRefresh);
    }

    private static android.content.SharedPreferences billingPrefs() {
        // Device-protected storage is a different context from the app's normal preferences, so
        // the flag must be read through it.
        return app().createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
    }

    /** For an unpaid user the ad layer asks for the home ads and a menu interstitial; nothing fills, and the code's no-ad paths go on. */
    @Test
    public void adsLoadNothingAndTheAppGoesOn() throws Exception {
        MainActivity activity = startUnpaid();
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        // The exit-sheet native ad was asked for (preload) and none came: the code's failure path ran.
        assertNull(NativeAdTracker.nativeAd);
        // logged scans Robolectric's captured log for the failure message under this tag.
        assertTrue(logged("native_ad_log", "exit_sheet: Native Ad Failed to load"));
        // Menu entry: the interstitial gate lets the user through without an ad, and a load for the next time fails.
        home.getHomeMenuFragment().binding.menuOption0.performClick();
        AppNav.idle();
        // With no ad loaded, the menu entry still navigates straight to the list.
        assertEquals(R.id.mutualListFragment, destination(activity));
        assertNull(InterstitialAdManager.interstitialAd);
        // isLoading back at false shows the failed load has completed rather than still pending.
        assertFalse(InterstitialAdManager.isLoading);
        assertTrue(logged("interstitial_ad_log", "onAdFailedToLoad"));
    }

    private static boolean logged(String tag, String text) {
        // Any line under the tag whose message contains the text counts; none found means it was
        // never logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Settings from the home menu; without overlay access the always-on switch asks for it (refused: stays off);
     * with it the switch starts the AOD service and stores it.
     */
    @Test
    public void settingsTurnsTheAlwaysOnDisplayOn() throws Exception {
        MainActivity activity = startUnpaid();
        // headerButton is the home menu's settings entry, as homeMenuOpensEachSection maps it.
        homeMenu(activity).binding.headerButton.performClick();
        AppNav.idle();
        SettingsFragment settings = (SettingsFragment) AppNav.current(activity);
        // The premium banner in settings is visible for an unpaid user.
        assertEquals(View.VISIBLE, settings.getBinding().layoutPremium.getVisibility());
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        // A harmless mistake: dimming before display over other apps is allowed says why and leaves the switch off.
        settings.getBinding().dimBrightnessSwitch.performClick();
        assertFalse(settings.getBinding().dimBrightnessSwitch.isChecked());
        assertEquals(app().getString(R.string.dim_needs_overlay), ShadowToast.getTextOfLatestToast());

        // Always-on before that access asks for it in words; refused (Cancel), the switch stays off.
        settings.getBinding().alwaysOnSwitch.performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.permission_required), ((android.widget.TextView) ask.findViewById(R.id.dialog_permission_title)).getText().toString());
        assertEquals(app().getString(R.string.app_overlay_permission_for_always_on_display_feature),
                ((android.widget.TextView) ask.findViewById(R.id.dialog_permission_message)).getText().toString());
        ScreenCheck.assertReadable(ask.getWindow().getDecorView());
        ask.findViewById(R.id.dialog_permission_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(settings.getBinding().alwaysOnSwitch.isChecked());

        // With overlay access granted, the same switch starts the service directly instead of
        // asking.
        ShadowSettings.setCanDrawOverlays(true);
        settings.getBinding().alwaysOnSwitch.performClick();
        AppNav.idle();
        assertTrue(settings.getBinding().alwaysOnSwitch.isChecked());
        // The alwaysonservice flag in LiveClockAPPdb is the stored record that always-on was
        // turned on.
        assertTrue(app().getSharedPreferences("LiveClockAPPdb", 0).getBoolean("alwaysonservice", false));
        // The application shadow records every started service; the next one must be
        // AlwaysOnService.
        Intent started = Shadows.shadowOf((Application) app()).getNextStartedService();
        assertNotNull(started);
        assertEquals(AlwaysOnService.class.getName(), started.getComponent().getClassName());

        // The default-mode switch stores alwaysonControl as 2 when checked and -1 when not; the
        // assertion follows whichever state the click left.
        settings.getBinding().defaultModeSwitch.performClick();
        assertEquals(settings.getBinding().defaultModeSwitch.isChecked() ? 2 : -1,
                app().getSharedPreferences("LiveClockAPPdb", 0).getInt("alwaysonControl", 0));

        // Rate us: the dialog asks; "later" closes it, "rate now" opens the app's store page.
        settings.getBinding().option2.performClick();
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        ScreenCheck.assertReadable(rate.getWindow().getDecorView());
        rate.findViewById(R.id.rate_us_later).performClick();
        assertFalse(rate.isShowing());
        settings.getBinding().option2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_us_now).performClick();
        // rate now opens the store's details page for this package; the check reads the started
        // intent's data string.
        assertEquals("market://details?id=" + app().getPackageName(), Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // Share: the chooser's text goes out under the app's name.
        settings.getBinding().option5.performClick();
        // The started intent is a chooser, and the share intent sits inside it as EXTRA_INTENT.
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Customizable Clocks", share.getStringExtra(Intent.EXTRA_SUBJECT));

        // Feedback: a picked topic and a written note go out as an e-mail.
        settings.getBinding().option3.performClick();
        AppNav.idle();
        FeedbackFragment feedback = (FeedbackFragment) AppNav.current(activity);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // Child 1 of the chip group picks the second feedback topic.
        feedback.getBinding().kindChipGroup.getChildAt(1).performClick();
        feedback.getBinding().feedbackTextview.setText("The alarm rang late");
        feedback.getBinding().feedbackButton.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:"));
        // The note is URL-encoded in the mailto data, so it is decoded before the search.
        assertTrue(Uri.decode(mail.getData().toString()).contains("The alarm rang late"));
    }

    /** Home hosts its four tabs as child fragments; the bottom bar switches them by hide/show (widgets: "Go premium" 48 dp high). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void homeHostsFourTabs() throws Exception {
        MainActivity activity = startUnpaid();
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        // Tags 1 to 4 identify the tab fragments in home's child manager: menu, alarms, AOD and
        // widgets.
        assertTrue(home.getChildFragmentManager().findFragmentByTag("1") instanceof HomeMenuFragment);
        assertTrue(home.getChildFragmentManager().findFragmentByTag("2") instanceof AlarmViewPagerFragment);
        assertTrue(home.getChildFragmentManager().findFragmentByTag("3") instanceof AlwaysOnDisplayFragment);
        assertTrue(home.getChildFragmentManager().findFragmentByTag("4") instanceof WidgetsFragment);
        assertFalse(home.getHomeMenuFragment().isHidden());
        assertTrue(home.getAodFragment().isHidden());

        // Bottom bar child 1 shows the AOD tab and child 3 the widgets tab. The bar's order (menu,
        // AOD, alarms, widgets) differs from the tag order.
        home.binding.bottomNavigation.getChildAt(1).performClick();
        AppNav.idle();
        assertFalse(home.getAodFragment().isHidden());
        assertTrue(home.getHomeMenuFragment().isHidden());
        home.binding.bottomNavigation.getChildAt(3).performClick();
        AppNav.idle();
        assertFalse(home.getWidgetsFragment().isHidden());
        assertTrue(home.getAodFragment().isHidden());
        View goPremium = home.getWidgetsFragment().binding.textView14;
        // 48 dp in pixels is 48 times the density, so at density 2 the button must be at least 96
        // px tall. isShown also needs the widgets tab to be visible.
        assertTrue(goPremium.isShown() && goPremium.getHeight() >= 48 * goPremium.getResources().getDisplayMetrics().density);
        ScreenCheck.assertReadable(home.getWidgetsFragment().requireView());
        // The visit is counted (written on IO).
        for (int i = 0; i < 100 && app().getSharedPreferences("TalnoRenPref", 0).getInt("home_visit_count", 0) < 1; i++) {
            Thread.sleep(20);
        }
        assertTrue(app().getSharedPreferences("TalnoRenPref", 0).getInt("home_visit_count", 0) >= 1);

        // The AOD notification's deep link opens home on the AOD tab.
        android.os.Bundle args = new android.os.Bundle();
        // gotoAOD true, as the AOD notification sends it, makes home open with the AOD tab shown
        // and the menu hidden.
        args.putBoolean("gotoAOD", true);
        HomeFragment fromNotification = (HomeFragment) AppNav.go(activity, R.id.homeFragment, args);
        assertFalse(fromNotification.getAodFragment().isHidden());
        assertTrue(fromNotification.getHomeMenuFragment().isHidden());
    }

    /** A later visit: a user who allowed notifications comes back; home shows the alarm intro under a dimmed top bar. */
    @Test
    public void returningUserSeesTheAlarmIntro() throws Exception {
        // The intro is for users who allowed notifications, so the permission is granted before
        // either launch.
        Shadows.shadowOf((Application) app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The first launch visits home and is then stopped, ending a first session; startUnpaid
        // below is the later visit.
        org.robolectric.android.controller.ActivityController<MainActivity> first = AppNav.launch();
        AppNav.go(first.get(), R.id.homeFragment, null);
        first.pause().stop();
        MainActivity activity = startUnpaid();
        // splash_visit_count reaching 2 confirms both launches were counted before home is opened.
        for (int i = 0; i < 100 && app().getSharedPreferences("TalnoRenPref", 0).getInt("splash_visit_count", 0) < 2; i++) {
            Thread.sleep(20);
        }
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        assertEquals(View.VISIBLE, home.binding.layoutIntroFeature.parentLayout.getVisibility());
        // The top bar's background is a plain ColorDrawable whose color must be the dimmed intro
        // color.
        assertEquals(app().getColor(R.color.home_intro_top_bar), ((android.graphics.drawable.ColorDrawable) home.binding.topBar.getBackground()).getColor());
        // (The card only: the alarms tab below it is the alarm tests'.)
        ScreenCheck.assertReadable(home.binding.layoutIntroFeature.parentLayout);
        home.binding.layoutIntroFeature.ivClose.performClick();
        // Closing the card leaves the bottom bar visible.
        assertEquals(View.VISIBLE, home.binding.bottomNavigation.getVisibility());
    }

    /** Each home-menu entry opens its section through the nav graph. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void homeMenuOpensEachSection() throws Exception {
        MainActivity activity = startUnpaid();
        HomeMenuFragment menu = homeMenu(activity);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // The app name in the top bar shows whole (wrapped between words, none of it cut off) left of its buttons; then
        // again in German (the app's language setting), whose settings label leaves it the least room; then the
        // sections open in English.
        for (String next : new String[] {"de", ""}) {
            // Two passes. The first checks the English title, stores de and restarts. The second
            // checks the German title, stores an empty language and restarts. startUnpaid is what
            // applies the stored language.
            android.widget.TextView title = menu.binding.root.findViewById(R.id.home_menu_textview1);
            // No line may be ellipsized, and each must end at the text's end or right after a
            // space, so no word is split across lines.
            for (int line = 0, end; line < title.getLayout().getLineCount(); line++) {
                end = title.getLayout().getLineEnd(line);
                assertTrue(title.getText() + " line " + line, title.getLayout().getEllipsisCount(line) == 0
                        && (end == title.length() || title.getText().charAt(end - 1) == ' '));
            }
            // The text's full height fits the view, and the title ends left of the clock button,
            // so the two never overlap.
            assertTrue(title.getLayout().getHeight() <= title.getHeight() && title.getRight() <= menu.binding.clockButton.getLeft());
            app().getSharedPreferences("TalnoRenPref", 0).edit().putString("language", next).commit();
            // activity is reassigned, so the steps after the loop use the restarted app.
            menu = homeMenu(activity = startUnpaid());
        }
        // entries, expected and lists are parallel arrays. lists holds the fragmentName expected
        // on the shared list screen, or null where it is not checked.
        View[] entries = {menu.binding.menuOption0, menu.binding.menuOption1, menu.binding.menuOption2,
                menu.binding.menuOption3, menu.binding.menuOption4, menu.binding.menuOption5, menu.binding.menuOption6,
                menu.binding.headerButton, menu.binding.textView14};
        int[] expected = {R.id.mutualListFragment, R.id.mutualListFragment, R.id.mutualListFragment,
                R.id.emojiTypeFragment, R.id.mutualListFragment, R.id.textClockEditingFragment, R.id.sampleVideoFragment,
                R.id.settingsFragment, R.id.premiumFragment};
        String[] lists = {"Analog", "Digital", "Neon", null, "Edge Clocks", null, null, null, null};
        // Each section screen opens and resumes (MutualList, EmojiType, TextClockList, Wallpaper, Settings, Premium).
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals("entry " + i, expected[i], destination(activity));
            if (lists[i] != null) {
                // Several entries share mutualListFragment, so the fragmentName argument tells
                // which list opened.
                assertEquals(lists[i], AppNav.nav(activity).getCurrentBackStackEntry().getArguments().getString("fragmentName"));
            }
            AppNav.idle();
            assertTrue("entry " + i, AppNav.current(activity).isResumed());
            // Popping back to home while keeping home means every entry starts from the same
            // screen.
            AppNav.nav(activity).popBackStack(R.id.homeFragment, false);
            AppNav.idle();
            assertEquals(R.id.homeFragment, destination(activity));
        }
    }

    /** Opens the home menu's picture-source sheet and taps one of its options. */
    private static HomeMenuFragment tapSheetOption(MainActivity activity, int option) {
        HomeMenuFragment menu = homeMenu(activity);
        // actionButton opens the picture-source bottom sheet as the latest dialog; option is the
        // id of one of its rows.
        menu.binding.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        AppNav.idle();
        return menu;
    }

    /** The picture clock screen the app shows now, with its background state read after it resumed. */
    private static PictureClockSingleCustomizationFragment pictureClock(MainActivity activity) {
        // Idling first lets navigation from the picker finish, so the new fragment can be resumed.
        AppNav.idle();
        Fragment screen = AppNav.current(activity);
        // On failure the message prints whatever fragment is current instead.
        assertTrue(String.valueOf(screen), screen instanceof PictureClockSingleCustomizationFragment);
        assertTrue(screen.isResumed());
        return (PictureClockSingleCustomizationFragment) screen;
    }

    /** App images: the picked bundled image, kept as a picture file, becomes the picture clock's background (forAOD false). */
    @Test
    public void appImagePickOpensThePictureClockWithIt() throws Exception {
        MainActivity activity = startUnpaid();
        tapSheetOption(activity, R.id.fromAppLayout);
        FromAppImagesFragment picker = (FromAppImagesFragment) AppNav.current(activity);
        assertEquals("homeMenuFragment", picker.getArguments().getString("navOrigin"));
        RecyclerView list = picker.getBinding().rvImages;
        // The list is measured and laid out by hand at 1080 by 1920, so that view holders exist to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // picker.images is the list's data; position 1 is the item just clicked.
        BackgroundImageData picked = (BackgroundImageData) picker.images.get(1);
        picker.getBinding().btnDone.performClick();

        PictureClockSingleCustomizationFragment clock = pictureClock(activity);
        assertFalse(clock.getArguments().getBoolean("forAOD", true));
        // A bundled image has no address: the picker keeps it as a picture file, which the picture clock shows.
        assertSame(picked, AppUtilsKt.pendingBackground);
        // AppUtilsKt.languageTag holds the kept file's path here, and is used as the message if
        // that file is missing.
        assertTrue(AppUtilsKt.languageTag, new File(AppUtilsKt.languageTag).isFile());
        // After a file pick, the picture clock is left with isPicChange on and
        // getBackgroundpicAppBitmap off.
        assertTrue(Constants.INSTANCE.isPicChange());
        assertFalse(Constants.INSTANCE.getBackgroundpicAppBitmap());
    }

    /** Gallery: after the media permission the picture source screen opens the system photo picker; the picked photo is the picture clock's background. */
    @Test
    public void galleryPickOpensThePictureClockWithIt() throws Exception {
        MainActivity activity = startUnpaid();
        // With READ_MEDIA_IMAGES granted, the permission request gets a positive answer.
        Shadows.shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeMenuFragment menu = homeMenu(activity);
        menu.binding.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryLayout).performClick();
        // The permission's answer comes back through the main looper; stop once the picker is navigated to.
        for (int i = 0; i < 50 && destination(activity) != R.id.pictureSelectionFragment; i++) {
            // Main-looper tasks run one at a time, at most 50, until the destination is the
            // picture-selection screen.
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AppNav.idle();
        PictureSelectionPictureClockFragment source = (PictureSelectionPictureClockFragment) AppNav.current(activity);
        assertTrue(source.getArguments().getBoolean("fromSelection"));

        // The photo picker (PickVisualMedia) answers with a media Uri whose row names the file.
        File photo = new File(app().getFilesDir(), "DCIM/beach.jpg");
        writePhoto(photo);
        // Any Uri under the media authority works here, because MediaRows answers every query with
        // the same row.
        Uri picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000");
        // Registering MediaRows under media makes the app's query of the picked Uri return the
        // test's file.
        ShadowContentResolver.registerProviderInternal("media", new MediaRows(photo));
        source.binding.primaryButton.performClick();
        // The pick is started for a result; the test answers with RESULT_OK and the Uri, as the
        // system picker would.
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        PictureClockSingleCustomizationFragment clock = pictureClock(activity);
        assertFalse(clock.getArguments().getBoolean("forAOD", true));
        // The path read from the row's _data column ends up in languageTag.
        assertEquals(photo.getAbsolutePath(), AppUtilsKt.languageTag);
        assertTrue(Constants.INSTANCE.isPicChange());
        assertFalse(Constants.INSTANCE.getBackgroundpicAppBitmap());
    }

    /** The app's own gallery grid (the API 30-and-below route, navigated as it does: this Robolectric serves API 35 only): the picked file is the picture clock's background. */
    @Test
    public void galleryGridPickOpensThePictureClockWithIt() throws Exception {
        MainActivity activity = startUnpaid();
        // The photo and provider are set up before the grid opens, so the grid's image query lists
        // the file.
        File photo = new File(app().getFilesDir(), "DCIM/forest.jpg");
        writePhoto(photo);
        ShadowContentResolver.registerProviderInternal("media", new MediaRows(photo));
        android.os.Bundle args = new android.os.Bundle();
        // fromSelection true is what the picture-source screen passes when it opens the grid.
        args.putBoolean("fromSelection", true);
        GalleryImagesFragment grid = (GalleryImagesFragment) AppNav.go(activity, R.id.galleryImagesFragment, args);
        RecyclerView list = grid.getBinding().imagesRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the single row MediaRows returns; the click goes to the preview view
        // inside the item.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg_item_preview).performClick();
        grid.getBinding().btnApply.performClick();

        PictureClockSingleCustomizationFragment clock = pictureClock(activity);
        assertFalse(clock.getArguments().getBoolean("forAOD", true));
        assertEquals(photo.getAbsolutePath(), AppUtilsKt.languageTag);
        assertTrue(Constants.INSTANCE.isPicChange());
        assertFalse(Constants.INSTANCE.getBackgroundpicAppBitmap());
    }

    /** Camera: the capture goes into the FileProvider file; the photo is the picture clock's background. */
    @Test
    public void cameraCaptureOpensThePictureClockWithIt() throws Exception {
        MainActivity activity = startUnpaid();
        // A harmless mistake: the user first denies the camera; the app says why and captures nothing.
        tapSheetOption(activity, R.id.dialogTitleText);
        // The denial is fed straight into onRequestPermissionsResult with the request's own code
        // and permissions.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Clearing the started-activity queue means the null check below sees only what follows
        // the denial.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        AppNav.idle();
        android.app.Dialog denied = ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.camera_denied), ((android.widget.TextView) denied.findViewById(R.id.dialog_permission_title)).getText().toString());
        ScreenCheck.assertReadable(denied.getWindow().getDecorView());
        denied.findViewById(R.id.dialog_permission_cancel).performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // With the camera granted, the same sheet option starts the capture at once.
        Shadows.shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA);
        HomeMenuFragment menu = tapSheetOption(activity, R.id.dialogTitleText);
        Intent capture = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri comes from the app's FileProvider authority, and the file behind it is
        // menu.mImageFile in a capture directory.
        assertEquals("com.talnoren.customizableclocks.FileProvider", output.getAuthority());
        assertTrue(menu.mImageFile.getPath().contains("/capture/"));

        // The camera wrote its picture into the file behind the Uri.
        writePhoto(menu.mImageFile);
        // The capture result carries no data; the app reads the file it chose itself.
        Shadows.shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        PictureClockSingleCustomizationFragment clock = pictureClock(activity);
        assertFalse(clock.getArguments().getBoolean("forAOD", true));
        assertEquals(menu.mImageFile.getAbsolutePath(), AppUtilsKt.languageTag);
        assertTrue(Constants.INSTANCE.isPicChange());
        assertFalse(Constants.INSTANCE.getBackgroundpicAppBitmap());
    }

    /**
     * Writes a 40 by 80 blue JPEG at quality 90, creating the parent directories first so the DCIM
     * and capture paths exist.
     */
    private static void writePhoto(File file) throws java.io.IOException {
        file.getParentFile().mkdirs();
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 80, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The media store's row for the picked photo: its "_data" column names the file (any query: the picker's Uri or the image list). */
    public static final class MediaRows extends android.content.ContentProvider {
        private final File file;

        public MediaRows(File file) {
            this.file = file;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets a fresh cursor with one row: the file's path under _data and Camera
            // as the bucket, whatever the Uri or selection.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[] {"_data", "bucket_display_name"});
            rows.addRow(new Object[] {file.getAbsolutePath(), "Camera"});
            return rows;
        }

        /**
         * onCreate returns true so the provider counts as loaded; insert, delete and update change
         * nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
