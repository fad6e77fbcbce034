/*
 * A suspend lambda object that writes one String under its key, to the same file and private mode
 * (0) as the other writers, so they all share one store. The continuation argument is not kept.
 */
package prefs

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores one string under its key in the "TalnoRenPref" preferences (as PreferenceWriterWithValue
 * does for the same keys), launched on an IO scope by its callers.
 */
class SavePreferenceTask(
    val context: Context,
    val key: String,
    val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // apply returns before the disk write finishes, yet a later read in the same process
        // already sees the value.
        context.getSharedPreferences("TalnoRenPref", 0).edit().putString(key, value).apply()
    }
}
