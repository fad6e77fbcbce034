/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes an
 * integer kind and two untyped payloads, and onClick switches on the kind, casts the payloads and
 * runs that screen's action. The actions start wallpaper downloads through adapter callbacks,
 * filter the gallery by folder, pin home-screen widgets, toggle every alarm day, preview the alarm
 * sound, dismiss dialogs, and open the store page or Wi-Fi settings. The instance keeps no state
 * of its own. Shared state lives in the fragments and view models it reaches, in the top-level
 * mediaPlayer and in BottomSheetUtils' alarm view model.
 */
package app.adapters

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment
import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import com.talnoren.customizableclocks.widgets.analog.AnalogWidget1
import com.talnoren.customizableclocks.widgets.analog.AnalogWidget2
import com.talnoren.customizableclocks.widgets.analog.AnalogWidget3
import com.talnoren.customizableclocks.widgets.analog.AnalogWidget4
import com.talnoren.customizableclocks.widgets.analog.AnalogWidget5
import com.talnoren.customizableclocks.widgets.analog.AnalogWidget6
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget1
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget2
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget3
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget4
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget5
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget6
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget7
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget8
import com.talnoren.customizableclocks.widgets.calendar.CalendarWidget9
import com.talnoren.customizableclocks.widgets.digital.DigitalWidget6
import com.talnoren.customizableclocks.widgets.digital.DigitalWidget7
import com.talnoren.customizableclocks.widgets.small.SmallWidget3
import alarm.util.AlarmUtils
import app.alarm.model.EveryDay
import app.alarm.model.NoDays
import app.alarm.model.OffMissionType
import app.gartavo.model.SubFolderItem
import alarmcontrol.BottomSheetUtils
import app.ui.binding.PlayerBinding
import com.google.android.material.snackbar.Snackbar
import app.ui.tasks.BaseFragment
import app.ui.tasks.HomeMenuHolder
import app.util2.AppUtils
import app.util2.initMediaPlayer
import app.util2.mediaPlayer
import app.util2.playRingtone
import app.util2.stopPlayer
import app.util2.AppUtils as NetworkUtils
import app.work.LiveWallpaperBinding

