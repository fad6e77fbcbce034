/*
 * Writes one Boolean under a caller-chosen key. apply updates memory at once and writes the file
 * in the background, so a read right afterwards sees the new value.
 */
package preferences

import android.content.Context

/**
 * Stores one feature flag (e.g. "isAlarmFeatureUsed", which HomeFragment reads) in the
 * "TalnoRenPref" preferences; run from a coroutine on the IO dispatcher.
 */
class SaveFeatureFlagJob(private val context: Context, private val key: String, private val value: Boolean) {
    suspend fun invoke() {
        context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()
    }
}
