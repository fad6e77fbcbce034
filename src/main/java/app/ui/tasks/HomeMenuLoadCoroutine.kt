package app.ui.tasks

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment

/**
 * Passes cacheKey, null included, unchanged to loadInBackground and suspends only as long as that
 * call does.
 */
internal suspend fun loadMenu(
    fragment: HomeMenuFragment,
    cacheKey: String?,
) {
    fragment.loadInBackground(cacheKey)
}

/**
 * Coroutine body the home menu launches once a picked picture's path is resolved (ActionDispatcher):
 * runs [loadMenu] with that path. The last argument is the completion the compiled lambda took.
 */
class HomeMenuLoadCoroutine(
    private val fragment: HomeMenuFragment,
    private val cacheKey: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMenu(fragment, cacheKey)
}
