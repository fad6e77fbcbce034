/*
 * A suspend function object used as a coroutine body: it decodes up to four images into the view
 * model's shared drawables object, then calls the callback.
 */
package viewmodels

import android.content.Context
import app.clock2.ClockViewModel
import app.gartavo.model.ClockElements
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an online clock's parts from the files saved for it (savedOnlineDial/Hour/Min/Sec) into the
 * view model's drawables, then hands them to [callback] (AnalogCustomizationFragment's drawables step).
 * A path that is empty or not a readable picture leaves that part as it was.
 */
class LoadOnlineDrawablesJob(
    val viewModel: ClockViewModel,
    val dial: String?,
    val hour: String?,
    val minute: String?,
    val second: String?,
    val callback: (ClockElements) -> Any?,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback gets this same object, updated in place, so other holders of
        // viewModel.drawables see the new parts too.
        val drawables = viewModel.drawables
        // Decoding reads files, so it runs on the IO dispatcher; the coroutine waits here while
        // the four parts are decoded in turn.
        withContext(Dispatchers.IO) {
            if (!dial.isNullOrEmpty()) ClockViewModel.decodeDrawable(viewModel, context, dial)?.let { drawables.clockDial = it }
            if (!hour.isNullOrEmpty()) ClockViewModel.decodeDrawable(viewModel, context, hour)?.let { drawables.clockHour = it }
            if (!minute.isNullOrEmpty()) ClockViewModel.decodeDrawable(viewModel, context, minute)?.let { drawables.clockMinutes = it }
            if (!second.isNullOrEmpty()) ClockViewModel.decodeDrawable(viewModel, context, second)?.let { drawables.clockSeconds = it }
        }
        // Runs back on the launching scope's dispatcher, and is skipped if the coroutine is
        // cancelled while decoding.
        callback(drawables)
    }
}
