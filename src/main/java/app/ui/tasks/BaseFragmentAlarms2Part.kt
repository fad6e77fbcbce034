package app.ui.tasks

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

// The smallest BaseFragment the alarms II screens call (analytics logging), copied in behaviour from
// BaseFragment.java, until BaseFragment.java (START part) builds: delete this file then.
open class BaseFragment : Fragment() {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // analytics stays null if there is no activity yet; both logging methods check for null.
        val activity = activity
        if (activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity)
        }
    }

    fun logEvent(name: String?) {
        val bundle = Bundle()
        val formattedString = if (name != null) formatEventName(name) else null
        bundle.putString(formattedString, formattedString)
        if (formattedString == null) {
            return
        }
        analytics?.logEvent(formattedString, bundle)
    }

    fun logScreenView(screenName: String?) {
        try {
            val bundle = Bundle()
            val formattedName = if (screenName != null) formatEventName(screenName) else null
            bundle.putString("screen_name", formattedName)
            analytics?.logEvent("screen_view", bundle)
        } catch (e: Exception) {
        }
    }

    companion object {
        /** Spaces become "_"; over 40 characters the "_" are dropped, then it is cut to 40; lower-cased. */
        @JvmStatic
        fun formatEventName(eventName: String): String {
            var formatted = eventName.replace(" ", "_")
            if (formatted.length > 40) {
                formatted = formatted.replace("_", "")
                if (formatted.length > 40) {
                    formatted = formatted.substring(0, 40)
                }
            }
            return formatted.lowercase(Locale.ROOT)
        }
    }
}
