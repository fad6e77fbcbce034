/*
 * Turns off a channel's sound and badge; this must run before the channel is created, as the
 * system ignores later changes.
 */
package support;

import android.app.NotificationChannel;

/** Settings of the always-on display service's notification channel: a quiet ongoing notice, no badge. */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setSound(null, null);
    }
}
