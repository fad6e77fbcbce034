/*
 * Sets up process-wide state when the application starts. It creates the notification channel,
 * gives WebView its own data directory in secondary processes, initialises Firebase, stores the
 * application context in ContextHolder and creates the app-open manager. Its companion holds flags
 * and shared objects that MainActivity reads and writes.
 */
package com.talnoren.customizableclocks.ui.activities

import analytics.navigation.BaseApplication
import app.ads.AppOpenManager
import app.context.ContextHolder
import android.app.NotificationManager
import android.os.Build
import android.webkit.WebView
import android.app.NotificationChannel
import notifications.NotificationHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API 26. Creating the channel again on each start
        // keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mainChannel = NotificationChannel(
                NotificationHelper.CHANNEL_ID,
                NotificationHelper.CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            mainChannel.description = NotificationHelper.CHANNEL_DESCRIPTION
            mainChannel.enableLights(true)
            mainChannel.enableVibration(true)
            mainChannel.setShowBadge(true)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mainChannel)
        }

        // Only in a process whose name differs from the package name does WebView get a
        // data-directory suffix, because processes may not share one WebView directory.
        // getProcessName needs API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && packageName != getProcessName()) {
            WebView.setDataDirectorySuffix(getProcessName())
        }
        FirebaseApp.initializeApp(applicationContext)
        FirebaseAnalytics.getInstance(this)
        ContextHolder.appContext = applicationContext.applicationContext

        AppOpenManager(this)
    }

    companion object {
        /**
         * Plain static fields. isActivityPaused is set by MainActivity in onDestroy and onResume,
         * and shouldMoveToBack is read and cleared in MainActivity.onResume.
         */
        @JvmField
        var isActivityPaused = false
        @JvmField
        var shouldMoveToBack = false
        @JvmField
        var nativeAd: NativeAd? = null
        @JvmField
        val activities = ArrayList<Any>()
        @JvmField
        var inForeground = false
    }

}
