/*
 * Each snooze broadcast calls ensureInitialized, which on first use fetches the AlarmDatabase from
 * the Hilt component of the receiver's context. Double-checked locking on a volatile flag
 * guarantees one fetch even if two broadcasts arrive together, and it keeps later calls lock-free.
 */
package com.talnoren.customizableclocks.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.navigation.AppComponent;

import base.SnoozeEntryPoint;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;

public final class SnoozeBroadcast extends BroadcastReceiver {
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The cast chain goes through SnoozeEntryPoint to AppComponent; if get()
                    // throws, initialized stays false and the next broadcast tries again.
                    AlarmDatabase alarmDatabase = (AlarmDatabase) ((AppComponent) (SnoozeEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context)).alarmDatabase.get();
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
