/*
 * Wraps two platform calls: asking the launcher to pin a widget, and registering a broadcast
 * receiver as not exported.
 */
package compat;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;

/**
 * API-level calls the published build outlined into one class: pinning a home-screen widget (API 26) and
 * registering a runtime receiver with the export flag API 33 requires (not exported: the broadcasts come
 * from the system or from this app's own PendingIntent).
 */
public final class NotificationChannelBuilder {
    private NotificationChannelBuilder() {
    }

    public static boolean requestPinAppWidget(AppWidgetManager appWidgetManager, ComponentName provider, PendingIntent successCallback) {
        // No extras bundle is passed. The call returns false when the launcher does not support
        // pinning, and successCallback is sent only once the widget has been pinned.
        return appWidgetManager.requestPinAppWidget(provider, null, successCallback);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
