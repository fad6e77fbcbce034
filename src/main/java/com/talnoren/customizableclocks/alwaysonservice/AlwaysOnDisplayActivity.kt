/*
 * Shows a full-screen clock over the lock screen and, while music plays, an edge-light effect over
 * it. onCreate picks one clock layout stub from the stored clock_type and sets up touch gestures.
 * If notification listener access is granted, it also registers local broadcast receivers and
 * media session callbacks. Edge-light settings flow from elViewModel.elState into globalElState,
 * which inflateElView reads to choose a layout and push colors, sizes and speeds into the
 * configurable view it inflates. updateElView switches that effect on or off, and onDestroy
 * unregisters the battery and local receivers and removes the tracked bar update.
 */
package com.talnoren.customizableclocks.alwaysonservice

import touch.PositionTouchListener
import prefs.PrefsHelper
import databinding.AodControlsBinding
import ripple.AudioConfigurable
import ripple.ColorConfigurable
import ripple.ParticleEmitter
import ripple.RippleConfigurable
import ripple.WaveLayerView
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.adapters.MultiItemAdapter
import app.ads.AppOpenManager
import app.base.ScreenReceiver
import app.clock2.ClockViewModel
import app.jalnetor.state.JalneTorViewModel
import app.tasks.DispatchRunnable
import app.tasks2.TaskRunnable
import app.util2.MediaSessionHelper
import app.util2.PlaybackStateCallback
import app.util2.AppUtils.isNotificationListenerEnabled
import callbacks.PlaybackStateCallbackHolder
import settings.writeBooleanSetting
import aod.AodBaseActivity
import aod.ui.inflate.AodEventReceiver
import aod.ui.inflate.AodGestureListener
import aod.ui.inflate.AodInflateListener
import aod.ui.inflate.AodInflateListener2
import aod.ui.inflate.AodTaggedValue
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService
import com.talnoren.customizableclocks.edgelightening.cutomviews.waveviews.WaveView
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState
import com.talnoren.customizableclocks.ui.activities.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import compat.NotificationChannelBuilder
import java.util.Calendar
import java.util.TimeZone

@SuppressLint("ClickableViewAccessibility")
class AlwaysOnDisplayActivity : AodBaseActivity() {

    @JvmField
    val TAG = "AlwaysOnDisplayActivity"
    /**
     * Filled asynchronously by the elState collector started in onCreate, so it may not be set yet
     * when a reader runs; updateElView and inflateElView check isInitialized before touching it.
     */
    lateinit var globalElState: JalneTorState
    private lateinit var binding: AodControlsBinding
    /**
     * Once inflated, the stub is removed from its parent, and setVisibility on it is forwarded to
     * the inflated view; hideElView and the else branch of inflateElView rely on both.
     */
    private lateinit var viewStub: ViewStub // Use ViewBinding's ViewStub directly
    private val prefsHelper = PrefsHelper(17)
    /**
     * Runs the runnables posted by postBarUpdate; onDestroy removes the tracked one from this same
     * handler.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    lateinit var notificationAdapter: MultiItemAdapter
    /**
     * Read from the clock_type preference in onCreate and used there to choose which clock stub to
     * inflate.
     */
    @JvmField var clockType = 0
    /**
     * Set only for clock types 10 to 19 and stays null for every other type.
     */
    @JvmField var calendar: Calendar? = null
    /** Shows a media notification (title, text, package) on the clock layout in use; set by the inflate listeners. */
    @JvmField var musicInfoCallback: ((Any?, Any?, Any?) -> Any?)? = null
    /** Time of the last media notification that updated the notification icons (throttle). */
    @JvmField var lastNotificationTime = 0L
    /** Package of the media session the shown media panel controls (MusicInfoHandler). */
    @JvmField var mediaPackage: String? = null
    /**
     * Holds only the most recently posted bar update, so an earlier runnable replaced here is no
     * longer removed in onDestroy.
     */
    private var barUpdateRunnable: TaskRunnable? = null

    val viewModel: ClockViewModel by viewModels()
    @JvmField val uiHandler = Handler(Looper.getMainLooper())
    val elViewModel: JalneTorViewModel by viewModels()


    /**
     * Works before or after inflation, because the stub forwards visibility to the inflated view
     * once it exists.
     */
    fun hideElView() {
        viewStub.visibility = View.GONE
    }

