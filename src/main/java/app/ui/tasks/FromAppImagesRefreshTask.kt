/*
 * Passes the query to the fragment's loadInBackgroundIo extension; the scope receiver is unused,
 * so the call starts in the caller's context.
 */
package app.ui.tasks

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fromAppImagesRefreshTask(fragment: FromAppImagesFragment, query: String) {
    fragment.loadInBackgroundIo(query)
}
