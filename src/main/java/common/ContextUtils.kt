package common

import android.content.Context
import androidx.fragment.app.Fragment
import app.util2.AppUtils

/** The picture clock screen's helpers under the names it calls them by (AppUtils' own). */
object ContextUtils {
    /** Runs [block] inside AppUtils.withTryCatch (the shrinker's default-mask call form: exceptions unused). */
    @Suppress("UNUSED_PARAMETER")
    fun runOnMain(exceptions: List<Class<out Exception>>?, block: () -> Any?, mask: Int): Any? =
        AppUtils.withTryCatch(block = block)

    fun showToast(fragment: Fragment, text: String) = AppUtils.showToast(fragment, text)

    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)
}
