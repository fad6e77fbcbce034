/*
 * Handles the stop button of the counter notification. It stops the counter service, stores
 * counterPaused as false in the background, resets the shared isNightMode and isAlarmSet flags,
 * and removes the notification whose id arrives as a string extra.
 */
package com.talnoren.customizableclocks.broadcastreceivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import settings.BooleanSettingWriter

import app.util2.isAlarmSet
import app.util2.isNightMode
import app.util2.ClockCatalog

//cancel counter
class CancelCounterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {

        ClockCatalog.stopCounterService(context)

        CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(context, "counterPaused",
            false, null)
        )

        isNightMode = false
        isAlarmSet = true
        // The id extra must be present, or the non-null assertion throws; the pause/resume
        // receiver puts it in as a string.
        val mNotificationId = intent?.getStringExtra("notificationIDCounter")!!
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager

        // An empty id cancels nothing; any other value must parse as an Int.
        if (mNotificationId != ""){
            notificationManager.cancel(mNotificationId.toInt())
        }

    }

}
