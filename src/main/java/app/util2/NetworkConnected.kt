package app.util2

import android.content.Context

/** The top-level form of AppUtils.isNetworkConnected, as the clock option bar imports it (app.util2.isNetworkConnected). */
fun isNetworkConnected(context: Context): Boolean = AppUtils.isNetworkConnected(context)
