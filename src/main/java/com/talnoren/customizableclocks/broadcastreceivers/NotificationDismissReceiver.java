/*
 * On each broadcast this dismissal receiver runs a one-time lookup of the AlarmDatabase through
 * the Hilt-generated component. A volatile flag is checked both outside and inside a lock, so
 * simultaneous first broadcasts perform the lookup once and later ones return without locking.
 */
package com.talnoren.customizableclocks.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.navigation.AppComponent;

import base.DismissEntryPoint;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;

public final class NotificationDismissReceiver extends BroadcastReceiver {
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The lookup goes through DismissEntryPoint to AppComponent's alarmDatabase
                    // provider, and initialized is set true only after get() returns.
                    AlarmDatabase alarmDatabase = (AlarmDatabase) ((AppComponent) (DismissEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context)).alarmDatabase.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInitialized(context, intent);
    }
}
