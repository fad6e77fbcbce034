/*
 * Opens the downloads table once, at construction, from the AlarmDatabase that the application's
 * generated Hilt component provides, and answers name lookups on the IO dispatcher. The
 * application passed in must carry that component, or the cast to AppComponent fails.
 */
package app.downloads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import analytics.navigation.AppComponent
import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View model of the still-wallpaper screen's downloads: which wallpapers were saved (the Download
 * table of the app database, the singleton the app component holds).
 */
class WallpaperViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val database: DownloadsDao = DownloadsDao(
        (BroadcastReceiverComponentManager.generatedComponent(application) as AppComponent).alarmDatabase.get() as AlarmDatabase
    )

    suspend fun getDownloadsByName(name: String): MutableList<DownloadRecord> =
        withContext(Dispatchers.IO) { database.getByName(name) }
}
