/*
 * Returns one shared AlarmFragmentCallback per filename and creates it on first request. Later
 * calls with the same filename reuse that instance and ignore the executor and path provider they
 * pass.
 */
package app.prefs

import com.vungle.ads.internal.util.PathProvider
import java.util.concurrent.Executor

object FilePreferenceCache {
    @Synchronized
    operator fun get(
        ioExecutor: Executor,
        pathProvider: PathProvider,
        filename: String = "settings_vungle",
    ): AlarmFragmentCallback {
        val filePreferenceMap = AlarmFragmentCallback.filePreferenceMap
        var filePreferences: AlarmFragmentCallback? = filePreferenceMap[filename]
        if (filePreferences == null) {
            filePreferences = AlarmFragmentCallback(ioExecutor, pathProvider, filename)
            // putIfAbsent returns any value already stored, so the first instance put in the map
            // wins.
            filePreferences = filePreferenceMap.putIfAbsent(filename, filePreferences) ?: filePreferences
        }
        return filePreferences
    }
}
