package common

import android.content.Context
import app.util2.AppUtils

/** The emoji screens' network check (AppUtils.isNetworkAvailable). */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)
}
