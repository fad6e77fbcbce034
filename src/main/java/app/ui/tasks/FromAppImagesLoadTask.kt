/*
 * Passes the query to the fragment's loadInBackground extension; the coroutine scope receiver is
 * not used.
 */
package app.ui.tasks

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fromAppImagesLoadTask(fragment: FromAppImagesFragment, query: String) {
    fragment.loadInBackground(query)
}