    /**
     * Shows the effect only when music is playing, the state has arrived and show_on_aod_music in
     * TalnoRenPref is true. If music plays but either of the other two conditions fails,
     * visibility is left unchanged; only isPlaying false hides it.
     */
    fun updateElView(isPlaying: Boolean) {
        Log.d(TAG, "updateELView: isPlaying $isPlaying globalElState ${this::globalElState.isInitialized}")
        if (isPlaying && this::globalElState.isInitialized) {
            val aodPrefs = getSharedPreferences("TalnoRenPref", MODE_PRIVATE)
            val showOnAodMusic = aodPrefs.getBoolean("show_on_aod_music", false)
            Log.d(TAG, "updateELView: showOnAODMusic $showOnAodMusic showOnAODNotification show_on_aod_notification")
            if (showOnAodMusic) {
                inflateElView()
            }
        } else {
            hideElView()
        }
    }


    fun inflateElView() {
        // Layout resources of the edge light styles, indexed by elPositionId
        var jalneTorId = listOf(
            2131558719,
            2131558703,
            2131558697,
            2131558710,
            2131558715,
            2131558748,
            2131558696,
            2131558746,
            2131558698,
            2131558751
        )
        // A non-null parent means the stub is still uninflated, because inflate() removes it from
        // the hierarchy. Only the first call therefore picks a layout and applies settings; later
        // state changes do not reach a view that is already inflated.
        if (viewStub.parent != null) {
            if (!this::globalElState.isInitialized) {
                Log.w(TAG, "globalElState not initialized, skipping inflation")
                return
            }

            // elPositionId indexes the ten-entry list, so values 0 to 9 are valid and anything
            // else throws IndexOutOfBoundsException.
            viewStub.layoutResource = jalneTorId[globalElState.elPositionId]
            val inflatedView = viewStub.inflate()
            inflatedView.visibility = View.VISIBLE
            // Colors are applied outside the if/else chain below, so a view can take both colors
            // and one of the configurations that follow.
            if (inflatedView is ColorConfigurable)
                inflatedView.setColors(globalElState.color1, globalElState.color2, globalElState.color3)
            // Only the first matching branch runs, so a view that is both RippleConfigurable and
            // AudioConfigurable receives only the ripple settings.
            if (inflatedView is RippleConfigurable) {
                // Set ripple configuration properties
                Log.d(TAG, "configureView: RippleConfigurable")
                inflatedView.setLength(globalElState.length)
                // Mass is widened to Long for ripple views but narrowed to Int for particle
                // emitters.
                inflatedView.setMass(globalElState.mass.toLong())
                inflatedView.setSpread(globalElState.spread)
                inflatedView.setSpeed(globalElState.speed)
                inflatedView.setPaintStrokeThickness(globalElState.thickness)
                inflatedView.setRippleMode(globalElState.rippleMode)
                inflatedView.setPosition(globalElState.positionMode)
            } else if (inflatedView is AudioConfigurable) {
                // Set audio configuration properties
                Log.d(TAG, "configureView: AudioConfigurable")
                inflatedView.setPaintStrokeThickness(globalElState.thickness)
                inflatedView.setLength(globalElState.length)
                inflatedView.setSpread(globalElState.spread)
                inflatedView.setSpeed(globalElState.speed)
                inflatedView.setPosition(globalElState.positionMode)
            } else if (inflatedView is WaveLayerView) {
                // Set waves configuration properties
                Log.d(TAG, "configureView: WavesConfigurable")
                (inflatedView as WaveView).setBorderWidth(globalElState.thickness)
                inflatedView.setSpeed(globalElState.speed)
                inflatedView.setPosition(globalElState.positionMode)
            } else if (inflatedView is ViewGroup) {
                Log.d(TAG, "configureView: ViewGroup")
                // Loop through child views of the ViewGroup and configure them
                val childCount = inflatedView.childCount
                for (i in 0 until childCount) {
                    val child = inflatedView.getChildAt(i)
                    if (child is ColorConfigurable)
                        child.setColors(globalElState.color1, globalElState.color2, globalElState.color3)
                    // ParticleEmitter is tested first, so a child that also implements a later
                    // interface gets only the particle settings.
                    if (child is ParticleEmitter) {
                        child.setParticlesSize(globalElState.particleSize)
                        child.setParticlesGlow(globalElState.particleGlow)
                        child.setParticlesSpread(globalElState.spread)
                        child.setParticlesSpeed(globalElState.speed)
                        child.setParticlesMass(globalElState.mass.toInt())
                    } else if (child is RippleConfigurable) {
                        child.setLength(globalElState.length)
                        child.setMass(globalElState.mass.toLong())
                        child.setSpread(globalElState.spread)
                        child.setSpeed(globalElState.speed)
                        child.setPaintStrokeThickness(globalElState.thickness)
                        child.setRippleMode(globalElState.rippleMode)
                        child.setPosition(globalElState.positionMode)
                    } else if (child is AudioConfigurable) {
                        child.setPaintStrokeThickness(globalElState.thickness)
                        child.setLength(globalElState.length)
                        child.setSpread(globalElState.spread)
                        child.setSpeed(globalElState.speed)
                        child.setPosition(globalElState.positionMode)
                    } else if (child is WaveLayerView) {
                        (child as WaveView).setBorderWidth(globalElState.thickness)
                        child.setSpeed(globalElState.speed)
                        child.setPosition(globalElState.positionMode)
                        // Get the parent ViewGroup
                        val parent = child.parent as? ViewGroup
                        parent?.let {
                            // Find topElBar and bottomElBar
                            val topBar = it.findViewById<View>(R.id.topElBar)
                            val bottomBar = it.findViewById<View>(R.id.bottomElBar)
                            // Position mode ordinals: 0 top, 1 bottom, 2 both
                            when (globalElState.positionMode.ordinal) {
                                0 -> {
                                    topBar?.visibility = View.VISIBLE
                                    bottomBar?.visibility = View.GONE
                                }

                                1 -> {
                                    topBar?.visibility = View.GONE
                                    bottomBar?.visibility = View.VISIBLE
                                }

                                2 -> {
                                    topBar?.visibility = View.VISIBLE
                                    bottomBar?.visibility = View.VISIBLE
                                }
                            }
                        }

                    } else {
                        Log.d(TAG, "configureView: view unknown type: ${child.javaClass.simpleName}")
                    }
                }
            } else {
                Log.d(TAG, "configureView: view is of unknown type: ${inflatedView.javaClass.simpleName}")

            }


        } else {
            // On later calls this forwards VISIBLE to the view inflated earlier, which undoes a
            // previous hideElView.
            viewStub.visibility = View.VISIBLE
        }
    }



