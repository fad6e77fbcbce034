/*
 * Routes values from app flows into Android components. emit picks a handler by `type`, and that
 * handler casts `target` to the component that owns the reaction, then updates its fields, views,
 * repository or view model. onSleepAlarmState, onJalneTorState, onWallpaperList and
 * onConnectivityChanged switch on `type` a second time, so one number selects both the value cast
 * in emit and the target cast in the handler. Work that must run on another dispatcher is handed
 * to task objects through withContext, which makes emit wait, or lifecycleScope.launch, which does
 * not.
 */
package app.ui.callbacks

import alarmreceiver.AlarmMainTask
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.ui.activities.MyApplication
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesFragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import app.jalnetor.state.JalneTorViewModel
import home.OnlineModeTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observers.ObserverAdapter
import overlay.OverlayRefreshTask
import sleepalarm.CancelSleepAlarmTask
import sleepwallpaper.SleepWallpaperLoadTask
import status.LoadStatus
import utils.WallpaperData
import app.util2.AppUtils
import kotlin.jvm.internal.Ref

/**
 * Behaviour depends on `type`, and each type casts `target` to a fixed class (the app's types 2 to
 * 18; the published build's merged library types 0 and 1, DataStore's state unwrapping and cache
 * update, are left to the library). A mismatched pair
 * fails with ClassCastException on the first emission, not at construction.
 */
