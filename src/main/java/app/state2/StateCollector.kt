/*
 * Subscribes a producer scope to the tracker held by a StateStore. Each collect call wraps the
 * scope in a StateSubscriber and registers it under the tracker's lock. It then suspends until the
 * scope closes and unregisters the subscriber.
 */
package app.state2

import androidx.work.Logger
import app.tracking.StateLogTag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StateCollector(
    private val cache: StateStore
) {
    suspend fun collect(scope: ProducerScope<Any?>) {
        val subscriber = StateSubscriber(cache, scope)
        val tracker = cache.tracker
        // The first subscriber starts tracking; every newly added one receives the current state.
        synchronized(tracker.lock) {
            if (tracker.listeners.add(subscriber)) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readState()
                    Logger.get().debug(
                        StateLogTag.TAG,
                        "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}"
                    )
                    tracker.startTracking()
                }
                subscriber.onStateChanged(tracker.currentState)
            }
        }
        // awaitClose keeps the subscriber registered for as long as the producer scope stays open.
        scope.awaitClose { cache.tracker.removeListener(subscriber) }
    }
}
