/*
 * Turns a broadcast intent into a notification. It reads the destinationId, title and message
 * extras, fills in default text for missing strings, and passes them to NotificationHelper.show
 * unless the destination is the home screen. A null intent does nothing.
 */
package com.talnoren.customizableclocks.customNotifications;

import notifications.NotificationHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talnoren.customizableclocks.R;

public final class AlarmReceiver extends BroadcastReceiver {

    public final String tag = "AlarmReceiver";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent != null) {
            String logTag = tag;
            try {
                // A missing destinationId becomes -1. That differs from the home screen resource
                // id, so a notification is still shown.
                int destinationId = intent.getIntExtra("destinationId" , -1);
                String title = intent.getStringExtra("title");
                if(title == null) {
                    title = "Notification";
                }

                String message = intent.getStringExtra("message");
                if(message == null) {
                    message = "Tap to open the app.";
                }

                Log.d(logTag, "onReceive: receiver triggered");
                if(destinationId != R.id.homeScreen) {
                    Log.d(logTag, "onReceive: receiver triggered 1");
                    NotificationHelper.show(new NotificationHelper(context), destinationId, title, message);
                }
            } catch (Exception e) {
                // Any failure here is ignored.
            }
        }
    }
}
