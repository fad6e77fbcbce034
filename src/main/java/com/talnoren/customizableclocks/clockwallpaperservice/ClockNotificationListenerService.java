/*
 * Feeds the clock screens from the system notification stream. Media notifications turn into
 * MediaControllers cached per package in ControllerCache and sent out through MediaSessionHelper.
 * Clearable, non-ongoing notifications are appended to the shared MyApplication.activities list
 * and announced with an "Action_EL_NOTIFICATION" local broadcast, and removals drop that package's
 * controller and list entries. Start commands write "isNotificationServiceEnabled" and relaunch
 * ServiceSyncCoroutine, while onNotificationPosted cancels notifications from apps not on the
 * allow list whenever sleepAlarmState reports DND and that preference is true. onCreate has to run
 * initDatabase first, because alarmDatabase is injected there through the Hilt component.
 */
package com.talnoren.customizableclocks.clockwallpaperservice;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import defaults.DefaultWallpapers;

import app.gartavo.model.NotificationModel;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import app.work.AlarmRepository;

import app.strings.StringUtils;

import analytics.navigation.ScopedComponent;

import app.tasks.DispatchRunnable;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.util2.MediaSessionHelper;
import util.AppUtils;
import app.util2.ControllerCache;

import engine.ClockNotificationListenerServiceEntryPoint;
import engine.ServiceSyncCoroutine;


import app.work.CoroutineScopes;

import settings.BooleanSettingWriter;

import alarm.db.cursor.AlarmDao;

public final class ClockNotificationListenerService extends NotificationListenerService implements GeneratedComponentManager {
    // Read by the DispatchRunnable kind 13 this service posts (the shrinker's leftover of the lambda's class id).
    public static final int DEFAULT_STATE = 0;
    public final String logTag = "ClockNotificationListenerService";
    /**
     * Time in ms of the last non-media notification appended to the list. It starts at 0, so the
     * first notification always passes the 500 ms gate.
     */
    public long lastPostTime;
    public AlarmDatabase alarmDatabase;
    public AlarmRepository alarmRepository;
    /**
     * Only read in this class: a null value turns the DND filter off; ServiceSyncCoroutine is
     * handed this service instance.
     */
    public SleepAlarmState sleepAlarmState;

    /**
     * Guards the lazy creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    public volatile ServiceComponentManager componentManager;
    /**
     * Set on the first initDatabase call so injection does not repeat if the method runs again.
     */
    public boolean injected = false;

    /**
     * The volatile field is checked before and after taking the lock, so only one
     * ServiceComponentManager is ever built; every call then delegates to its
     * generatedComponent().
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }


    /**
     * Injects alarmDatabase on the first call and then runs the framework onCreate; onCreate calls
     * alarmDao() right after this, so injection must succeed first.
     */
    public final void initDatabase() {
        if (!injected) {
            injected = true;
            alarmDatabase = (AlarmDatabase) ((ScopedComponent) (ClockNotificationListenerServiceEntryPoint) generatedComponent()).singletonImpl.alarmDatabase.get();
        }

        super.onCreate();
    }