    /**
     * Registered with LocalBroadcastManager only when listener access is enabled. Unregistering a
     * receiver that was never registered with that manager simply finds nothing to remove.
     */
    private val mediaReceiver = AodEventReceiver(this, 1)

    private val elReceiver = AodEventReceiver(this, 0)

    /**
     * Called only for clock types 3 and 6. ACTION_BATTERY_CHANGED is a sticky broadcast, so the
     * receiver gets the current battery state as soon as it is registered. On Android 13 and
     * later, registration goes through the compat helper instead of the plain call.
     */
    fun registerBatteryReceiver() {
        batteryReceiver = AodEventReceiver(this, 2)
        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        batteryReceiver?.let { receiver ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                NotificationChannelBuilder.registerReceiverCompat(this, receiver, batteryFilter)
            } else {
                registerReceiver(receiver, batteryFilter)
            }
        }
    }


    /**
     * pendingLambda, pendingText and pendingTime are held together until the permission result
     * arrives.
     */
    private var pendingLambda: ((String?, Long) -> Unit)? = null

    private var pendingText: String? = null
    private var pendingTime: Long = 0L
    private var batteryReceiver: AodEventReceiver? = null

    /**
     * On a grant, the stored lambda runs once with the stored text and time, and then all three
     * are cleared. On a denial they stay set.
     */
    private val requestPermissionWhen = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            pendingLambda?.invoke(pendingText, pendingTime)
            pendingLambda = null; pendingText = null; pendingTime = 0L
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, and viewStub is taken from it before
        // updateElView can run further down.
        binding = AodControlsBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // These two static flags are set for as long as this screen exists and are reset in
        // onDestroy.
        ScreenReceiver.reLaunchFlag = true
        val prefs = getSharedPreferences("LiveClockAPPdb", MODE_PRIVATE)
        AppOpenManager.dontShowAd = true
        var overlay = Settings.canDrawOverlays(this)
        // Above API 26 without overlay permission, this asks AlwaysOnService to stop via the
        // ACTION_STOP_AOD_SERVICE action and finishes the task.
        if (!overlay && android.os.Build.VERSION.SDK_INT > 26) {
            Log.d(TAG, "stopServiceIFNoOverLayPermission: ")
            val serviceIntent = Intent(this,
                AlwaysOnService::class.java)
            serviceIntent.action = "ACTION_STOP_AOD_SERVICE"
            startService(serviceIntent)
            finishAndRemoveTask()
        }


        // An enabled callback with an empty body consumes the back press, so back does not leave
        // this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        viewStub = binding.viewStubEL
        scheduleAutoDim()


        // Forward touches on the root view to a gesture detector
        val gestureDetector = GestureDetector(this, AodGestureListener(this, 0))

