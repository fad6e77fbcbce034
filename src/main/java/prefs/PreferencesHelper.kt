/*
 * Opens the TalnoRenPref preferences once at construction and exposes them as a field, with one
 * Boolean writer that applies asynchronously.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's TalnoRenPref preferences as the analog screen reads and writes them ("ticking"). */
class PreferencesHelper(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
