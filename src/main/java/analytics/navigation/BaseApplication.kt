package analytics.navigation

import android.app.Application

/**
 * The Hilt application base (what Hilt generates as Hilt_MyApplication), in its plainest form:
 * MyApplication has no injected fields, so injecting it only marks it done before onCreate runs.
 * Activities check `application is GeneratedComponentManager` and go on without one.
 */
abstract class BaseApplication : Application() {
    private var injected = false

    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    protected open fun hiltInternalInject() {
        if (!injected) {
            injected = true
        }
    }
}
