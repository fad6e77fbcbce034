/*
 * Robolectric tests that run the app's startup, reminder receiver and billing path against
 * framework shadows, then check what they leave behind: the notification channel, posted
 * notifications, and the premium flags in memory and in device-protected preferences. Each test
 * takes the application context from ApplicationProvider, so MyApplication.onCreate has already
 * run before any test body. The billing test changes static state in StoreState, AppUtilsKt and
 * AppUtils and resets it at its end so later tests start unpaid.
 */
package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customNotifications.AlarmReceiver;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import app.billing.BillingState;
import app.context.ContextHolder;
import app.purchase.PurchaseHolder;
import app.util2.AppUtilsKt;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreState;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartPartTest {

    /** The process starts through MyApplication.onCreate. */
    @Test
    public void applicationStartCreatesChannelAndInitialisesServices() {
        Context context = ApplicationProvider.getApplicationContext();
        // Confirms Robolectric built MyApplication as the app, so the checks below reflect what
        // its onCreate set up.
        assertTrue(context instanceof MyApplication);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null for an id that was never created, so the non-null
        // check is what proves startup registered "main_channel".
        NotificationChannel channel = manager.getNotificationChannel("main_channel");
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        // assertSame checks identity, not equality: the holder must keep the exact application
        // context instance.
        assertSame(context, ContextHolder.getAppContext());
        assertNotNull(FirebaseApp.getInstance());
    }

    /** The reminder receiver posts its title and message, deep-linking into the graph. */
    @Test
    public void reminderReceiverPostsNotification() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra("destinationId", R.id.settingsFragment)
                .putExtra("title", "Don't Miss Out")
                .putExtra("message", "Your clock is waiting");
        // Calls onReceive directly instead of sending a broadcast, so the notification is posted
        // synchronously and can be read back at once.
        new AlarmReceiver().onReceive(context, intent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        // The shadow records every posted notification, so exactly one means the receiver posted
        // once.
        assertEquals(1, shadow.size());
        Notification notification = shadow.getAllNotifications().get(0);
        assertEquals("Don't Miss Out", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your clock is waiting", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("main_channel", notification.getChannelId());
        // Only checks that a tap target exists; the destination id inside the pending intent is
        // not inspected.
        assertNotNull(notification.contentIntent);
    }

    /** A reminder aimed at the home screen itself shows nothing; missing texts get defaults. */
    @Test
    public void reminderReceiverSkipsHomeScreenAndFillsDefaults() {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This intent carries no title or message; the home-screen destination alone must stop
        // posting, leaving the count at zero.
        new AlarmReceiver().onReceive(context, new Intent().putExtra("destinationId", R.id.homeScreen));
        assertEquals(0, Shadows.shadowOf(manager).size());

        // With no extras, the destination is not homeScreen, so a notification is posted. It is
        // first in the list because the call above posted nothing. Title and text fall back to
        // defaults.
        new AlarmReceiver().onReceive(context, new Intent());
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Notification", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to open the app.", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    /** The billing connection MainActivity opens: unpaid stays unpaid; an owned subscription unlocks. */
    @Test
    public void premiumFollowsWhatTheStoreSaysIsOwned() {
        Context context = ApplicationProvider.getApplicationContext();
        // Clears recorded purchases so leftovers from another test cannot make the user premium.
        StoreState.clear();
        PurchaseHolder holder = new PurchaseHolder(context);
        // Product ids the holder treats as its own; "weekly-new" below is among them,
        // "other-app-sub" is not.
        holder.getPurchaseList(Arrays.asList("live_subs", "yearly-live", "weekly-new", "weekly-live-50"));
        BillingState.setEnabled(true);
        holder.connect();
        assertFalse(AppUtilsKt.isPremium);
        // Reads with a default of true, so this passes only if false was actually stored; a
        // missing key would fail.
        assertFalse(context.createDeviceProtectedStorageContext()
                .getSharedPreferences("billing_preferences", 0).getBoolean("is_premium_user", true));

        // A product this app does not sell unlocks nothing.
        StoreState.recordSubscription(new Purchase(Collections.singletonList("other-app-sub"), Purchase.PurchaseState.PURCHASED, "t0", true));
        holder.checkPurchases();
        assertFalse(AppUtilsKt.isPremium);

        StoreState.recordSubscription(new Purchase(Collections.singletonList("weekly-new"), Purchase.PurchaseState.PURCHASED, "t1", true));
        holder.checkPurchases();
        assertTrue(AppUtilsKt.isPremium);
        assertTrue(app.util2.AppUtils.isPremiumUser);
        // Default false here, so only a stored true passes, proving the unlock was persisted as
        // well as set in memory.
        assertTrue(context.createDeviceProtectedStorageContext()
                .getSharedPreferences("billing_preferences", 0).getBoolean("is_premium_user", false));
        // Resets the store and both static premium flags, since they outlive this test within the
        // same process.
        StoreState.clear();
        AppUtilsKt.isPremium = false;
        app.util2.AppUtils.isPremiumUser = false;
    }
}
