/*
 * Runs the always-on display as a foreground service that listens for screen, power, headset and
 * battery broadcasts through a ScreenReceiver. onCreate creates the low-importance notification
 * channel and registers the receiver once per service instance. Each start command then either
 * tears the service down or posts the ongoing notification with a STOP action. That STOP action
 * sends ACTION_STOP_AOD_SERVICE back into onStartCommand, which clears the "alwaysonservice"
 * preference, removes notification 1099 and calls the static settingsListener. onDestroy
 * unregisters the receiver, so registration and unregistration stay paired over the service's
 * life.
 */
package com.talnoren.customizableclocks.alwaysonservice;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import support.NotificationChannelHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.base.ScreenReceiver;

import util.AppUtils;

import callbacks.AodCallback;

import com.talnoren.customizableclocks.R;


public final class AlwaysOnService extends Service {

    public final String logTag = "AlwaysOnService";

    // Channel ID
    public final String channelId = "service_channel_aod";

    // Callback told when the service is stopped
    public static AodCallback settingsListener;

    // ScreenReceiver instance
    public final ScreenReceiver screenReceiver = new ScreenReceiver();


    /**
     * Channels exist only from API 26 (O), so below that the notification built in onStartCommand
     * ignores channelId.
     */
    public final void onCreate() {
        super.onCreate();
        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.setting_aod_desc), NotificationManager.IMPORTANCE_LOW);
            // NotificationChannelHelper adjusts the channel before it is submitted, because the
            // system ignores most channel settings changed after creation.
            NotificationChannelHelper.configure(channel);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // getSystemService may return null, in which case no channel is created and the later
            // notification has no channel to post to on O and above.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        // Register the screen receiver
        IntentFilter intentFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        // BATTERY_CHANGED is a sticky broadcast, so registering for it hands ScreenReceiver the
        // last battery state right away.
        intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
        // Registered at runtime because SCREEN_ON and SCREEN_OFF reach only receivers registered
        // this way, not ones declared in the manifest; onDestroy must unregister this same
        // instance.
        registerReceiver(screenReceiver, intentFilter);
        Log.d(logTag, "onCreate: Screen Receiver Registered");

    }

    /**
     * The branch depends only on the intent action: the stop action shuts everything down, and any
     * other action, including a null intent, posts the foreground notification.
     */
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && AppUtils.areEqual("ACTION_STOP_AOD_SERVICE", intent.getAction())) {
            Log.d(logTag, "onStartCommand: " + intent);
            Context applicationContext = getApplicationContext();
            AppUtils.checkNotNullAppend(applicationContext, "applicationContext");
            // Writing false under "alwaysonservice" in "LiveClockAPPdb" lets the settings screen
            // see the service as off; apply() writes in the background.
            SharedPreferences sharedPref = applicationContext.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE);
            AppUtils.checkNotNullAppend(sharedPref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("alwaysonservice", false);
            editor.apply();

            // Stop the Foreground Service
            stopForeground(true);
            // stopForeground(true) removes the notification first, then stopSelf ends the service,
            // which leads to onDestroy and the receiver being unregistered.
            stopSelf();

            // Cancel the notification
            NotificationManagerCompat.from(this).cancel(null, 1099);

            // Notify observers
            AodCallback listener = settingsListener;
            // settingsListener is static and stays null until some screen assigns it, so the stop
            // path works without a listener.
            if (listener != null) {
                // The published build had inlined SettingsFragment.onServiceStopped here (its only
                // implementation); the body is back in SettingsFragment.
                listener.onServiceStopped();
            }
            return Service.START_NOT_STICKY; // Do not restart the service
        } else {
            // MainActivity named by class name until it builds.
            Intent intent2 = new Intent().setClassName(getApplicationContext(), "com.talnoren.customizableclocks.ui.activities.MainActivity");
            int flags2 = 67108864;
            // Tapping the notification body opens MainActivity, found by class name inside this
            // app's package.
            PendingIntent activity = PendingIntent.getActivity(this, 0, intent2, 67108864);

            // Intent for STOP action
            Intent intent3 = new Intent(this, AlwaysOnService.class);
            intent3.setAction("ACTION_STOP_AOD_SERVICE");
            // Tapping STOP delivers intent3 back to this method, which then takes the stop branch
            // above.
            PendingIntent pendingIntent2 = PendingIntent.getService(this, 1, intent3, flags2);

            // Build the notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.drawable.notification_icon);
            builder.setContentTitle(getResources().getString(R.string.setting_aod_desc));
            builder.setShowWhen(false);
            builder.setPriority(-1);
            builder.setContentIntent(activity);
            builder.addAction(R.drawable.stop, "STOP", pendingIntent2);

            // Start foreground service
            if (Build.VERSION.SDK_INT >= 29) {
                // The startForeground overload with a service type exists from API 29; a non-zero
                // type is passed only from API 34, and 1099 must match the ID cancelled in the
                // stop branch.
                startForeground(1099, builder.build(), Build.VERSION.SDK_INT >= 34 ? 1073741824 : 0);
            } else {
                startForeground(1099, builder.build());
            }

            // If the process is killed, the system restarts the service and redelivers the last
            // start intent, so the notification and foreground state come back.
            return Service.START_REDELIVER_INTENT;
        }

    }

    /**
     * The service is started, never bound; returning null refuses binding.
     */
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public final void onDestroy() {
        Log.d(logTag, "onCreate: Screen Receiver Un-Registered");
        // Matches the registerReceiver call in onCreate, so each service instance registers and
        // unregisters the receiver exactly once.
        unregisterReceiver(screenReceiver);
        // Stop the foreground service and remove the notification
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }

}
