/*
 * Turns ConnectivityManager's default-network callbacks into a cold Flow of connected and
 * not-connected values. Each collector registers its own callback, gets the present state at once,
 * and unregisters when collection stops. distinctUntilChanged drops repeats, so after an initial
 * true a later onAvailable emits nothing.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device has an internet-capable network: the current state first, then each change. */
class ConnectivityObserver(context: Context) {
    @JvmField
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Whether a network callback of this observer is registered (ActionDispatcher kind 14 clears it on unregister). */
    @JvmField
    var isRegistered = false

    val isConnected: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Losing the default network queries the state again instead of sending false,
                // since another network may already be active.
                trySend(currentlyConnected())
            }

            override fun onUnavailable() {
                trySend(false)
            }
        }
        // Sent before registering, so the first value arrives even if no callback ever fires.
        trySend(currentlyConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun currentlyConnected(): Boolean {
        // No active network, or no capabilities for it, both count as not connected.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
