/*
 * Merges several flows into one array of their latest values. Each source gets its own coroutine
 * running forwardSource with a shared channel. This loop stores the values by index and calls
 * collector after each batch once no slot is PENDING. It ends when receiving yields no value, as
 * when the channel is closed.
 */
package app.merge

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.parallelMerge(
    fallbackProvider: () -> Array<Any?>?,
    collector: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    marker: FlowCollector<Any?>,
    sources: Array<out Flow<Any?>>
) {
    val size = sources.size
    if (size == 0) return

    val results = Array<Any?>(size) { MergeSentinel.PENDING }
    val fed = Channel<IndexedValue<Any?>>(size)
    val pending = AtomicInteger(size)

    for (idx in 0 until size) {
        launch { forwardSource(sources, idx, pending, fed) }
    }

    var seen = ByteArray(size)
    var waiting = size
    var round = 1.toByte()
    // Example: A is index 0, B is index 1 and the queue holds A1, B1, A2. A1 and B1 fill both
    // slots, then A2 overwrites A1 and ends the batch as a repeat, so collector gets [A2, B1].
    while (true) {
        var next = fed.receiveCatching().getOrNull() ?: break
        // Drain everything already queued, but stop once a source repeats within this round
        while (true) {
            val prev = results[next.index]
            results[next.index] = next.value
            if (prev === MergeSentinel.PENDING) waiting--
            if (seen[next.index] == round) break
            seen[next.index] = round
            next = fed.tryReceive().getOrNull() ?: break
        }
        if (waiting == 0) {
            val array = fallbackProvider()
            // With no array from the provider, collector gets the live results array, which later
            // batches keep writing into.
            if (array == null) collector.invoke(marker, results)
            else {
                results.copyInto(array)
                collector.invoke(marker, array)
            }
        }
        round++
    }
}
