/*
 * Forwards network checks and guarded runs to AppUtils so the emoji screens can call them as
 * statics.
 */
package common

import android.content.Context
import app.util2.AppUtils

/** The emoji screens' network check (AppUtils.isNetworkAvailable). */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

    /**
     * Same check as isNetworkAvailable; both names return the same result.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

    /**
     * Runs [block], logging anything it throws (AppUtils.withTryCatch); the first and last
     * arguments are the published build's default-argument mask form and change nothing.
     */
    @JvmStatic
    fun runTask(@Suppress("UNUSED_PARAMETER") exceptions: Any?, block: () -> Any?, @Suppress("UNUSED_PARAMETER") mask: Int): Any? =
        AppUtils.withTryCatch(block = block)
}
