/*
 * Streams the edge light stored for one position into the view model. The query selects at most
 * one edge_lights row whose el_position_id equals jalneTorId, bound to parameter 1. The flow built
 * on it is wrapped in a LeadingActionFlow with an AlarmFragmentCallback and a TrailingActionFlow
 * with a JalneTorFlowHandler, then collected by a JalneTorStateCollector, so the call suspends
 * while that flow lasts.
 */
package app.jalnetor.state

import android.util.Log
import app.jalnetor.collector.JalneTorStateCollector
import app.jalnetor.flow.LeadingActionFlow
import app.jalnetor.flow.TrailingActionFlow
import app.jalnetor.handler.JalneTorFlowHandler
import app.storage.JalneTorStateLoader
import app.jalnetor.room.QueryFlows
import app.jalnetor.room.SqlQuery

suspend fun LoadJalneTorById(viewModel: JalneTorViewModel, jalneTorId: Int) {
    val jalneTorDb = viewModel.repository
    Log.d(jalneTorDb.tag, "getJalneTorById: $jalneTorId")
    val jalneTorDb2 = jalneTorDb.dao
    // Observe the stored edge light for this position and hand each value to the collector
    TrailingActionFlow(
        LeadingActionFlow(
            AlarmFragmentCallback(viewModel, null),
            com.bumptech.glide.c_2.D(
                QueryFlows.createFlow(
                    jalneTorDb2.database,
                    arrayOf("edge_lights"),
                    JalneTorStateLoader(3, jalneTorDb2, SqlQuery.acquire(1, "SELECT * FROM edge_lights WHERE el_position_id = ? LIMIT 1").also { it.bind(1, jalneTorId) })
                )
            )
        ),
        JalneTorFlowHandler(viewModel, null, 2)
    ).collect(
        JalneTorStateCollector(viewModel, 11)
    )
}
