/*
 * Registers a fragment result listener under one fixed request key and forwards each result's key
 * and bundle to a two-argument callback.
 */
package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * The customisation screens listen for the result the premium screen sets on its way back
 * ("requestKey", with "comingBackFromPremium" under "resultKey").
 */
object FragmentResults {
    const val REQUEST_KEY = "requestKey"

    @JvmStatic
    fun listen(fragment: Fragment, listener: Function2<*, *, *>) {
        // The cast is unchecked. A function whose parameters are not String and Bundle fails with
        // ClassCastException only when a result arrives.
        @Suppress("UNCHECKED_CAST")
        val callback = listener as (String, Bundle) -> Any?
        fragment.setFragmentResultListener(REQUEST_KEY) { requestKey, bundle -> callback(requestKey, bundle) }
    }
}
