/*
 * Two suspend lambda objects, each writing one value to TalnoRenPref when invoked. The scope
 * argument is ignored and nothing suspends, so the write runs on whatever dispatcher invokes them.
 */
package prefs

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Writes one Boolean to TalnoRenPref (launched on the IO dispatcher). */
class SaveBooleanPreference(val context: Context, val key: String, val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // apply queues the disk write, so the call returns before the file is written.
        context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}

/** Writes one String to TalnoRenPref (launched on the IO dispatcher). */
class SaveStringPreference(val context: Context, val key: String, val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
