/*
 * Builds and posts a high-priority, auto-cancelling notification. A tap on it either deep-links
 * into the navigation graph at a given destination or launches the app. An instance holds only the
 * Context and the NotificationManager looked up once in the constructor, and the static show takes
 * that instance plus the destination and texts. Every call posts under the same id, so a new
 * notification replaces the one still shown.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.talnoren.customizableclocks.R;

/**
 * Posts the app's reminder notifications on the main channel (created by MyApplication). A tap
 * opens the app's navigation graph at the destination the sender named.
 */
public final class NotificationHelper {
    /**
     * Posting targets this channel id. On Android 8 and later, a notification on a channel that
     * was never created is not shown.
     */
    public static final String CHANNEL_ID = "main_channel";
    public static final String CHANNEL_NAME = "Reminders";
    public static final String CHANNEL_DESCRIPTION = "Reminders from Customizable Clocks";
    public static final int NOTIFICATION_ID = 1001;

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void show(NotificationHelper helper, int destinationId, String title, String message) {
        PendingIntent contentIntent;
        // -1 means no destination. Any other value must be a destination of nav_graph for the deep
        // link to resolve.
        if (destinationId != -1) {
            contentIntent = new NavDeepLinkBuilder(helper.context)
                    .setGraph(R.xml.nav_graph)
                    .setDestination(destinationId)
                    .createPendingIntent();
        } else {
            // No destination named: the tap just opens the app at its start.
            Intent launch = helper.context.getPackageManager().getLaunchIntentForPackage(helper.context.getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launcher activity, so
            // getActivity receives an empty Intent instead of null.
            if (launch == null) {
                launch = new Intent();
            }
            // Request code 0 with FLAG_IMMUTABLE; Android 12 and later require a mutability flag
            // on every PendingIntent.
            contentIntent = PendingIntent.getActivity(helper.context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
        }
        Notification notification = new NotificationCompat.Builder(helper.context, CHANNEL_ID)
                .setSmallIcon(R.drawable.baseline_notification_important_24)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        // Every call uses NOTIFICATION_ID, so a second reminder replaces the first, and cancelling
        // that id removes whichever one is showing.
        helper.notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
