/*
 * Keeps one static flag, false at start, that every reader in the process shares.
 */
package app.jalnetor.common

/**
 * Flag of the edge-lighting setup screen: when set, its next resume waits a second before stopping the overlay
 * service (StopOverlayServiceOnResume), then clears it.
 */
object ContextUtils {
    @JvmField var resumeDelayPending: Boolean = false
}
