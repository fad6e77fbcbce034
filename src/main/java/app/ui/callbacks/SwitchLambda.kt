/*
 * Turns a single Function0 callback class into many unrelated actions, chosen by the integer kind
 * that is fixed when the object is built. invoke() sorts the kinds into two groups. Some return a
 * value: a lifecycle-bound coroutine Job from launchJob(), a BatteryManager from batteryManager(),
 * or a WindowManager. The rest run execute() for their side effects: drawing a live-wallpaper
 * frame, paging the onboarding flow, navigating, or applying a wallpaper. Each branch casts target
 * to the type that branch expects, so a kind paired with a target of any other type throws
 * ClassCastException when invoked.
 */
package app.ui.callbacks

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import alarm.listeners.AddAlarmJob
import app.sleepmode.tasks.PreviewWallpaperJob
import app.ui.tasks.BaseFragment
import app.ui.tasks.WidgetsFragmentHolder
import app.util2.isWallpaperSet
import app.util2.ClockRuntime
import app.util2.ClockCatalog
import app.util2.ClockSettings as PreviewState
import app.util2.ClockSettingsDefaults as WallpaperState
import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import com.talnoren.customizableclocks.broadcastreceivers.WidgetPinnedReceiver
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService2
import clock.wallpaper.engine.GartaVoEngine2
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService
import com.talnoren.customizableclocks.onboarding.OnboardingFragment
import com.talnoren.customizableclocks.ui.fragments.alarms.AddAlarmFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment
import com.talnoren.customizableclocks.ui.fragments.others.FridayOffersFragment
import com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment
import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ApplyWallpaperFragment
import java.io.File
import prefs.PrefsHelper
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Shared no-argument callback; [kind] selects what is done with [target].
class SwitchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Looks up the battery service through the context of the clock view held in target. The
     * "batterymanager" string is the value of Context.BATTERY_SERVICE. Kinds 12 to 15 each cast to
     * their own view type, and every other kind falls to the TextClocksView cast.
     */
    fun batteryManager(): BatteryManager {
        when (kind) {
            12 -> {
                return (target as CustomAnalogClock).context.getSystemService("batterymanager") as BatteryManager
            }
            13 -> {
                return (target as DigitalClockCustomView).context.getSystemService("batterymanager") as BatteryManager
            }
            14 -> {
                return (target as EdgeClockView).context.getSystemService("batterymanager") as BatteryManager
            }
            15 -> {
                return (target as EmojiClockView).context.getSystemService("batterymanager") as BatteryManager
            }
            else -> {
                return (target as TextClocksView).context.getSystemService("batterymanager") as BatteryManager
            }
        }
    }

    /**
     * Starts a coroutine in the fragment's lifecycleScope, so the returned Job is cancelled when
     * that fragment's lifecycle is destroyed. Kind 10 runs the preview job, and every other kind,
     * which is 19 through invoke(), runs the add-alarm job.
     */
    fun launchJob(): Job {
        when (kind) {
            10 -> {
                val fragment = target as PreviewWallpaperSleepModeFragment
                return fragment.lifecycleScope.launch(block = PreviewWallpaperJob(fragment, null))
            }
            else -> {
                val fragment = target as AddAlarmFragment
                return fragment.lifecycleScope.launch(block = AddAlarmJob(fragment, null))
            }
        }
    }

    /**
     * Kinds 10, 12 to 17 and 19 return a value. Every other kind runs execute() and returns Unit
     * (the published build's merged library kinds 0 to 9 are left to the libraries themselves). Unlisted kinds reach execute()'s default branch, which casts target to
     * ApplyWallpaperFragment.
     */
    override fun invoke(): Any? {
        when (kind) {
            10 -> {
                return launchJob()
            }
            11 -> {
                execute()
                return Unit
            }
            12 -> {
                return batteryManager()
            }
            13 -> {
                return batteryManager()
            }
            14 -> {
                return batteryManager()
            }
            15 -> {
                return batteryManager()
            }
            16 -> {
                // Kind 16 has no branch of its own inside batteryManager(), so it reaches that
                // method's default branch and target must be a TextClocksView.
                return batteryManager()
            }
            17 -> {
                // "window" is the value of Context.WINDOW_SERVICE. The service's application
                // context is used, not an activity context.
                val systemService = (target as OverLayService).applicationContext.getSystemService("window")
                return systemService as WindowManager
            }
            18 -> {
                execute()
                return Unit
            }
            19 -> {
                return launchJob()
            }
            20 -> {
                execute()
                return Unit
            }
            21 -> {
                execute()
                return Unit
            }
            22 -> {
                execute()
                return Unit
            }
            23 -> {
                execute()
                return Unit
            }
            24 -> {
                execute()
                return Unit
            }
            25 -> {
                execute()
                return Unit
            }
            27 -> {
                execute()
                return Unit
            }
            28 -> {
                execute()
                return Unit
            }
            else -> {
                // Kind 26 has no case here, so it lands in this default together with any other
                // unlisted kind.
                execute()
                return Unit
            }
        }
    }

    /**
     * Holds the side-effect actions. Some kinds, such as 20 to 23, are one delegating call; 11, 25
     * and 27 contain real branching logic.
     */
    fun execute() {
        when (kind) {
            11 -> {
                // Draws one wallpaper frame, then schedules the next one while the engine is visible.
                val engine = target as GartaVoEngine2
                val surfaceHolder = engine.surfaceHolder
                // Drawing and rescheduling both happen only while the engine reports itself
                // visible, so a hidden wallpaper stops its own tick loop until something posts the
                // runnable again.
                if (engine.visible) {
                    var canvas: Canvas? = null
                    try {
                        val service = engine.clockService
                        // Locking the canvas inside a monitor on the surface holder keeps other
                        // code that synchronizes on the same holder from drawing to it at the same
                        // time.
                        synchronized(surfaceHolder) {
                            // lockCanvas can return null; the draw steps below are then skipped,
                            // but the frame is still rescheduled.
                            val lockedCanvas = surfaceHolder.lockCanvas()
                            canvas = lockedCanvas
                            val prefsHelper = WallpaperState.prefsHelper
                            // A zero-length wallpaper type makes applySettings reload the settings
                            // from the service before the type is read below.
                            if (WallpaperState.wallpaperType.length == 0) {
                                val applicationContext = service.applicationContext
                                GartaVoService2.applySettings(service, applicationContext)
                            }
                            if (lockedCanvas != null) {
                                // Clearing with PorterDuff CLEAR wipes the previous frame to
                                // transparent, so each type draws onto an empty surface.
                                lockedCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
                                // Matching uses the lowercased type, so "Analog" and "analog" take
                                // the same branch.
                                val type = WallpaperState.wallpaperType.lowercase(Locale.getDefault())
                                when (type) {
                                    "analog" -> {
                                        // Reading clockPosition with 0 as the default means a
                                        // missing preference picks the position-0 drawable set
                                        // below.
                                        val isOnline = PrefsHelper.getBoolean(service, "isOnline")
                                        val clockPosition = PrefsHelper.getInt(service, 0, "clockPosition")
                                        // The hand and dial drawables are cached in
                                        // WallpaperState, and this block fills them only while the
                                        // dial is still null. Once it is set, later frames skip
                                        // the loading entirely.
                                        if (WallpaperState.dialDrawable == null) {
                                            if (isOnline) {
                                                val dialPath = PrefsHelper.getString(service, "savedOnlineDial")
                                                val secPath = PrefsHelper.getString(service, "savedOnlineSec")
                                                val hourPath = PrefsHelper.getString(service, "savedOnlineHour")
                                                val minPath = PrefsHelper.getString(service, "savedOnlineMin")
                                                // Only the file name is kept from each saved path,
                                                // and ClockCatalog loads the bitmap by that name.
                                                // For example, a dial path ending in dial.png loads
                                                // "dial.png".
                                                if (dialPath != null) {
                                                    Log.i("FilePathOfDial", "draw: " + dialPath)
                                                    val name = File(dialPath).name
                                                    val bitmap = ClockCatalog.loadBitmapFromFile(service, name)
                                                    WallpaperState.dialDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                                // Unlike the dial, each hand drawable is loaded only
                                                // while its own cache is still null, so a hand
                                                // loaded earlier is not replaced.
                                                if (secPath != null && WallpaperState.secondDrawable == null) {
                                                    val name = File(secPath).name
                                                    val bitmap = ClockCatalog.loadBitmapFromFile(service, name)
                                                    WallpaperState.secondDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                                if (hourPath != null && WallpaperState.hourDrawable == null) {
                                                    val name = File(hourPath).name
                                                    val bitmap = ClockCatalog.loadBitmapFromFile(service, name)
                                                    WallpaperState.hourDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                                if (minPath != null && WallpaperState.minuteDrawable == null) {
                                                    val name = File(minPath).name
                                                    val bitmap = ClockCatalog.loadBitmapFromFile(service, name)
                                                    WallpaperState.minuteDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                            } else if (!isOnline) {
                                                // An offline clockPosition of 1 picks one dial
                                                // drawable and 0 picks another. Both share the same
                                                // hour, second and minute drawables, and any other
                                                // value assigns none of them.
                                                if (clockPosition != 0) {
                                                    if (clockPosition == 1) {
                                                        WallpaperState.dialDrawable = ContextCompat.getDrawable(service, 2131234009)
                                                        WallpaperState.hourDrawable = ContextCompat.getDrawable(service, 2131234026)
                                                        WallpaperState.secondDrawable = ContextCompat.getDrawable(service, 2131234007)
                                                        WallpaperState.minuteDrawable = ContextCompat.getDrawable(service, 2131234004)
                                                    }
                                                } else {
                                                    WallpaperState.dialDrawable = ContextCompat.getDrawable(service, 2131234002)
                                                    WallpaperState.hourDrawable = ContextCompat.getDrawable(service, 2131234026)
                                                    WallpaperState.secondDrawable = ContextCompat.getDrawable(service, 2131234007)
                                                    WallpaperState.minuteDrawable = ContextCompat.getDrawable(service, 2131234004)
                                                }
                                            }
                                        }
                                        engine.drawAnalogClock(lockedCanvas)
                                        Log.i("Service2", "service2draw analog")
                                        // When WallpaperState.variant is 21, the tick-sound
                                        // setting comes from PreviewState; otherwise it comes from
                                        // WallpaperState.
                                        val tickSoundEnabled = when (WallpaperState.variant) {
                                            21 -> PreviewState.tickSound
                                            else -> WallpaperState.tickSound
                                        }
                                        if (tickSoundEnabled) {
                                            // start() is called on every analog frame while tick
                                            // sound is on, and the player is then set to loop.
                                            engine.tickPlayer.start()
                                            engine.tickPlayer.isLooping = true
                                        }
                                    }
                                    "stillwallpaper" -> {
                                        engine.drawStill(lockedCanvas)
                                        Log.i("else", "")
                                    }
                                    "singlepicture" -> {
                                        Log.i("type", "singlePicture")
                                        engine.drawSinglePicture(lockedCanvas)
                                        // The single-picture and digital branches both refresh the
                                        // shared clock settings after drawing.
                                        ClockRuntime.clockSettings.refresh()
                                    }
                                    "edge" -> {
                                        engine.drawEdgeClock(lockedCanvas)
                                        // The edge, text, emoji and digital branches call
                                        // setDirty(false) on the prefs helper after they draw.
                                        prefsHelper.setDirty(false)
                                    }
                                    "neon" -> {
                                        engine.drawNeonClock(lockedCanvas)
                                        Log.i("else", "")
                                    }
                                    "text" -> {
                                        engine.drawTextClock(lockedCanvas)
                                        prefsHelper.setDirty(false)
                                    }
                                    "emoji" -> {
                                        engine.drawEmojiClock(lockedCanvas)
                                        prefsHelper.setDirty(false)
                                        Log.i("type", "emoji wallpaper")
                                    }
                                    "animation" -> {
                                        // The animation type only logs, so the cleared canvas is
                                        // posted as it is.
                                        Log.i("type", "animation wallpaper")
                                    }
                                    "digital" -> {
                                        engine.drawDigitalClock(lockedCanvas)
                                        ClockRuntime.clockSettings.refresh()
                                        prefsHelper.setDirty(false)
                                    }
                                    else -> {
                                        // An unrecognized type draws nothing beyond the clear.
                                        Log.i("else", "")
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from loading or drawing is logged and not rethrown, so the
                        // finally block and the rescheduling below still run.
                        Log.e("exception", "Error in draw function: " + e)
                    } finally {
                        // The canvas is posted only if lockCanvas returned one. This also holds
                        // after an exception thrown past the lock, so the surface is not left
                        // locked.
                        canvas?.let { surfaceHolder.unlockCanvasAndPost(it) }
                    }
                    // Removing pending tick callbacks before posting again keeps at most one tick
                    // queued, however often this draw is triggered.
                    engine.handler.removeCallbacks(engine.tickRunnable)
                    if (engine.visible) {
                        // Frame delay: smooth seconds repost at once (0 ms); a text wallpaper with
                        // seconds shown waits 1000 ms; everything else waits 200 ms. For example,
                        // an analog clock without smooth seconds redraws about five times a
                        // second.
                        if (WallpaperState.smoothSecondsFlag) {
                            engine.handler.postDelayed(engine.tickRunnable, 0L)
                            Log.i("test", "true " + WallpaperState.smoothSecondsFlag)
                        } else if (WallpaperState.wallpaperType.equals("text", ignoreCase = true) && WallpaperState.showSeconds) {
                            engine.handler.postDelayed(engine.tickRunnable, 1000L)
                        } else {
                            engine.handler.postDelayed(engine.tickRunnable, 200L)
                        }
                    }
                }
            }
            18 -> {
                val fragment = target as OnboardingFragment
                // binding is force-unwrapped, so this throws if the fragment's view binding has
                // already been cleared.
                val binding = fragment.binding!!
                val viewPager = binding.pager as ViewPager
                val currentBinding = fragment.binding!!
                // Moves the pager one page forward with a smooth-scroll animation. On the last
                // page the index goes past the end, and ViewPager clamps it.
                viewPager.setCurrentItem((currentBinding.pager as ViewPager).currentItem + 1, true)
            }
            20 -> {
                (target as EmojiTypeFragment).navigateBack()
            }
            21 -> {
                (target as MutualListFragment).navigateBack()
            }
            22 -> {
                (target as PictureSelectionPictureClockFragment).navigateBack()
            }
            23 -> {
                (target as TextClockListFragment).navigateBack()
            }
            24 -> {
                (target as BaseFragment).openAppSettings()
            }
            25 -> {
                val fragment = target as FridayOffersFragment
                // Each known fragmentName has its own destination. The wallpaper and fallback
                // routes also pass fragmentName in a Bundle; the wallpaper route additionally sets
                // fromMenu to true.
                if (fragment.fragmentName == "wallpaperFragment") {
                    val bundle = Bundle()
                    bundle.putString("fragmentName", fragment.fragmentName)
                    bundle.putBoolean("fromMenu", true)
                    fragment.navigateToFragment(null, 2131364624, bundle)
                } else if (fragment.fragmentName == "pictureSelectionPictureClockFragment") {
                    // These three names navigate through BaseFragment.navigateTo with no arguments
                    // bundle.
                    BaseFragment.navigateTo(fragment, null, 2131363694)
                } else if (fragment.fragmentName == "emojiTypeFragment") {
                    BaseFragment.navigateTo(fragment, null, 2131362605)
                } else if (fragment.fragmentName == "textClockListFragment") {
                    BaseFragment.navigateTo(fragment, null, 2131364036)
                } else {
                    // Any other fragmentName, including null, takes this fallback route and
                    // carries the name along in the bundle.
                    val bundle = Bundle()
                    bundle.putString("fragmentName", fragment.fragmentName)
                    fragment.navigateToFragment(null, 2131363536, bundle)
                }
            }
            27 -> {
                // Navigation up happens only when isWallpaperSet is false. When it is true, this
                // kind does nothing at all.
                val isFirstTimeLanguage = isWallpaperSet
                if (!isFirstTimeLanguage) {
                    Log.d("FirstTImeLanguages", "backpressed: " + isFirstTimeLanguage)
                    val fragment = target as SetLanguageFragment
                    NavHostFragment.findNavController(fragment).navigateUp()
                    Log.i("event", "frm_settings_language_back_action")
                    // The back button is made clickable again after navigating up.
                    fragment.binding.backButton.isClickable = true
                }
            }
            28 -> {
                val widgetPinnedReceiver = WidgetPinnedReceiver()
                // The listener is set on WidgetPinnedReceiver itself, not on an instance, so any
                // receiver calls back into a holder that wraps this WidgetsFragment.
                WidgetPinnedReceiver.applyListener = WidgetsFragmentHolder(target as WidgetsFragment)
            }
            else -> {
                (target as ApplyWallpaperFragment).applyWallpaper()
            }
        }
    }
}
