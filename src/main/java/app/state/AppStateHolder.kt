/*
 * Stores the most recent value passed to onChanged; Java reads it through getLatest().
 */
package app.state

/** Keeps the latest value MainActivity observed from its view model (state, pages, events). */
object AppStateHolder {
    @JvmStatic
    var latest: Any? = null
        private set

    @JvmStatic
    fun onChanged(value: Any?) {
        latest = value
    }
}