// Single click listener whose behavior is chosen by `kind`;
// `target` and `extra` carry the objects that each kind works on.
class ClickDispatcher(val kind: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    /**
     * Each branch casts target and extra to the types it expects, so a mismatched pair for a kind
     * throws ClassCastException on click. Kinds 9 and 12 to 14 have no caller and are left out.
     * Any other kind outside 0 to 20 (21 is WallpaperDownloader's) falls through to the Wi-Fi
     * settings branch at the end.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // target may be null, and then nothing is downloaded. extra is cast without a null
                // check first, so it must still be a WallpaperListAdapter.
                val item = target as CategoryWallpaper?
                val cb = extra as WallpaperListAdapter
                // The id is turned into a String before the callback gets it, so id 42 arrives as
                // "42".
                item?.let { cb.downloadCallback.invoke(it.wallpaperPath, it.id.toString()) }
            }
            1 -> {
                // MultiItemAdapter's home slides (kind 1 of its bind): the adapter and the row's holder.
                val owner = target as MultiItemAdapter
                val holder = extra as ItemBackgroundHolder
                // If selected is null the click does nothing. Any type other than HomeMenuHolder
                // throws here.
                val menuHolder = owner.selected as HomeMenuHolder?
                if (menuHolder != null) {
                    // Only slide position 3 opens alarm creation. Every other position, including
                    // the -1 that a detached holder reports, shows the snackbar.
                    val pos = holder.adapterPosition
                    val home = menuHolder.fragment
                    if (pos == 3) {
                        val b = Bundle()
                        b.putString("screen_name", "home_fragment")
                        home.navigateToFragment(null, R.id.createAlarm, b)
                    } else {
                        Snackbar.make(home.binding.root, "Coming Soon", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val adapter = target as WallpaperAdapter
                val folder = extra as SubFolderItem
                // The subfolder adapter (mode 4) keeps the gallery fragment in extra.
                val frag = adapter.extra as GalleryImagesFragment
                // The match is a case-sensitive substring test. A folder named "Camera" keeps
                // "/DCIM/Camera/a.jpg" but also any path containing "Camera2".
                val folderName = folder.folderName
                val filtered = ArrayList<String?>()
                // Each selected image must be a non-null String, because the path is asserted
                // non-null before the test.
                for (element in frag.selectedImages) {
                    val path = element as String?
                    if (path!!.contains(folderName, false)) filtered.add(path)
                }
                // The grid is replaced with the filtered list, which is empty when no path
                // contains the folder name.
                frag.galleryImagesAdapter.replaceItems(filtered)
                // The gallery binding's views by their ids (the Hilt base's lookup): the image grid
                // shows, the folder list hides, the header title (2131362022, bound as btnApply)
                // names the folder, its arrow (2131362929) turns back and the ad row shows.
                frag.binding.imagesRecycler.setVisibility(0)
                frag.binding.headerRecycler.setVisibility(8)
                frag.binding.btnApply.setText(folderName)
                frag.binding.btnOpenGallery.setRotation(360.0f)
                frag.binding.adContainer.setVisibility(0)
            }
            3 -> {
                val category = target as BackgroundImageData?
                val callback = extra as WallpaperListAdapter
                // Unlike kind 0, the id is passed on as it is, without turning it into a String.
                category?.let { callback.downloadCallback.invoke(it.wallpaper_path, it.id) }
            }
            4 -> {
                val e = target as ResourceIconAdapter
                val h = extra as ImageItemViewHolder
                // With no callback the click does nothing, and no event is logged.
                val eh = e.callback
                eh?.let {
                    val clicked = h.adapterPosition
                    val f = it.fragment
                    // The event is logged before the position is mapped, so it is logged even when
                    // no widget matches.
                    f.logEvent("widget_style_selected")
                    // When items[2] is 1, positions after index 2 are shifted back by one.
                    val adjustedPosition = if (clicked > 2 && (it.items[2] as Number).toInt() == 1) clicked - 1 else clicked
                    // Indexes 0 to 8 map to the nine calendar widgets in order, then one small and
                    // two digital widgets, then the analog widgets in reverse from 6 down to 1.
                    // Any index above 17 pins nothing.
                    when (adjustedPosition) {
                        0 -> WidgetsFragment.requestPinWidget(f, CalendarWidget1::class.java)
                        1 -> WidgetsFragment.requestPinWidget(f, CalendarWidget2::class.java)
                        2 -> WidgetsFragment.requestPinWidget(f, CalendarWidget3::class.java)
                        3 -> WidgetsFragment.requestPinWidget(f, CalendarWidget4::class.java)
                        4 -> WidgetsFragment.requestPinWidget(f, CalendarWidget5::class.java)
                        5 -> WidgetsFragment.requestPinWidget(f, CalendarWidget6::class.java)
                        6 -> WidgetsFragment.requestPinWidget(f, CalendarWidget7::class.java)
                        7 -> WidgetsFragment.requestPinWidget(f, CalendarWidget8::class.java)
                        8 -> WidgetsFragment.requestPinWidget(f, CalendarWidget9::class.java)
                        9 -> WidgetsFragment.requestPinWidget(f, SmallWidget3::class.java)
                        10 -> WidgetsFragment.requestPinWidget(f, DigitalWidget6::class.java)
                        11 -> WidgetsFragment.requestPinWidget(f, DigitalWidget7::class.java)
                        12 -> WidgetsFragment.requestPinWidget(f, AnalogWidget6::class.java)
                        13 -> WidgetsFragment.requestPinWidget(f, AnalogWidget5::class.java)
                        14 -> WidgetsFragment.requestPinWidget(f, AnalogWidget4::class.java)
                        15 -> WidgetsFragment.requestPinWidget(f, AnalogWidget3::class.java)
                        16 -> WidgetsFragment.requestPinWidget(f, AnalogWidget2::class.java)
                        17 -> WidgetsFragment.requestPinWidget(f, AnalogWidget1::class.java)
                        else -> {}
                    }
                }
            }
            5 -> {
                val cb = target as CheckBox
                val f = extra as SleepModeOnboardingFragment2
                if (cb.isChecked) {
                    // Checking the box saves the current day selection before every day is
                    // selected. The binding must exist, or the assertion throws.
                    f.saveDaysState(f.binding!!)
                    for (day in f.daysList) {
                        day.setSelected(true)
                    }
                    // The view model is told EveryDay only after the day views have been updated.
                    f.viewModel.setAlarmDayState(EveryDay.INSTANCE)
                } else {
                    // Unchecking does not restore the saved selection; it clears every day.
                    for (day in f.daysList) {
                        day.setSelected(false)
                    }
                    f.viewModel.setAlarmDayState(NoDays.INSTANCE)
                }
            }
            6 -> {
                val cat = target as BackgroundImageData?
                val cb = extra as WallpaperAdapter2
                cat?.let {
                    // source must hold a two-argument callback, and it receives the wallpaper
                    // path and id. A null entry is ignored.
                    val invoke = cb.source as Function2<String, Any?, Unit>
                    invoke.invoke(it.wallpaper_path, it.id)
                }
            }
            7 -> {
                val cb = target as CheckBox
                val f = extra as SetAlarmFragment
                if (cb.isChecked) {
                    // saveSelectedDays runs before the days are overwritten. The unchecked branch
                    // never restores what it saved.
                    f.saveSelectedDays()
                    // daysList is cast without a check, so a non-TextView element throws when the
                    // loop reaches it.
                    for (day in f.daysList as List<TextView>) {
                        day.setSelected(true)
                    }
                    f.viewModel.setAlarmDayState(EveryDay.INSTANCE)
                } else {
                    for (day in f.daysList as List<TextView>) {
                        day.setSelected(false)
                    }
                    f.viewModel.setAlarmDayState(NoDays.INSTANCE)
                }
            }
            8 -> {
                val f = target as PreviewWallpaperSleepModeFragment
                // results stays null only when there is no wallpaper id. The fallback after the
                // block handles that case.
                val path = f.wallpaperId
                // Use the cached file when there is one, otherwise download it.
                val results = if (path != null) {
                    // With an id and a cached file, that file is applied at once. With no cached
                    // file and an attached fragment, the download starts when online and a toast
                    // shows when offline.
                    val cachedPath = PreviewWallpaperSleepModeFragment.findDownloadedPath(path)
                    val applied = if (cachedPath != null) {
                        f.onWallpaperSelected(cachedPath)
                        Unit
                    } else null
                    // isAdded guards requireContext, which would throw on a detached fragment. A
                    // detached fragment with no cached file gets no action.
                    if (applied == null && f.isAdded) {
                        val context = f.requireContext()
                        if (NetworkUtils.isNetworkConnected(context)) {
                            f.onDownloadClicked()
                        } else {
                            NetworkUtils.showToast(f, "No internet connection available.")
                        }
                    }
                    Unit
                } else null
                // This runs only with a null id. The wallpaper is then applied from wallpaperPath
                // if the fragment reports it downloaded, and that path must be non-null.
                if (results == null && f.isDownloaded) {
                    f.onWallpaperSelected(f.wallpaperPath!!)
                }
            }
            10 -> {
                val binding = target as PlayerBinding
                val context = extra as Context
                val existingPlayer = mediaPlayer
                // A null mediaPlayer counts as not playing, so the click starts playback.
                val isPlaying = existingPlayer?.isPlaying ?: false
                val lookup = isPlaying == true
                // The listener is set on the sheet's play button, so the clicked view is that button.
                val playButton = v as ImageView
                if (lookup) {
                    // Stopping swaps the icon back to play. Starting sets the stop icon first,
                    // then creates the player before the ringtone is played on it.
                    stopPlayer()
                    playButton.setImageResource(R.drawable.ic_play)
                } else {
                    playButton.setImageResource(R.drawable.ic_player_stop)
                    initMediaPlayer()
                    // The slider value is truncated to an Int for the volume, so 7.8 plays at 7.
                    playRingtone(context, AlarmUtils.getAlarmSoundUri(R.raw.alarm_sound, context).toString(), (binding.soundVolumeSlider as Slider).value.toInt())
                }
            }
            11 -> {
                val proceedWithoutMission = target as kotlin.jvm.functions.Function1<Boolean, Unit>
                val dialog = extra as BottomSheetDialog
                // When alarmViewModel is null, both resets are skipped but the callback still
                // runs.
                BottomSheetUtils.alarmViewModel?.setSelectedMission(OffMissionType.OFF)
                BottomSheetUtils.alarmViewModel?.setSelectedMissionIndex(-1)
                // The mission is cleared before the callback, so the callback already sees OFF and
                // index -1. The sheet is dismissed last.
                proceedWithoutMission.invoke(true)
                dialog.dismiss()
            }
            15 -> {
                val dialog = extra as AlertDialog
                // Kinds 15 and 16 do the same thing: target is ignored and the AlertDialog in
                // extra is dismissed.
                BaseFragment.dismissDialog(dialog)
            }
            16 -> {
                val dialog = extra as AlertDialog
                BaseFragment.dismissDialog(dialog)
            }
            17 -> {
                val tryNow = target as kotlin.jvm.functions.Function0<Unit>
                val dialog = extra as Dialog
                // The callback runs while the dialog is still showing, and the dialog is dismissed
                // afterwards.
                tryNow.invoke()
                dialog.dismiss()
            }
            18 -> {
                val dialog = target as BottomSheetDialog
                val f = extra as HomeFragment
                dialog.dismiss()
                // The sheet is dismissed first. If the fragment has no activity, nothing else
                // happens.
                f.getActivity()?.finishAffinity()
            }
            19 -> {
                val dialog = target as AlertDialog
                val f = extra as SettingsFragment
                dialog.dismiss()
                // The market URI is built from the hosting activity's package name, so the
                // fragment must be attached.
                val spoolValue = Uri.parse("market://details?id=" + f.requireActivity().packageName)
                val intent = Intent("android.intent.action.VIEW", spoolValue)
                intent.addFlags(1207959552)
                // If no app handles the market URI, the same page is opened as a web URL, and that
                // second intent has no extra flags.
                try {
                    f.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    f.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + f.requireActivity().getPackageName())))
                }
            }
            20 -> {
                val f = target as ViewStaticLiveWallpaperFragment
                val binding = extra as LiveWallpaperBinding
                val wallpaperId = f.wallpaperId
                // Use the cached file when there is one, otherwise start the download.
                val results = if (wallpaperId != null) {
                    val cachedPath = ViewStaticLiveWallpaperFragment.getDownloadedFilePath(wallpaperId)
                    // With an id and a cached file, the live wallpaper is set from that file at
                    // once.
                    val applied = if (cachedPath != null) {
                        f.setLiveWallpaper(cachedPath)
                        Unit
                    } else null
                    // Without a cached file, an attached fragment programmatically clicks the
                    // download icon, so the download runs through that icon's own listener.
                    if (applied == null && f.isAdded) {
                        (binding.downloadIcon as ImageView).callOnClick()
                    }
                    Unit
                } else null
                // This runs only with a null id, and then falls back to wallpaperPath if the
                // fragment reports the file downloaded.
                if (results == null && f.isDownloaded) {
                    f.setLiveWallpaper(f.wallpaperPath!!)
                }
            }
            else -> {
                // Any kind not matched above, including 21, lands here. target must be a Dialog
                // and extra a Context.
                val dialog = target as Dialog
                val context2 = extra as Context
                // The dialog is dismissed before the Wi-Fi settings screen is started from the
                // given context.
                dialog.dismiss()
                context2.startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
        }
    }
}