// Set the touch listener
        binding.root.setOnTouchListener(PositionTouchListener(gestureDetector, 1))


        // Trigger initial update from SharedPreferences
        val initialNumber = getSharedPreferences("TalnoRenPref", MODE_PRIVATE)
            .getInt("APPLIED_EL_NUMBER", 0)
        elViewModel.applyElNumber(initialNumber)
        // The collection is bound to the activity lifecycle and cancelled on destroy. Each
        // emission replaces globalElState.
        lifecycleScope.launch {
            elViewModel.elState.collect { state ->
                globalElState = state
            }
        }

        // getActiveSessions needs the given component to be an enabled notification listener,
        // which is why the whole media block is gated on this check.
        if (isNotificationListenerEnabled(this)) {

            LocalBroadcastManager.getInstance(this)
                .registerReceiver(mediaReceiver, IntentFilter("ACTION_MEDIA_NOTIFICATION"))
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(elReceiver, IntentFilter("Action_EL_NOTIFICATION"))

            val packageName = MediaSessionHelper.getActivePackageName(this)
            Log.d(TAG, "onViewCreated: receiver registered $packageName")
            // Resets isMediaPlaying to false on a background thread without waiting for the write
            // to finish.
            CoroutineScope(Dispatchers.IO).launch {
                writeBooleanSetting(this@AlwaysOnDisplayActivity, "isMediaPlaying", false)
            }
            // Runs only when an active media package was found; the empty string and the throwaway
            // ImageView are the arguments passed.
            packageName?.let {
                MediaSessionHelper.controlMedia(
                    this, "", ImageView(this@AlwaysOnDisplayActivity),
                    packageName
                )
            }

            // isMusicActive gives the starting state for the edge light before any playback
            // callback fires.
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val isMusicPlaying = audioManager.isMusicActive
            updateElView(isMusicPlaying)

            MediaSessionHelper.onStateChanged = PlaybackStateCallbackHolder(this, 13)


            // Identifies the app's notification listener service, which the session manager
            // requires in order to list sessions.
            val componentName = ComponentName(this, ClockNotificationListenerService::class.java)
            val mediaSessionManager =
                getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            val activeSessions: List<MediaController> =
                mediaSessionManager.getActiveSessions(componentName)
            Log.d("MediaUtils", "registerMediaCallback: activeSessions $activeSessions")

            if (activeSessions.isNotEmpty()) {
                // Every active controller gets its own new PlaybackStateCallback.
                for (controller in activeSessions) {
                    val callback = PlaybackStateCallback()
                    val metadata = MediaSessionHelper.isActive

                    controller.registerCallback(callback)
                }
            }

        }

        // The mask and value are identical, so all four flags are turned on.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        notificationAdapter = MultiItemAdapter(2)
        clockType = PrefsHelper.getInt(this, 0, "clock_type")



        // At most the first four activities are shown; subList is a view backed by the shared
        // list, not a copy.
        val activities = MyApplication.activities
        if (activities.isNotEmpty()) {
            val items =  if (activities.size > 4) activities.subList(0, 4) else activities
            notificationAdapter.setItems(items)
        }
        notificationAdapter.selected = AodTaggedValue(this, DEFAULT_INDEX)

        // Types 0, 4, 5 and 9 share stub zero, and types 3 and 7 share stub three with different
        // first arguments to AodInflateListener2. Only types 3 and 6 also register the battery
        // receiver, and 10 through 19 share stub ten. Any other value inflates no clock.
        when (clockType) {
            0, 4, 5, 9 -> {
                binding.viewStubClockTypeZero.setOnInflateListener(AodInflateListener(this, 5))
                binding.viewStubClockTypeZero.inflate()
            }

            1 -> {
                binding.viewStubClockTypeOne.setOnInflateListener(AodInflateListener(this, 2))
                binding.viewStubClockTypeOne.inflate()
            }

            2 -> {
                binding.viewStubClockTypeTwo.setOnInflateListener(AodInflateListener(this, 1))
                binding.viewStubClockTypeTwo.inflate()
            }

            3 -> {
                binding.viewStubClockTypeThree.setOnInflateListener(AodInflateListener2( 1, 0, this))
                binding.viewStubClockTypeThree.inflate()
                registerBatteryReceiver()
            }

            6 -> {
                binding.viewStubClockTypeSix.setOnInflateListener(AodInflateListener(this, 4))
                binding.viewStubClockTypeSix.inflate()
                registerBatteryReceiver()
            }

            7 -> {
                binding.viewStubClockTypeThree.setOnInflateListener(AodInflateListener2(0, 0, this))
                binding.viewStubClockTypeThree.inflate()
            }

            8 -> {
                binding.viewStubClockTypeEight.setOnInflateListener(AodInflateListener(this, 3))
                binding.viewStubClockTypeEight.inflate()
            }


            10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> {
                // Both branches yield a calendar in the device's default time zone.
                val ids = TimeZone.getDefault().id
                calendar = if (ids != null) {
                    Calendar.getInstance(TimeZone.getTimeZone(ids))
                } else {
                    Calendar.getInstance()
                }


                binding.viewStubClockTypeTen.setOnInflateListener( AodInflateListener( this, 0))
                binding.viewStubClockTypeTen.inflate()
            }


        }


    }


    /**
     * Undoes the setup from onCreate: resets the static flags, removes the tracked bar runnable,
     * and unregisters the battery receiver only if one was registered. It then unregisters both
     * local receivers before calling super.
     */
    override fun onDestroy() {
        AppOpenManager.dontShowAd = false
        ScreenReceiver.reLaunchFlag = false

        barUpdateRunnable?.let { mainHandler.removeCallbacks(it) }
        batteryReceiver?.let { unregisterReceiver(it) }
        // Unregister from broadcasts
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaReceiver)
        // Unregister from broadcasts
        LocalBroadcastManager.getInstance(this).unregisterReceiver(elReceiver)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val typedValue = TypedValue()
        // The resolved attribute value is written into typedValue.
        theme?.resolveAttribute(2130968912, typedValue, true)
        val window1 = window
        // Clear any existing transparent flags
        window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Allow drawing system bars
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lay out behind the status bar and hide the navigation bar
        window1.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window1.statusBarColor = Color.TRANSPARENT
        // Picks up any edge-light number changed while the activity was in the background.
        val currentNumber = getSharedPreferences("TalnoRenPref", MODE_PRIVATE)
            .getInt("APPLIED_EL_NUMBER", 0)
        elViewModel.applyElNumber(currentNumber)

    }


    /**
     * Posts DispatchRunnable kind 12 once on the main looper. The delay is 15 * 1000 = 15000 ms
     * when dim_brightness is on and 30000 ms otherwise.
     */
    fun scheduleAutoDim() {
        if (PrefsHelper.getBoolean(this, "dim_brightness")) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DispatchRunnable(this, 12), 15 * 1000L)
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DispatchRunnable(this, 12), 30 * 1000L)
        }
    }

    companion object {
        /**
         * Used as the initially selected value of notificationAdapter in onCreate.
         */
        const val DEFAULT_INDEX = 0

        // Read by the DispatchRunnable kind 12 this activity posts (the shrinker's leftover of the lambda's class id).
        const val DEFAULT_VALUE = 0

        /**
         * Records the runnable on the activity before posting it to the main thread, so that
         * onDestroy can remove it if it is still pending.
         */
        @JvmStatic
        fun postBarUpdate(activity: AlwaysOnDisplayActivity, bar: ProgressBar) {
            val runnable = TaskRunnable(activity, bar, 28)
            activity.barUpdateRunnable = runnable
            activity.mainHandler.post(runnable)
        }


    }


}
