/*
 * Implements a Flow whose collect behaviour is picked by `type`. Type 0 forwards an upstream flow
 * through a SuspendAdapter built with type 0. Type 1 combines an array of flows. Any other value
 * runs a suspending builder block against the collector. The secondary constructor fixes type 2,
 * so a lambda passed to it always takes the builder path.
 */
package app.ui.callbacks

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import transforms.CombineTransform

class FlowAdapter(
    val body: Any?,
    val type: Int,
) : Flow<Any?> {
    constructor(
        body: suspend FlowCollector<Any?>.() -> Unit,
    ) : this(body, type = 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> {
                (body as Flow<Any?>).collect(
                    SuspendAdapter(
                        collector,
                        0
                    )
                )
            }

            1 ->
                collector.combineInternal(
                    body as Array<Flow<Any?>>,
                    FactoryAdapter(body, 8),
                    CombineTransform(0, null)
                )

            else -> {
                // The block emits through a SafeCollector bound to the current coroutine context,
                // not through the raw collector. The finally releases its intercepted continuation
                // even when the block throws or is cancelled.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (body as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
