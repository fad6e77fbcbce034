/*
 * Hosts the app's navigation screen and sets up its start-up work. onCreate inflates the layout
 * and registers a wallpaper-change receiver. When a stored flag says so, it also registers a
 * screen-off receiver. It forwards the view model's state, pages and events to AppStateHolder and
 * starts billing, connectivity and update checks. onResume and onPause set the shared sound and
 * vibrate flags in opposite directions, restart the wallpaper fetch only when no earlier job is
 * still active, and reattach a navigation analytics listener. An immediate update started with
 * request code 1000 comes back through onActivityResult, where declining it closes the activity.
 */
package com.talnoren.customizableclocks.ui.activities

import app.util2.ClockCatalog
import analytics.navigation.BaseActivity
import analytics.navigation.FetchWallpapersJob
import analytics.navigation.NavigationAnalyticsListener
import app.base.ClockSettingsReceiver
import app.base.ScreenReceiver
import app.billing.BillingState
import app.network.ConnectivityObserver
import app.purchase.PurchaseHolder
import app.remote.requests.ClockViewModel
import app.state.AppStateHolder
import app.util2.isServiceRunning
import app.util2.isSoundEnabled
import app.util2.isVibrateEnabled
import app.util.saveDataInPreference
import app.util.withAppLocale
import app.util.wrapContext
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService
import com.talnoren.customizableclocks.databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity() {

    companion object {
        /** Static read (value unused) by OnboardingFallbackListener, FullNativePreloader and DialogClickListener. */
        const val NO_ERROR = 0
    }

    /**
     * Log tag for most log calls here; the first log in onResume uses its own literal tag instead.
     */
    @JvmField val TAG = "MainActivity"
    /**
     * Set in onCreate from the NavHostFragment and used in onResume, which the activity lifecycle
     * always runs after onCreate.
     */
    private lateinit var navController: NavHostController
    /**
     * Null only until the first line of onCreate; every analytics call goes through ?.let, so
     * logging is skipped while it is null.
     */
    private var analytics: FirebaseAnalytics? = null

    // Het ViewModel wordt lazy aangemaakt via 'by viewModels()'
    val viewModel: ClockViewModel by viewModels()

    private lateinit var connectivityObserver: ConnectivityObserver
    /**
     * Initialised only when the start_after_lock preference is true, so any read of it is valid
     * only in that case.
     */
    private lateinit var screenReceiver: ScreenReceiver
    /**
     * Created with the activity and registered in onCreate for ACTION_WALLPAPER_CHANGED
     * broadcasts.
     */
    private val wallpaperReceiver = ClockSettingsReceiver()
    /**
     * Holds the wallpaper-fetch coroutine started in onResume. onPause cancels it, and onResume
     * starts a new one only when it is null or no longer active, so fetches started here do not
     * overlap.
     */
    private var wallpaperJob: Job? = null
    /**
     * Kept so that onResume can remove the previous listener before adding a new one; otherwise
     * each resume would add another listener and every destination change would be logged once per
     * resume.
     */
    private var navigationListener: NavigationAnalyticsListener? = null

    // --- LIFECYCLE METHODES ---

    override fun attachBaseContext(newBase: Context?) {
        // Past de basiscontext aan voordat deze aan de activity wordt gekoppeld
        super.attachBaseContext(newBase?.let { base -> wrapContext { base.withAppLocale() } })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code that checkForAppUpdate passes, so this branch handles only the
        // result of the immediate-update flow.
        if (requestCode == 1000) {
            // Any result other than OK, including the user backing out, shows a dialog that cannot
            // be cancelled and whose two buttons both finish the activity.
            if (resultCode != RESULT_OK) {
                val alertDialog = AlertDialog.Builder(this)

                alertDialog.setTitle("Update Required")
                alertDialog.setIcon(R.drawable.baseline_notification_important_24)
                alertDialog.setMessage("Cool features and bug fixes are added in new version. Update is required")
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton("Ok") { _, _ ->
                    finish()
                }
                alertDialog.setNegativeButton("Cancel") { _, _ ->
                    finish()
                }
                val showDialog = alertDialog.create()
                showDialog.show()

                // The dialog's buttons are only available once it is shown, so the recolouring has
                // to come after show().
                var b = showDialog.getButton(DialogInterface.BUTTON_NEGATIVE) as TextView
                b.setTextColor(Color.BLACK)
                b = showDialog.getButton(DialogInterface.BUTTON_POSITIVE) as TextView
                b.setTextColor(Color.GREEN)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Obtained before super.onCreate so that it is already set when later steps of onCreate
        // log events.
        analytics = FirebaseAnalytics.getInstance(this)
        super.onCreate(savedInstanceState)
        reportFullyDrawn()

        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Transparent bars with the light style; the second colour is the scrim the library uses
        // where dark bar icons are not supported.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.parseColor("#89938D")),
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.parseColor("#89938D"))
        )

        // The flag is read from the TalnoRenPref file and defaults to false when absent, so the
        // screen-off receiver is registered only after it has been switched on.
        if (getSharedPreferences("TalnoRenPref", MODE_PRIVATE).getBoolean("start_after_lock", false)) {
            screenReceiver = ScreenReceiver()
            val screenFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
            registerReceiver(screenReceiver, screenFilter)
            Log.i(TAG, "onCreate: Receiver Registered ACTION_SCREEN_OFF")
        }

        // App-start logica
        initializeAppState()
        ClockCatalog.populateCatalog(this)

        analytics?.let { BaseActivity.logEvent(it, "onCreate_main_activity") }
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        connectivityObserver = ConnectivityObserver(applicationContext)

        // Observeer de state van het ViewModel
        viewModel.state.observe(
            this,
            AppStateHolder::onChanged
        )

        // Observeer pages en events van het ViewModel
        viewModel.pages.observe(
            this,
            AppStateHolder::onChanged
        )
        // All three streams go to the same AppStateHolder::onChanged and are bound to this
        // activity's lifecycle, so delivery stops once it is destroyed.
        viewModel.events.observe(
            this,
            AppStateHolder::onChanged
        )

        // Runs in lifecycleScope on the main dispatcher, so the initial fetch is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            fetchInitialData()
        }

        // Navigatie Controller
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // setContentView must run before this lookup, and the container in the layout must be a
        // NavHostFragment, or the cast throws.
        navController = navHostFragment.navController as NavHostController

        // The topic is named after the package, so one topic reaches every install of this app.
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)

        // App-Update check
        checkForAppUpdate()

        // Wallpaper ontvanger (Broadcast)
        val filter = IntentFilter(Intent.ACTION_WALLPAPER_CHANGED)
        registerReceiver(wallpaperReceiver, filter)

        lifecycleScope.launch(Dispatchers.IO) {
            // Collected on IO with collectLatest; each false value switches to Main to show the
            // toast, because toasts must be shown from the main thread, and a true value does
            // nothing.
            connectivityObserver.isConnected.collectLatest { isConnected ->
                if (!isConnected) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            this@MainActivity,
                            this@MainActivity.getResources().getString(R.string.connect),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }

        // Set up billing connection if needed
        val purchaseManager = PurchaseHolder(this)
        // Queries these four product ids before billing is enabled.
        purchaseManager.getPurchaseList(
            mutableListOf("live_subs", "yearly-live", "weekly-new", "weekly-live-50")
        )
        BillingState.isEnabled = true
        // The flag and the listener are set before connect(), so both are in place when the
        // connection starts.
        BillingState.purchaseListener = {
            purchaseManager.checkPurchases()
        }
        purchaseManager.connect()
    }

    /**
     * After super.onDestroy, resets the window's status-bar flags and system UI visibility, then
     * records in MyApplication that the activity is paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        val typedValue = TypedValue()
        val theme = theme
        // Thema-attribuut van de app oplossen
        // 2130968935 (0x7f04….) was an attr id; aapt v1 cannot pin attr ids, so the attr is named here.
        theme?.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val decor = this.decorView
                decor.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            } else {
                val decor = this.decorView
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
        // Shared through MyApplication's companion, so other classes can tell whether this
        // activity is in front; onResume sets it back to false.
        MyApplication.isActivityPaused = true
    }

    override fun onPause() {
        super.onPause()
        analytics?.let { BaseActivity.logEvent(it, "app_onPause") }
        // Sound and vibrate are switched on while the activity is paused and switched off again in
        // onResume, so they are active only while it is not in the foreground.
        isSoundEnabled = true
        isVibrateEnabled = true

        // Annuleer wallpaper-job indien nodig
        wallpaperJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.isActivityPaused = false
        // A one-shot request: the task is sent to the back once, and the flag is cleared so that
        // the next resume stays in front.
        if (MyApplication.shouldMoveToBack) {
            moveTaskToBack(true)
            MyApplication.shouldMoveToBack = false
        }

        Log.d("MainActivityCalled", "onResume: called")

        analytics?.let { BaseActivity.logEvent(it, "app_onResume") }
        isSoundEnabled = false
        isVibrateEnabled = false

        // Check wallpaper-changes
        if (wallpaperJob == null || !wallpaperJob!!.isActive) {
            Log.d(TAG, "onResume: fetching wallpapers")
            wallpaperJob = lifecycleScope.launch {
                val wallpapers = getCurrentWallpapers(this@MainActivity)

                // Each wallpaper found is added with the center direction; an empty list is only
                // logged.
                if (wallpapers.isNotEmpty()) {
                    Log.e(TAG, "onResume: not empty $wallpapers")
                    wallpapers.forEach { wallpaper ->
                        ClockConfig.addWallpaperItemToList(
                            wallpaper,
                            WallpaperEditorFragment.Direction.center
                        )
                    }
                } else {
                    Log.e(TAG, "onResume: empty")
                }
            }
        }

        // Purchases are checked again on every resume, in a coroutine tied to the activity
        // lifecycle.
        lifecycleScope.launch {
            PurchaseUpdateDurationHandlerbyApi.checkPurchases()
        }

        // Navigation logging listener
        analytics?.let {
            // Removing the old listener before adding the new one keeps exactly one listener
            // across repeated resumes; all of this is skipped while analytics is null.
            navigationListener?.let { old -> navController.removeOnDestinationChangedListener(old) }
            val listener = NavigationAnalyticsListener(this, it)
            navigationListener = listener
            navController.addOnDestinationChangedListener(listener)
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    /**
     * Requests update info asynchronously and starts the full-screen flow only when an update is
     * available and the IMMEDIATE type is allowed. The result arrives in onActivityResult with
     * request code 1000. Only a success listener is attached, so a failed query starts nothing.
     */
    fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            object : OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(result: AppUpdateInfo?) {
                    if (result == null) return
                    if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        appUpdateManager.startUpdateFlowForResult(
                            result,
                            AppUpdateType.IMMEDIATE,
                            this@MainActivity,
                            1000
                        )
                    }
                }
            })
    }

    // --- HULPFUNCTIES ---

    /** Loads the wallpaper lists at start (FetchWallpapersJob); no seasonal set is asked for. */
    private suspend fun fetchInitialData() {
        // The job is cast to a suspend block and run on Main; the cast is unchecked, so it holds
        // only if FetchWallpapersJob really is such a block.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, FetchWallpapersJob(this, null, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * When AlwaysOnService is not running, the stored alwaysonservice flag is reset to false so a
     * true value from an earlier run does not linger; a running service leaves the flag unchanged.
     */
    private fun initializeAppState() {
        if (!isServiceRunning(AlwaysOnService::class.java))
            saveDataInPreference("alwaysonservice", false)
    }
}