    public final void onCreate() {
        initDatabase();
        // A listener that Android only binds (notification access granted) gets no start command: the stored sleep
        // alarm its bedtime filter reads is loaded here too.
        alarmRepository = new AlarmRepository(alarmDatabase.alarmDao());
        // ServiceSyncCoroutine runs in a new scope on the IO dispatcher with this service, so
        // onCreate returns before it finishes.
        BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncCoroutine(this, null));
    }

    /**
     * Fills MyApplication.activities from the notifications already showing when the listener
     * connects. It keeps only those without an android.mediaSession token and stores each one's
     * small icon and package.
     */
    public final void collectMediaNotifications() {
        StatusBarNotification[] activeNotifications = getActiveNotifications();
        // The XOR expression equals 1 exactly when the array has entries, so a null or empty array
        // takes the log-only branch.
        if (activeNotifications != null && ((activeNotifications.length == 0 ? 1 : 0) ^ 1) != 0) {
            for (StatusBarNotification notification : activeNotifications) {
                if (((MediaSession.Token) notification.getNotification().extras.getParcelable("android.mediaSession")) == null) {
                    Log.d("getPostedNotifications", notification.getPackageName());
                    // Add notification to activities
                    ArrayList notifications = MyApplication.activities;
                    Icon icon = notification.getNotification().getSmallIcon();
                    AppUtils.checkNotNullAppend(icon, "notification.notification.smallIcon");
                    String packageName = notification.getPackageName();
                    AppUtils.checkNotNullAppend(packageName, "notification.packageName");
                    // Nothing is deduplicated here: an app with three active notifications adds
                    // three entries, and onNotificationRemoved later deletes them all by package.
                    notifications.add(new NotificationModel(icon, packageName));
                }
            }
        } else {
            Log.d("getPostedNotifications", "No active notifications found.");
        }
    }

    /**
     * A SecurityException while reading active notifications is logged instead of propagated, and
     * a DispatchRunnable for this service is posted to the main looper 1000 ms later.
     */
    public final void fetchActiveNotifications() {
        try {
            // Collect the currently active notifications
            collectMediaNotifications();
        } catch (SecurityException e) {
            // Log the error if permission is missing
            String errorMessage = "SecurityException while fetching notifications: " + e.getMessage();
            Log.e(logTag, errorMessage);
            // Post a delayed task on the main thread
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 13), 1000L);
        }
    }

    /**
     * Called once the system binds the listener. Active notifications are read only when this
     * component's flattened name appears in the secure enabled_notification_listeners setting.
     */
    public final void onListenerConnected() {
        super.onListenerConnected();
        Log.d(logTag, "Notification Listener Connected");
        try {
            // Check if the listener is enabled
            String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
            String componentName = new ComponentName(this, ClockNotificationListenerService.class).flattenToString();
            AppUtils.checkNotNullAppend(componentName, "ComponentName(this, Cloc\u2026s.java).flattenToString()");
            // When no listener has ever been enabled the setting is null, and the fetch is
            // skipped.
            if (enabledListeners != null && StringUtils.contains(enabledListeners, componentName, false)) {
                // Fetch active notifications only if this listener is enabled
                fetchActiveNotifications();
            }
        } catch (SecurityException e) {
            // Log the error if unable to fetch settings
            Log.e(logTag, "SecurityException: " + e.getMessage());
        }
    }

    /**
     * Three steps run in order for each posted notification: media handling, non-media handling,
     * then the DND filter. Ongoing or non-clearable non-media notifications skip the middle step
     * but still reach the filter.
     */
    public final void onNotificationPosted(StatusBarNotification sbn) {
        AppUtils.checkParameterNotNull(sbn, "sbn");
        MediaSession.Token token = (MediaSession.Token) sbn.getNotification().extras.getParcelable("android.mediaSession");
        // A media session token marks a media notification; title and artist fall back to "No
        // Title" and "No Artist", and duration is 0 when there is no metadata or no duration key.
        if (token != null) {
            try {
                MediaController controller = new MediaController(this, token);
                MediaMetadata metadata = controller.getMetadata();
                String title = metadata != null ? metadata.getString("android.media.metadata.TITLE") : null;
                if (title == null) {
                    title = "No Title";
                }

                String artist = metadata != null ? metadata.getString("android.media.metadata.ARTIST") : null;
                if (artist == null) {
                    artist = "No Artist";
                }

                long duration = metadata != null ? metadata.getLong("android.media.metadata.DURATION") : 0L;
                Log.d(this.logTag, "Media Notification: Title=" + title + ", Artist=" + artist + ", Package=" + sbn.getPackageName());
                LinkedHashMap controllerCache = ControllerCache.controllers;
                String packageName = sbn.getPackageName();
                AppUtils.checkNotNullAppend(packageName, "sbn.packageName");
                // One controller is kept per package, so a later media notification from the same
                // app replaces the earlier controller until onNotificationRemoved or onDestroy
                // evicts it.
                ControllerCache.controllers.put(packageName, controller);
                boolean isActive = MediaSessionHelper.isActive;
                String packageName1 = sbn.getPackageName();
                sbn.getNotification().getLargeIcon();
                // The true flag marks real media info; the non-media paths send null title and
                // artist with false.
                MediaSessionHelper.broadcastMediaInfo(title, artist, duration, packageName1, sbn.getNotification().getSmallIcon(), true, this);
                PlaybackState playbackState = controller.getPlaybackState();
                Log.d(this.logTag, "Initial Playback State: " + (playbackState != null ? playbackState.getState() : null));
            } catch (Exception ex) {
                Log.e(this.logTag, "Error creating MediaController: " + ex.getMessage());
            }

        } else if (!sbn.isOngoing() && sbn.isClearable()) {

            // Only clearable, non-ongoing notifications reach this branch; persistent ones are
            // neither listed nor announced.
            Log.d(this.logTag, "Non-media notification: " + sbn.getPackageName());
            Bundle extras = sbn.getNotification().extras;
            // The duration sent here comes from MediaSessionHelper.getSessionDuration, not from
            // notification metadata.
            long sessionDuration = MediaSessionHelper.getSessionDuration(this);
            String packageName = sbn.getPackageName();
            sbn.getNotification().getLargeIcon();
            MediaSessionHelper.broadcastMediaInfo(null, null, sessionDuration, packageName, sbn.getNotification().getSmallIcon(), false, this);

            // Check if 500ms have passed since the last notification
            if (System.currentTimeMillis() - lastPostTime >= 500) {
                // Example: notifications at 1,000 and 1,300 ms are 300 ms apart, so the second is
                // broadcast but not added to the list; one at 1,500 ms would be added.
                lastPostTime = System.currentTimeMillis(); // Update the last post time

                // Add notification to activities
                ArrayList notifications = MyApplication.activities;
                Icon icon = sbn.getNotification().getSmallIcon();
                AppUtils.checkNotNullAppend(icon, "sbn.notification.smallIcon");
                String packageName1 = sbn.getPackageName();
                AppUtils.checkNotNullAppend(packageName1, "sbn.packageName");
                notifications.add(new NotificationModel(icon, packageName1));

                // Log the size of notifications
                Log.d("HelloNotificationSize", "12345: " + notifications.size());
            }
            Log.d(logTag, "onNotificationPosted: sendingBroadCast");
            Intent intent = new Intent("Action_EL_NOTIFICATION");
            // This local broadcast goes out for every clearable non-media notification, including
            // those kept out of the list by the 500 ms gate.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            Log.d("ELUtils", "sendELNotificationBroadCast sent");
        }

        // With no sleep alarm state loaded, nothing is ever cancelled.
        if (sleepAlarmState != null) {
            Log.d(logTag, "onNotificationPosted: false ");
            SharedPreferences notificationServiceStatus = getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE);
            // The key defaults to false when absent, which keeps the filter off until true is
            // stored.
            boolean isNotificationServiceEnabled = notificationServiceStatus.getBoolean("isNotificationServiceEnabled", false);
            // If DND is enabled, cancel notifications from apps that are not allowed
            if (AppUtils.areEqual(sleepAlarmState.isDNDEnabled(), true) && isNotificationServiceEnabled) {
                Log.d(logTag, "deleting notification: ");
                List<String> allowedApps = sleepAlarmState.getEnabledAppsList();
                if (allowedApps == null) {
                    // Without an enabled-apps list, DefaultWallpapers.items serves as the allow
                    // list.
                    allowedApps = DefaultWallpapers.items;
                }
                // The app's own package is always exempt, so cancelNotification never removes its
                // own notifications.
                if (!allowedApps.contains(sbn.getPackageName()) && !sbn.getPackageName().equals("com.talnoren.customizableclocks")) {
                    cancelNotification(sbn.getKey());
                }
            }
        }
    }

    /**
     * Every start writes the enable flag in its own IO coroutine: false for "STOP_SERVICE", and
     * true for any other action or for a null intent.
     */
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String message = "onStartCommand: " + (intent != null ? intent.getAction() : null);
        Log.d(logTag, message);
        // A STOP_SERVICE start still rebuilds the repository and relaunches ServiceSyncCoroutine
        // below, and this method does not stop the service.
        if (AppUtils.areEqual(intent != null ? intent.getAction() : null, "STOP_SERVICE")) {
            BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(this, "isNotificationServiceEnabled", false, null));
            Log.d(logTag, "Service Disabled");
        }
        // Any other start (the sleep-mode switch, the DND page, the alarm screen) turns the bedtime filter on, which
        // onNotificationPosted reads; nothing else writes it true.
        if (!AppUtils.areEqual(intent != null ? intent.getAction() : null, "STOP_SERVICE")) {
            BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(this, "isNotificationServiceEnabled", true, null));
        }

        // Initialize the repository
        AlarmDao alarmDao = alarmDatabase.alarmDao();
        // Replaces the repository made in onCreate; alarmDatabase was injected there, so
        // alarmDao() can be called here.
        alarmRepository = new AlarmRepository(alarmDao);

        BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncCoroutine(this, null));

        // The system does not restart the service on account of this start command if the process
        // is killed.
        return Service.START_NOT_STICKY;
    }

    /**
     * Evicts the package's cached controller and every NotificationModel from that package, even
     * if the app still shows other notifications.
     */
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        AppUtils.checkParameterNotNull(sbn, "sbn");
        LinkedHashMap controllerCache = ControllerCache.controllers;
        String packageName = sbn.getPackageName();
        AppUtils.checkNotNullAppend(packageName, "sbn.packageName");
        ControllerCache.controllers.remove(packageName);

        ArrayList notificationList = MyApplication.activities;
        // Filter out the notifications that match the removed notification's package name
        if (!notificationList.isEmpty()) {
            Iterator<NotificationModel> iterator = notificationList.iterator();
            while (iterator.hasNext()) {
                NotificationModel notification = iterator.next();
                if (AppUtils.areEqual(notification.packageName, sbn.getPackageName())) {
                    iterator.remove(); // Safe removal using iterator
                }
            }

            long sessionDuration = MediaSessionHelper.getSessionDuration(this);
            String packageName1 = sbn.getPackageName();
            sbn.getNotification().getLargeIcon();
            MediaSessionHelper.broadcastMediaInfo(null, null, sessionDuration, packageName1, sbn.getNotification().getSmallIcon(), false, this);
        }
    }

    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
        Log.d(this.logTag, "onListenerDisconnected: ");
    }

    public final void onDestroy() {
        super.onDestroy();
        // Clearing the static ControllerCache drops every cached MediaController when the service
        // is destroyed.
        ControllerCache.controllers.clear();
        Log.d(this.logTag, "onDestroy: ");
    }

}
