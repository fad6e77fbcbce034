/*
 * On each broadcast this receiver makes sure the Hilt component has been reached, and it fetches
 * the AlarmDatabase only on the first broadcast. The volatile flag checked before and after taking
 * the lock lets concurrent first calls fetch it once, and later calls skip the lock.
 */
package com.talnoren.customizableclocks.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.navigation.AppComponent;

import base.ComponentEntryPoint;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;

public final class AlarmBroadcast extends BroadcastReceiver {

    public volatile boolean initialized = false;
    public final Object lock = new Object();

    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The component is cast through ComponentEntryPoint to AppComponent to reach
                    // its alarmDatabase provider, and get() runs only while the flag is false.
                    AlarmDatabase alarmDatabase = (AlarmDatabase) ((AppComponent) (ComponentEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context)).alarmDatabase.get();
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
