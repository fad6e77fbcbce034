/*
 * Writes one boolean under the given key into a private preferences file. The write is queued with
 * apply, so the coroutine can finish before the value reaches disk. Writing the same key twice
 * keeps the later value.
 */
package settings

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that stores one boolean in the "TalnoRenPref" preferences, launched on the IO
 * dispatcher (`scope.launch(block = BooleanSettingWriter(context, key, value, null))`). The last
 * argument is the completion the compiled lambda took; it is not used.
 */
class BooleanSettingWriter(
    private val context: Context,
    private val key: String,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()
    }
}
