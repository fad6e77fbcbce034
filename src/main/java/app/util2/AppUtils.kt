package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment

object AppUtils {

    /**
     * Exception is in this list, so every caught Exception matches it; the repeated entries change
     * nothing.
     */
    val ignoredExceptions = listOf(
        /** Common exceptions */
        NullPointerException::class.java,
        RuntimeException::class.java,
        Exception::class.java,
        NullPointerException::class.java,
        RuntimeException::class.java,
        Exception::class.java,
        IndexOutOfBoundsException::class.java,
        ClassCastException::class.java,
        IllegalArgumentException::class.java,
        IllegalStateException::class.java,
        UnsupportedOperationException::class.java,
        Resources.NotFoundException::class.java,
        ActivityNotFoundException::class.java
    )

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Having no active network or no capabilities counts as disconnected.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // Only Wi-Fi, cellular or Ethernet transports count, and whether the network actually
        // reaches the internet is not checked.
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }


    fun isNotificationListenerEnabled(context: Context): Boolean {
        // Get the setting value
        val enabledNotificationListeners = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )

        if (enabledNotificationListeners.isNullOrEmpty()) {
            return false
        }

        val splitter = TextUtils.SimpleStringSplitter(':')
        splitter.setString(enabledNotificationListeners)

        for (componentName in splitter) {
            // Check if the listener is enabled
            if (componentName.contains("ClockNotificationListenerService")) {
                return true
            }
        }

        return false
    }


    fun showToast(binding: Fragment, string: String) {
        // No toast is shown when the fragment is detached or its activity is finishing.
        if (binding.activity!= null && !binding.activity!!.isFinishing) {
            binding.activity?.let {
                Toast.makeText(it, string, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns the block's result, or null when it throws, so a null result is ambiguous. Every
     * Exception is logged, onException runs only for listed types, and Errors are not caught.
     */
    fun withTryCatch(
        exceptions: List<Class<out Exception>> = ignoredExceptions,
        onException: ((Exception) -> Unit)? = null,
        block: () -> Any?
    ): Any? {
        var result: Any? = null

        try {
            result = block()
        } catch (e: Exception) {
            // Check if the exception is in the list of ignored exceptions
            if (exceptions.any { it.isInstance(e) }) {
                // If it matches, call the onException callback (if provided)
                onException?.invoke(e)
            }
            Log.e("__dd", "withTryCatch: ", e)
        }

        return result
    }



}

/** Set once GartaVoService has copied the stored clock settings into util.ClockSettings. */
@JvmField
var isInitialized: Boolean = false
