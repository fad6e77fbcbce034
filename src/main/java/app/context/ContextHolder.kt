/*
 * Holds the application context for the whole process; reading appContext before it is assigned
 * throws UninitializedPropertyAccessException.
 */
package app.context

import android.content.Context

/** The application context, set once by MyApplication.onCreate. */
object ContextHolder {
    @JvmStatic
    lateinit var appContext: Context
}
