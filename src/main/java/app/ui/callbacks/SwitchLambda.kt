package app.ui.callbacks

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import alarm.listeners.AddAlarmJob
import app.clock.GartaVoEngine
import app.sleepmode.tasks.PreviewWallpaperJob
import app.ui.tasks.BaseFragment
import app.ui.tasks.WidgetPinnedCallback
import app.util2.AppFlags
import app.util2.ClockRuntime
import app.util2.FileUtils
import app.util2.PreviewState
import app.util2.WallpaperState
import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import com.talnoren.customizableclocks.broadcastreceivers.WidgetPinnedReceiver
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService2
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
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Shared no-argument callback; [kind] selects what is done with [target].
class SwitchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kinds 12 to 15 each expect their own view type. Every other kind, including 16, casts target
     * to TextClocksView, and a mismatched target throws ClassCastException.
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
     * Kind 10 starts the sleep-mode preview job; every other kind starts the add-alarm job. The
     * job is tied to the fragment's lifecycleScope and is cancelled when that lifecycle is
     * destroyed.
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
     * Kinds 0, 2 to 10, 12 to 17 and 19 return a value. Every other kind runs execute() and
     * returns Unit. Unlisted kinds reach execute()'s default branch, which casts target to
     * ApplyWallpaperFragment.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The file is resolved only once here. The set is keyed by absolute path, so a
                // relative path and its absolute form count as the same entry.
                val file = (target as app.ui.callbacks.M_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add run under one lock, so two concurrent callers for the same
                // absolute path cannot both pass; the second one gets an IllegalStateException.
                // The path stays in the set, so a later call for the same file fails too until
                // something removes it.
                synchronized(app.ui.callbacks.M_2.k) {
                    val activeFiles = app.ui.callbacks.M_2.j
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            1 -> {
                execute()
                return Unit
            }
            2 -> {
                val owner = target as androidx.lifecycle.D0_2
                return androidx.lifecycle.p0_2.e(owner)
            }
            3 -> {
                val navController = target as t0.x_2
                return app.navigation.O_2(navController.a, navController.u_3)
            }
            4 -> {
                val uriPattern = target as String
                return app.navigation.C_2(uriPattern, null, null)
            }
            5 -> {
                val navHostFragment = target as NavHostFragment
                val context = checkNotNull(navHostFragment.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                val navController: t0.x_2 = app.navigation.N_2(context)
                // When the owner changes, the observer is removed from the previous owner's
                // lifecycle before being added to this fragment's, so it is never attached to two
                // lifecycles at once.
                if (navHostFragment != navController.n) {
                    val previousOwner = navController.n
                    val lifecycleObserver = navController.r
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.b(lifecycleObserver)
                        }
                    }
                    navController.n = navHostFragment
                    navHostFragment.lifecycle.a(lifecycleObserver)
                }
                val viewModelStore = navHostFragment.viewModelStore
                val currentViewModel = navController.o
                val factory = t0.y_2.c
                val extras = o0.a_2.b
                val provider = h.c_2(viewModelStore, factory, extras)
                val viewModelClass = t0.y_2::class
                // requireNotNull throws IllegalArgumentException when the class has no name to
                // build the key from.
                val className = requireNotNull(com.bumptech.glide.c_2.N(viewModelClass)) {
                    "Local and anonymous classes can not be ViewModels"
                }
                // This builds the same "DefaultKey:" + class name key that ViewModelProvider uses
                // for a plain get(Class). It replaces navController.o only when the store holds a
                // different instance.
                if (currentViewModel != provider.G("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, viewModelClass) as t0.y_2) {
                    // The ViewModel can only be swapped while navController.g is empty; otherwise
                    // this throws IllegalStateException before anything is replaced.
                    check(navController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    val newProvider = h.c_2(viewModelStore, factory, extras)
                    val newViewModelClass = t0.y_2::class
                    val newClassName = requireNotNull(com.bumptech.glide.c_2.N(newViewModelClass)) {
                        "Local and anonymous classes can not be ViewModels"
                    }
                    navController.o = newProvider.G("androidx.lifecycle.ViewModelProvider.DefaultKey:" + newClassName, newViewModelClass) as t0.y_2
                }
                val navigatorProvider = navController.u_3
                val dialogContext = navHostFragment.requireContext()
                val dialogFragmentManager = navHostFragment.childFragmentManager
                navigatorProvider.a(v0.d_2(dialogContext, dialogFragmentManager))
                val fragmentContext = navHostFragment.requireContext()
                val fragmentManager = navHostFragment.childFragmentManager
                val id = navHostFragment.id
                // Ids 0 and -1 mean the fragment has no usable id, so a fixed container id is used
                // instead.
                val containerId = if (id == 0 || id == -1) 2131363547 else id
                navigatorProvider.a(v0.k_2(fragmentContext, fragmentManager, containerId))
                // Saved state is restored here, before the graph is set further down, so the
                // restored fields are in place when v(...) runs. When nothing was saved, the
                // controller keeps its fresh state.
                val savedState = navHostFragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The class loader must be set before any Parcelable is read, or the app's own
                    // parcelable classes cannot be unmarshalled from the bundle.
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back-stack ids are paired by index, and nothing is
                    // restored unless both arrays are present.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            navController.l.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            val parcelableArray = savedState.getParcelableArray("android-support-nav:controller:backStackStates:" + stateId)
                            if (parcelableArray != null) {
                                // Each deque is sized to its saved array and filled with addLast,
                                // so the saved order is kept. State ids whose array is missing are
                                // skipped.
                                val states = ArrayDeque<t0.m_2>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    states.addLast(parcelable as t0.m_2)
                                }
                                backStackStates.put(stateId, states)
                            }
                        }
                    }
                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered under the same key that was read above, so the next
                // save and restore round-trip through this block.
                navHostFragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", c.f_2(navController, 3))
                val graphState = navHostFragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    navHostFragment.c = graphState.getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment.savedStateRegistry.c("android-support-nav:fragment:graphId", c.f_2(navHostFragment, 4))
                // A saved graph id takes priority over the arguments, and 0 means none. For
                // example, with saved 0 and argument 0 no graph is set at all. Start-destination
                // args are only passed with the argument graph id.
                val savedGraphId = navHostFragment.c
                if (savedGraphId != 0) {
                    navController.v((navController.B.value as app.navigation.O_2).b(savedGraphId), null)
                } else {
                    val arguments = navHostFragment.arguments
                    var argumentGraphId = 0
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) {
                        argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argumentGraphId != 0) {
                        navController.v((navController.B.value as app.navigation.O_2).b(argumentGraphId), startDestinationArgs)
                    }
                }
                return navController
            }
            6 -> {
                return (target as l.d_2).d()
            }
            7 -> {
                val helperFactory = target as J0.g_2
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name is set and d is true. Otherwise
                // b is passed through unchanged, and SQLiteOpenHelper treats a null name as an
                // in-memory database.
                if (helperFactory.b != null && helperFactory.d) {
                    val context = helperFactory.a
                    val noBackupFilesDir = context.noBackupFilesDir
                    val file = File(noBackupFilesDir, helperFactory.b)
                    helper = J0.f_2(helperFactory.a, file.absolutePath, a4.c_2(null as Any?, 13), helperFactory.c, helperFactory.e)
                } else {
                    helper = J0.f_2(helperFactory.a, helperFactory.b, a4.c_2(null as Any?, 13), helperFactory.c, helperFactory.e)
                }
                // Write-ahead logging is configured on the helper before it is returned to any
                // caller.
                helper.setWriteAheadLoggingEnabled(helperFactory.g)
                return helper
            }
            8 -> {
                // The result always has the target's length and holds only nulls; for example, 3
                // entries give an array of 3 nulls.
                return arrayOfNulls<Z0.c_2>((target as Array<l8.f_2>).size)
            }
            9 -> {
                return N4.q_2(target as b0.i_2)
            }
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
                return batteryManager()
            }
            17 -> {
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
                execute()
                return Unit
            }
        }
    }

    fun execute() {
        when (kind) {
            1 -> {
                (target as androidx.lifecycle.j_2).m = null
            }
            11 -> {
                // Draws one wallpaper frame, then schedules the next one while the engine is visible.
                val engine = target as GartaVoEngine
                val surfaceHolder = engine.surfaceHolder
                // Nothing is drawn or rescheduled while the engine is not visible.
                if (engine.visible) {
                    var canvas: Canvas? = null
                    try {
                        val service = engine.service
                        synchronized(surfaceHolder) {
                            // lockCanvas can return null when the surface is not ready. In that
                            // case only the settings load above runs and nothing is drawn.
                            val lockedCanvas = surfaceHolder.lockCanvas()
                            canvas = lockedCanvas
                            val prefsHelper = WallpaperState.prefsHelper
                            // An empty type means settings are not loaded yet. They are applied
                            // before the type is read below, so the same frame can already draw.
                            if (WallpaperState.wallpaperType.length == 0) {
                                val applicationContext = service.applicationContext
                                GartaVoService2.applySettings(service, applicationContext)
                            }
                            if (lockedCanvas != null) {
                                // The surface is cleared to transparent first, so parts of the
                                // previous frame do not show through.
                                lockedCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
                                // Lowercasing lets stored values such as "Analog" match the
                                // branches below.
                                val type = WallpaperState.wallpaperType.lowercase(Locale.getDefault())
                                when (type) {
                                    "analog" -> {
                                        val isOnline = service.prefsHelper.getBoolean(service, "isOnline")
                                        val clockPosition = service.prefsHelper.getInt(service, 0, "clockPosition")
                                        // Drawables are cached in WallpaperState and loaded only
                                        // while the dial is null. If the dial stays null, for
                                        // example when no dial path is stored, this block runs
                                        // again on the next frame.
                                        if (WallpaperState.dialDrawable == null) {
                                            if (isOnline) {
                                                val dialPath = service.prefsHelper.getString(service, "savedOnlineDial")
                                                val secPath = service.prefsHelper.getString(service, "savedOnlineSec")
                                                val hourPath = service.prefsHelper.getString(service, "savedOnlineHour")
                                                val minPath = service.prefsHelper.getString(service, "savedOnlineMin")
                                                if (dialPath != null) {
                                                    Log.i("FilePathOfDial", "draw: " + dialPath)
                                                    // Only the file name is passed on; the directory
                                                    // part of the stored path is dropped.
                                                    val name = File(dialPath).name
                                                    val bitmap = FileUtils.loadBitmap(service, name)
                                                    WallpaperState.dialDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                                if (secPath != null && WallpaperState.secondDrawable == null) {
                                                    val name = File(secPath).name
                                                    val bitmap = FileUtils.loadBitmap(service, name)
                                                    WallpaperState.secondDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                                if (hourPath != null && WallpaperState.hourDrawable == null) {
                                                    val name = File(hourPath).name
                                                    val bitmap = FileUtils.loadBitmap(service, name)
                                                    WallpaperState.hourDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                                if (minPath != null && WallpaperState.minuteDrawable == null) {
                                                    val name = File(minPath).name
                                                    val bitmap = FileUtils.loadBitmap(service, name)
                                                    WallpaperState.minuteDrawable = BitmapDrawable(service.resources, bitmap)
                                                }
                                            } else if (!isOnline) {
                                                // Offline, position 0 and position 1 pick different
                                                // dials and share the same hands. Any other position
                                                // leaves the drawables unchanged.
                                                if (clockPosition != 0) {
                                                    if (clockPosition == 1) {
                                                        WallpaperState.dialDrawable = H.h_2.getDrawable(service, 2131234009)
                                                        WallpaperState.hourDrawable = H.h_2.getDrawable(service, 2131234026)
                                                        WallpaperState.secondDrawable = H.h_2.getDrawable(service, 2131234007)
                                                        WallpaperState.minuteDrawable = H.h_2.getDrawable(service, 2131234004)
                                                    }
                                                } else {
                                                    WallpaperState.dialDrawable = H.h_2.getDrawable(service, 2131234002)
                                                    WallpaperState.hourDrawable = H.h_2.getDrawable(service, 2131234026)
                                                    WallpaperState.secondDrawable = H.h_2.getDrawable(service, 2131234007)
                                                    WallpaperState.minuteDrawable = H.h_2.getDrawable(service, 2131234004)
                                                }
                                            }
                                        }
                                        engine.drawAnalog(lockedCanvas)
                                        Log.i("Service2", "service2draw analog")
                                        // Variant 21 reads the preview's tick setting; every other
                                        // variant reads the wallpaper's.
                                        val tickSoundEnabled = when (prefsHelper.variant) {
                                            21 -> PreviewState.tickSoundEnabled
                                            else -> WallpaperState.tickSoundEnabled
                                        }
                                        if (tickSoundEnabled) {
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
                                        ClockRuntime.clockSettings.refresh()
                                    }
                                    "edge" -> {
                                        engine.drawEdge(lockedCanvas)
                                        prefsHelper.setDirty(false)
                                    }
                                    "neon" -> {
                                        engine.drawNeon(lockedCanvas)
                                        Log.i("else", "")
                                    }
                                    "text" -> {
                                        engine.drawText(lockedCanvas)
                                        prefsHelper.setDirty(false)
                                    }
                                    "emoji" -> {
                                        engine.drawEmoji(lockedCanvas)
                                        prefsHelper.setDirty(false)
                                        Log.i("type", "emoji wallpaper")
                                    }
                                    "animation" -> {
                                        Log.i("type", "animation wallpaper")
                                    }
                                    "digital" -> {
                                        engine.drawDigital(lockedCanvas)
                                        ClockRuntime.clockSettings.refresh()
                                        prefsHelper.setDirty(false)
                                    }
                                    else -> {
                                        Log.i("else", "")
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("exception", "Error in draw function: " + e)
                    } finally {
                        // The canvas is unlocked in finally and only when one was obtained, so an
                        // exception while drawing still posts the canvas and releases the surface.
                        canvas?.let { surfaceHolder.unlockCanvasAndPost(it) }
                    }
                    // Any pending draw is cancelled before one is posted, so at most one redraw is
                    // ever queued for the engine.
                    engine.handler.removeCallbacks(engine.drawRunnable)
                    // Visibility is checked again because it can change while the frame is being
                    // drawn. Once hidden, the loop stops until drawRunnable is posted again.
                    if (engine.visible) {
                        // Delays are 0 ms when redrawing continuously, 1000 ms for a text clock
                        // showing seconds, and 200 ms otherwise, which is about 5 frames per
                        // second.
                        if (WallpaperState.continuousRedraw) {
                            engine.handler.postDelayed(engine.drawRunnable, 0L)
                            Log.i("test", "true " + WallpaperState.continuousRedraw)
                        } else if (WallpaperState.wallpaperType.equals("text", ignoreCase = true) && WallpaperState.textClock.showSeconds) {
                            engine.handler.postDelayed(engine.drawRunnable, 1000L)
                        } else {
                            engine.handler.postDelayed(engine.drawRunnable, 200L)
                        }
                    }
                }
            }
            18 -> {
                val fragment = target as OnboardingFragment
                // binding!! throws if the view has already been destroyed. Each call advances one
                // page with smooth scrolling.
                val binding = fragment.binding!!
                val viewPager = binding.viewPager as ViewPager
                val currentBinding = fragment.binding!!
                viewPager.setCurrentItem((currentBinding.viewPager as ViewPager).currentItem + 1, true)
            }
            20 -> {
                (target as EmojiTypeFragment).continueToNext()
            }
            21 -> {
                (target as MutualListFragment).continueToNext()
            }
            22 -> {
                (target as PictureSelectionPictureClockFragment).continueToNext()
            }
            23 -> {
                (target as TextClockListFragment).continueToNext()
            }
            24 -> {
                (target as BaseFragment).proceed()
            }
            25 -> {
                val fragment = target as FridayOffersFragment
                // Routing depends on fragmentName. The wallpaper route and the default route both
                // pass the name on, and only the wallpaper route also sets fromMenu to true. The
                // three named clock routes pass no arguments.
                if (fragment.fragmentName == "wallpaperFragment") {
                    val bundle = Bundle()
                    bundle.putString("fragmentName", fragment.fragmentName)
                    bundle.putBoolean("fromMenu", true)
                    fragment.navigateWithArgs(null, 2131364624, bundle)
                } else if (fragment.fragmentName == "pictureSelectionPictureClockFragment") {
                    BaseFragment.navigateFrom(fragment, null, 2131363694)
                } else if (fragment.fragmentName == "emojiTypeFragment") {
                    BaseFragment.navigateFrom(fragment, null, 2131362605)
                } else if (fragment.fragmentName == "textClockListFragment") {
                    BaseFragment.navigateFrom(fragment, null, 2131364036)
                } else {
                    val bundle = Bundle()
                    bundle.putString("fragmentName", fragment.fragmentName)
                    fragment.navigateWithArgs(null, 2131363536, bundle)
                }
            }
            27 -> {
                val isFirstTimeLanguage = AppFlags.isFirstTimeLanguage
                // On the first language selection nothing happens here. Otherwise this navigates
                // back and makes the back view clickable again.
                if (!isFirstTimeLanguage) {
                    androidx.datastore.preferences.protobuf.j_2.y("backpressed: ", isFirstTimeLanguage, "FirstTImeLanguages")
                    val fragment = target as SetLanguageFragment
                    V5.u_2.n(fragment).n()
                    Log.i("event", "frm_settings_language_back_action")
                    fragment.binding.backView.isClickable = true
                }
            }
            28 -> {
                val widgetPinnedReceiver = WidgetPinnedReceiver()
                // The callback is stored statically, so only the most recently set WidgetsFragment
                // is notified.
                WidgetPinnedReceiver.onPinned = WidgetPinnedCallback(target as WidgetsFragment)
            }
            else -> {
                (target as ApplyWallpaperFragment).applyWallpaper()
            }
        }
    }
}
