/*
 * Suspends while collecting the activity's elState, handing each emitted value to a
 * SuspendAdapter.
 */
package aod.ui.inflate

import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity

internal suspend fun AodValueCollector(activity: AlwaysOnDisplayActivity) = activity.elViewModel.elState.collect(SuspendAdapter(activity, 8))
