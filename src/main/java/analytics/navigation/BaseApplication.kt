/*
 * Gives the application its Hilt singleton component, built on first request and reused afterwards
 * by everything that asks the application for it.
 */
package analytics.navigation

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManagerHolder
import modules.AppModule

/**
 * The Hilt application base (what Hilt generates as Hilt_MyApplication), in its plainest form: the holder of the
 * singleton component (AppComponent over the application context). MyApplication has no injected fields, so injecting
 * it only builds the component and marks it done before onCreate runs.
 */
abstract class BaseApplication : Application(), GeneratedComponentManagerHolder {
    private var injected = false

    /**
     * The supplier runs only when the manager first needs the component, and it passes this
     * application to AppModule as its context.
     */
    private val componentManager = ApplicationComponentManager(object : ComponentSupplier {
        override fun get(): Any = AppComponent(AppModule(this@BaseApplication))
    })

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate() {
        // Injection runs before super.onCreate, so the component is built before
        // Application.onCreate runs.
        hiltInternalInject()
        super.onCreate()
    }

    protected open fun hiltInternalInject() {
        // The flag turns repeat calls into no-ops, so this path requests the component once.
        if (!injected) {
            injected = true
            generatedComponent()
        }
    }
}
