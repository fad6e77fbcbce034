/*
 * Runs the listener messenger's fetch as a suspending call.
 */
package app.events

class FetchSuspendLambda(private val source: SheetTouchListener) {
    suspend fun fetch() = source.messenger.fetch()
}
