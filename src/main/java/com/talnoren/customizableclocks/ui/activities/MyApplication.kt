package com.talnoren.customizableclocks.ui.activities

import analytics.navigation.BaseApplication
import app.ads.AppOpenManager
import app.context.ContextHolder
import android.app.NotificationManager
import android.os.Build
import android.webkit.WebView
import com.google.android.gms.ads.internal.util.a_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from Android O, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            a_2.m()
            val mainChannel = a_2.b()
            a_2.o(mainChannel)
            a_2.B(mainChannel)
            a_2.D(mainChannel)
            a_2.B(mainChannel)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mainChannel)
        }

        // From Android P, processes cannot share a WebView data directory. Any process whose name
        // differs from the package name gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && packageName != getProcessName()) {
            WebView.setDataDirectorySuffix(getProcessName())
        }
        FirebaseApp.initializeApp(applicationContext)
        FirebaseAnalytics.getInstance(this)
        // Only the application context is held, so no activity is kept alive through it.
        ContextHolder.appContext = applicationContext.applicationContext

        AppOpenManager(this)
    }

    /**
     * These flags are process-wide and shared by all activities. They reset only when the process
     * restarts.
     */
    companion object {
        var isActivityPaused = false
        var shouldMoveToBack = false
        var nativeAd: NativeAd? = null
        @JvmField
        val activities = ArrayList<Any>()
        @JvmField
        var inForeground = false
    }

}
