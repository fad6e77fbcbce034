package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment

class SleepModeWallpaperRefreshCoroutine(
    private val fragment: SleepModeWallpaperFragment
) {

    suspend fun run() {
        // refresh() is called before collection starts. Every items emission then goes to
        // EmptyListCollector.
        fragment.getSharedViewModel().refresh()
        fragment.getSharedViewModel().items.collect(
            EmptyListCollector
        )
    }
}
