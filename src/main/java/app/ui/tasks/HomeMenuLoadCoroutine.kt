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
