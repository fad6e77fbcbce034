/*
 * Shows the alarm screen over the lock screen and connects it to Hilt by hand. inject() calls
 * super.onCreate, which fires the context-available listener set in init so that members are
 * injected, and then fetches the saved-state holder from the lazily built component manager.
 * onCreate then sets the window flags and picks the navigation start destination from the
 * "alarmType" extra. releaseComponent() runs super.onDestroy and clears that holder.
 */
package com.talnoren.customizableclocks.alarms.ui.simplealarm

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.talnoren.customizableclocks.R

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

import databinding.AlarmLabelBinding

@SuppressLint("ClickableViewAccessibility")
class AlarmActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private var viewModelHolder: SavedStateHandleHolder? = null
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager that another
     * thread has built.
     */
    @Volatile private var componentManager: ActivityComponentManager? = null
    lateinit var binding: AlarmLabelBinding
    private val componentLock = Any()
    /**
     * Set before injecting, so this instance injects at most once.
     */
    private var injected: Boolean = false
    private val tag: String = "AlarmActivity"


    init {
        addOnContextAvailableListener {
            // Hilt member injection, done only once
            // Without the Hilt-generated application there is no component to inject from (as BaseActivity).
            if (!injected && application is GeneratedComponentManager<*>) {
                injected = true
                (generatedComponent() as AlarmActivity_GeneratedInjector).injectAlarmActivity(this)
            }
        }
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Wraps the default factory with Hilt's activity factory, so view models declared for Hilt are
     * created through the component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this, super.defaultViewModelProviderFactory
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: it calls super.onCreate, which fires the listener in init and injects
        // members before anything below uses them.
        inject(savedInstanceState)
        binding = AlarmLabelBinding.bind(layoutInflater.inflate(R.layout.activity_alarm, null, false))
        enableEdgeToEdge()
        setContentView(binding.root)
        // Passing the same value as flags and mask turns on every listed flag, so the alarm shows
        // over the lock screen, wakes the display and hides the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Log.d(tag, "onCreate: ${intent?.getStringExtra("alarmType")}")

        with(
            supportFragmentManager
                .findFragmentById(R.id.alarmNavigation) as NavHostFragment
        ) {
            val navController = this.navController
            val alarmGraph = navController.navInflater.inflate(R.xml.alarm_graph)
            val bundle = intent?.getStringExtra("alarmType")
            // Only the exact extra "sleepAlarm" starts at windUpToAlarmFragment; a missing extra
            // or any other value starts at simpleAlarmFragment.
            alarmGraph.setStartDestination(if (bundle == "sleepAlarm") {
                    R.id.windUpToAlarmFragment
                } else{
                    R.id.simpleAlarmFragment
                }
            )
            navController.setGraph(alarmGraph, null)
        }

        Log.d(tag, "onCreate: ")

    }

    override fun onDestroy() {
        // releaseComponent calls super.onDestroy itself before it clears the holder.
        releaseComponent()
    }

    override fun onResume() {
        super.onResume()
        val typedValue = TypedValue()
        theme?.resolveAttribute(com.google.android.material.R.attr.colorSurface, typedValue, true)
        with(window){
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Lays content out under the status bar and hides the navigation bar; the transparent
            // colour below lets the content show through the status bar.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            statusBarColor = Color.TRANSPARENT
        }

    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, so the
     * manager is built once and later calls skip synchronization.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }


    private fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this.application as? GeneratedComponentManager<*>)?.let {
            // Runs only when the application is Hilt-generated; creation extras are given to the
            // holder only while it reports itself invalid.
            viewModelHolder = getComponentManager().savedStateHandleHolder.also {
                if (it.isInvalid()) {
                    it.setExtras(defaultViewModelCreationExtras)
                }
            }
        }
    }

    private fun releaseComponent() {
        super.onDestroy()
        // The holder stays null when the application is not a GeneratedComponentManager, so
        // nothing is cleared then.
        viewModelHolder?.clear()
    }
}