class SuspendAdapter(
    val target: Any,
    val type: Int,
) : FlowCollector<Any?> {
    /**
     * Upstream collection is suspended until the chosen handler returns. A value of the wrong
     * runtime class throws here, before any handler runs.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            2 -> onAlarmState(value as AlarmState?)
            3 -> onSleepAlarmState(value as SleepAlarmState?)
            // Types 4, 5 and 6 cast to non-null Boolean, so a null emission throws instead of
            // reaching the handler.
            4, 5, 6 -> onConnectivityChanged(value as Boolean)
            7 -> {
                // The cast is to non-null String, so a null emission throws before logging.
                // Otherwise the result is written into the caller's shared reference.
                val qrResult = value as String
                Log.d(
                    "BottomSheetUtils", "showSelectMissionBottomSheet: QrResult $qrResult"
                )
                (target as Ref.ObjectRef<String>).element = qrResult
            }

            // Type 11 matches no case in onJalneTorState and falls to the JalneTorViewModel
            // branch.
            8, 10, 11 -> onJalneTorState(value as JalneTorState?)
            // Type 9 reaches the else branch of onSleepAlarmState, which stores the alarm on a
            // ClockNotificationListenerService.
            9 -> onSleepAlarmState(value as SleepAlarmState?)
            12 -> {
                // Only SUCCESS and FAILED act; any other LoadStatus is ignored.
                when (value as LoadStatus) {
                    LoadStatus.SUCCESS -> {
                        with(target as MainActivity) {
                            viewModel.isOnline.value = true
                            // The online load task is launched only while
                            // MyApplication.onlineLoaded is false. Each SUCCESS emission seen
                            // before that flag is set launches another task.
                            if (!MyApplication.onlineLoaded) {
                                lifecycleScope.launch(
                                    Dispatchers.Main,
                                    block = OnlineModeTask(this@with, null, null)
                                )
                            }
                        }
                    }

                    LoadStatus.FAILED -> {
                        (target as MainActivity).apply {
                            viewModel.isOnline.value = false
                            Log.d(TAG, "switchToOfflineWallpapers:")
                            // After offline wallpapers are requested from the view model, the
                            // shared WallpaperData.wallpapers is pointed at
                            // WallpaperData.offlineWallpapers, so later readers of it see the
                            // offline set.
                            viewModel.loadOfflineWallpapers(this, null)
                            WallpaperData.wallpapers = WallpaperData.offlineWallpapers
                        }
                    }

                    else -> {}
                }
            }

            13, 14, 15 -> onConnectivityChanged(value as Boolean)
            // Types 16 and 17 both carry lists; onWallpaperList tells them apart by type.
            16 -> onWallpaperList(value as List<*>)
            17 -> onWallpaperList(value as List<*>)

            else -> onConnectivityChanged(value as Boolean)
        }
    }

    suspend fun onAlarmState(
        state: AlarmState?
    ) {
        (target as AlarmBroadcastReceiver).apply {
            // A null state or a positive snooze counter ends the handler with nothing saved. Only
            // a counter of zero or less reaches the repository update, which runs before the
            // main-thread task.
            if (state == null || state.mGlobalSnoozeLimitCounter > 0) return
            alarmRepository.updateAlarmState(state)
            withContext(Dispatchers.Main, AlarmMainTask(2, null))
        }
    }

    suspend fun onSleepAlarmState(
        alarm: SleepAlarmState?
    ) {
        when (type) {
            3 -> {
                with(target as SleepAlarmBroadcastReceiver) {
                    Log.d(TAG, "cancel existingAlarm $alarm")
                    // Only an enabled alarm is cancelled; a null or disabled alarm is just logged.
                    // The cancel task runs on IO while emit waits for it.
                    if (alarm?.isEnabled == true)
                        withContext(
                            Dispatchers.IO,
                            CancelSleepAlarmTask(alarmRepository, alarm, false, null)
                        )
                }
            }

            else -> {
                // Every type other than 3 lands here. A null alarm keeps the service's previous
                // existingAlarm.
                if (alarm != null) {
                    with(target as ClockNotificationListenerService) {
                        existingAlarm = alarm
                        Log.d(TAG, "onStartCommand: existing Alarm $alarm")
                    }
                }
            }
        }
    }

    suspend fun onJalneTorState(e: JalneTorState?) {
        when (type) {
            8 -> {
                val xyz = target as AlwaysOnDisplayActivity
                Log.d(xyz.TAG, "onCreate: $e")
                // A null state skips the color setup but still reaches the music-state update
                // below.
                if (e != null) {
                    xyz.globalElState = e
                    xyz.apply {
                        val pref = this.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
                        val colors = arrayOf(
                            pref.getString("COLOR_KEY_1", ""),
                            pref.getString("COLOR_KEY_2", ""),
                            pref.getString("COLOR_KEY_3", "")
                        )
                        apply {                    // set each color.
                            // Defaults are applied only when the first stored color is null or
                            // empty, and then all three are replaced together. If the first color
                            // is stored, the other two are used as read, which is the empty string
                            // when their key is absent.
                            if (colors[0].isNullOrEmpty()) {
                                colors[0] = "#279EE0"
                                colors[1] = "#923AE9"
                                colors[2] = "#E92F72"
                            }
                            globalElState.apply {
                                color1 = colors[0]!!
                                color2 = colors[1]!!
                                color3 = colors[2]!!
                            }
                        }
                    }
                }
                // Runs even when e is null, passing AudioManager.isMusicActive as it stands when
                // this value is collected.
                with(xyz.getSystemService(Context.AUDIO_SERVICE) as AudioManager) {
                    xyz.onMusicStateChanged(isMusicActive)
                }
            }

            10 -> {
                // Unlike type 8, a null state leaves the service's existing globalElState in place
                // while the colors and refresh below still run. The safe call copes with
                // globalElState never having been set.
                if (e != null) {
                    (target as OverLayService).globalElState = e
                }
                with(target as OverLayService) {
                    val pref = this.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
                    val colors = arrayOf(
                        pref.getString("COLOR_KEY_1", ""),
                        pref.getString("COLOR_KEY_2", ""),
                        pref.getString("COLOR_KEY_3", "")
                    )
                    apply {                    // set each color.
                        if (colors[0].isNullOrEmpty()) {
                            colors[0] = "#279EE0"
                            colors[1] = "#923AE9"
                            colors[2] = "#E92F72"
                        }
                        globalElState?.apply {
                            color1 = colors[0]!!
                            color2 = colors[1]!!
                            color3 = colors[2]!!
                        }
                    }
                    // The overlay refresh runs on Main after the colors are written, and emit
                    // waits for it.
                    withContext(
                        Dispatchers.Main, OverlayRefreshTask(this, null)
                    )
                }

            }

            else -> {
                with(target as JalneTorViewModel) {
                    Log.d(TAG, "getJalneTorState: $e")
                    jalneTorState.value = e
                }
            }
        }
    }

    suspend fun onWallpaperList(list: List<*>) {
        when (type) {
            16 -> {
                with(target as CategoriesFragment) {
                    // An empty list leaves the category adapter's current items untouched.
                    if (list.isNotEmpty()) {
                        categoryAdapter.submitList(list)
                    }
                }
            }

            else -> {
                with(target as FavoriteFragment) {
                    if (list.isNotEmpty()) {
                        favoriteAdapter.submitList(list)
                    } else {
                        binding.tvNotFound.visibility = View.VISIBLE
                        binding.noFavorite.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    suspend fun onConnectivityChanged(isConnected: Boolean) {
        when (type) {
            4 -> {
                (target as Ref.BooleanRef).element = isConnected
            }

            5 -> {
                // Only the offline case shows a toast; a true value does nothing.
                if (!isConnected) {
                    AppUtils.showToast(
                        target as PreviewWallpaperSleepModeFragment, "No internet connection!",
                    )
                }
            }

            6 -> {
                Log.d(
                    "wallpaperViewModel", "onCreate: $isConnected"
                )
                with(target as SleepModeWallpaperFragment) {
                    if (isConnected) {
                        binding.noInternetDialog.visibility = View.GONE
                        binding.internetLayout.visibility = View.VISIBLE

                        // isListLoaded keeps repeated true emissions from reloading. It is reset
                        // to false when the connection drops, so the next reconnect loads again.
                        if (!isListLoaded) {
                            wallpaperDataViewModel.findAllStaticLiveWallpaper()
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = SleepWallpaperLoadTask(
                                    this@with,
                                    null,
                                    null
                                )
                            )

                            // This second network check can disagree with the emitted value. If it
                            // fails, the no-internet views are shown and isListLoaded stays false.
                            if (AppUtils.isNetworkAvailable(requireContext())) {
                                if (view != null && !isListLoaded) {
                                    // The cached list is used only when it holds more than 13
                                    // items. For example, with 14 wallpapers the main adapter gets
                                    // all 14 and the trending adapter the first 7. Otherwise the
                                    // view model's list LiveData is observed on the view
                                    // lifecycle.
                                    if (WallpaperData.wallpapers.isNotEmpty() && WallpaperData.wallpapers.size > 13) {
                                        isListLoaded = true
                                        wallpapersAdapter.submitList(WallpaperData.wallpapers.toMutableList())
                                        trendingAdapter.submitList(WallpaperData.wallpapers.toMutableList().take(7))
                                    } else {
                                        wallpaperDataViewModel.wallPaperList.observe(
                                            viewLifecycleOwner, ObserverAdapter(4, ForwardingCallback(this@with, 12))
                                        )
                                    }
                                }
                            } else {
                                binding.noInternetDialog.visibility = View.VISIBLE
                                binding.internetLayout.visibility = View.GONE
                            }
                        }
                    } else {
                        Log.d(
                            "wallpaperViewModel", "onCreate: in false"
                        )
                        binding.noInternetDialog.visibility = View.VISIBLE
                        binding.internetLayout.visibility = View.GONE
                        isListLoaded = false
                    }
                }
            }

            13 -> {
                with(target as EmojiListFragment) {
                    // changeStatus receives true here whatever value was emitted.
                    binding.noInternetDialog.visibility = View.GONE
                    changeStatus(true)
                    binding.noInternetDialog.visibility = View.GONE
                }
            }

            14 -> {
                // Only a lost connection hides the background card; a true value leaves it as it
                // is.
                if (!isConnected) {
                    (target as EmojiTypeFragment).binding.backgroundCard.backgroundCard.visibility =
                        View.GONE
                }
            }

            15 -> {
                Log.d(
                    "ConnectionDetails", "onResume: $isConnected"
                )
                (target as MutualListFragment).apply {
                    listBinding.noInternetDialog.visibility = View.GONE
                    // screenName is compared with string resources. A name matching none of the
                    // four does nothing beyond hiding the no-internet view above.
                    when (screenName) {
                        getString(R.string.settingFragment) -> {
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                Log.d(TAG, "if setUpRecyclerView: ")
                                setUpRecyclerView()
                            } else {
                                Log.d(TAG, "else network setUpRecyclerView: ")
                                setUpRecyclerView()
                            }
                        }

                        getString(R.string.clockList) -> {
                            setUpElementsList()
                        }

                        getString(R.string.textStyle) -> {
                            setUpRecyclerView()
                        }

                        getString(R.string.settingEdgeLightening) -> {
                            // forAOD is read from the fragment arguments; requireArguments throws
                            // if the fragment has none.
                            forAOD = requireArguments().getBoolean("forAOD")
                            Log.d("settingEdgeAdapter", "onResume2: $forAOD")
                            setUpSettingRecyclerView(forAOD)
                        }
                    }
                }
            }

            else -> {
                (target as ViewStaticLiveWallpaperFragment).apply {
                    // Reached by type 18 and any other type that emit sent here. Only a lost
                    // connection shows the toast.
                    if (!isConnected) {
                        AppUtils.showToast(
                            this, "No internet connection!",
                        )
                    }
                }
            }
        }
    }
}
