/*
 * Adds Kotlin extension names to several screens, services, bindings and view models, nearly all
 * delegating straight to members those types already have, so callers written against these names
 * reach the real fields and methods. Most are one-line getters, setters or forwarding calls. A few
 * do work of their own: the wallpaper fetch starts a coroutine in the view model's scope, the
 * wallpaper list turns a flow into LiveData, the offline load replaces the wallpapers value, and
 * the application companion gets a process-wide flag kept in a private top-level variable.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.jalnetor.state.JalneTorViewModel
import app.remote.requests.ClockViewModel
import app.ui.binding.FavoriteListBinding
import app.ui.binding.ShimmerCardBinding
import app.util2.SeasonalTheme
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService
import com.talnoren.customizableclocks.ui.activities.MyApplication
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment
import kotlinx.coroutines.launch
import utils.WallpaperData

/*
 * The names SuspendAdapter's kinds use on their targets, as the targets' own members call them
 * (log tags, bindings' views, the screens' set-up steps).
 */

/** Log tag of the sleep-alarm receiver (kind 3). */
val SleepAlarmBroadcastReceiver.TAG: String get() = tag

/** Log tag of the notification listener (kind 9). */
val ClockNotificationListenerService.TAG: String get() = "ClockNotificationListenerService"

/** The stored sleep alarm the notification listener's DND check reads (kind 9). */
var ClockNotificationListenerService.existingAlarm: SleepAlarmState?
    get() = sleepAlarmState
    set(value) {
        // Writes straight through to the service's own field, so existingAlarm and sleepAlarmState
        // always read the same value.
        sleepAlarmState = value
    }

/** Music started or stopped: the always-on display shows or hides its edge light (kind 8). */
fun AlwaysOnDisplayActivity.onMusicStateChanged(isPlaying: Boolean) = updateElView(isPlaying)

/** Log tag of the edge-light view model (kind 11). */
val JalneTorViewModel.TAG: String get() = "JalneTorViewModel"

/** The empty-favourites text and image (kind 17). */
val FavoriteListBinding.tvNotFound: TextView get() = emptyText
val FavoriteListBinding.noFavorite: ImageView get() = emptyImage

/** The sleep-mode wallpaper screen's list state (kind 6): set once the lists were filled. */
var SleepModeWallpaperFragment.isListLoaded: Boolean
    get() = initialized
    set(value) {
        // Delegates to initialized. An extension property cannot have a backing field, so this
        // name holds no state of its own.
        initialized = value
    }

/** The view model the sleep-mode wallpaper screen loads its wallpapers through (kind 6). */
val SleepModeWallpaperFragment.wallpaperDataViewModel: ClockViewModel get() = getSharedViewModel()

/** Online part of the sleep-mode wallpaper screen (its wallpaper list) and its offline notice. */
val viewbinding.MissionStepBinding.internetLayout: View get() = wallpapersList
/**
 * Looked up anew on every read and never cached. Because the declared type is non-null, a root
 * without this id makes the read throw rather than return null.
 */
val viewbinding.MissionStepBinding.noInternetDialog: View get() = root.findViewById(R.id.sleep_wallpaper_no_internet)

/** Fetches the sleep wallpapers: the catalogue's category 150 (as WallpaperLoadTask's wallpapers), first page. */
fun ClockViewModel.findAllStaticLiveWallpaper() {
    // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared. This
    // call returns before any wallpaper arrives; results reach observers through wallPaperList.
    viewModelScope.launch { fetchWallpapers(150, 1) }
}

/** Each wallpaper page the fetch delivers, for observers. */
val ClockViewModel.wallPaperList: LiveData<List<*>> get() = wallpapersFlow.asLiveData()

/** Offline mode (kind 12): the wallpaper list shows the offline set. */
@Suppress("UNUSED_PARAMETER")
fun ClockViewModel.loadOfflineWallpapers(context: Context, theme: SeasonalTheme?) {
    // Replaces the current value in one assignment, whatever the online fetch delivered before.
    wallpapers.value = WallpaperData.offlineWallpapers
}

/** Whether the server catalogue was loaded in this process (kind 12 starts it only once). */
@Volatile
private var onlineLoadedFlag = false

var MyApplication.Companion.onlineLoaded: Boolean
    get() = onlineLoadedFlag
    set(value) {
        onlineLoadedFlag = value
    }

/** Emoji list (kind 13): rebuilds the list for the given connection state. */
fun EmojiListFragment.changeStatus(isOnline: Boolean) = setupAdapter(isOnline)

/** The ad card of the emoji type screen (kind 14). */
val ShimmerCardBinding.backgroundCard: View get() = card

/** The shared list screen (kind 15): which list it shows and its set-up steps. */
val MutualListFragment.screenName: String? get() = fragmentName
val MutualListFragment.TAG: String get() = "MutualListFragment"
/**
 * setUpRecyclerView and setUpElementsList both end in setupOfflineAdapter, so calling both
 * rebuilds the same offline adapter twice. Only the settings list takes an argument, passed on as
 * forAOD.
 */
fun MutualListFragment.setUpRecyclerView() = setupOfflineAdapter()
fun MutualListFragment.setUpElementsList() = setupOfflineAdapter()
fun MutualListFragment.setUpSettingRecyclerView(forAOD: Boolean) = setupEdgeAdapter(forAOD)
