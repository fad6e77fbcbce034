/*
 * Inserts the record on the IO dispatcher; invoke suspends its caller until the row is written,
 * and the completion argument is not kept.
 */
package app.downloads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Stores one saved wallpaper file in the downloads table (off the main thread). */
class SaveDownloadTask(
    private val viewModel: WallpaperViewModel,
    private val record: DownloadRecord,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.database.insert(record) }
    }
}
