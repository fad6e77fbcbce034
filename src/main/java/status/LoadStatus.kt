/*
 * Declaration order gives ordinal 0 to LOADING, 1 to SUCCESS and 2 to FAILED.
 */
package status

/**
 * Outcome of the start-up wallpaper load as MainActivity reacts to it (SuspendAdapter kind 12):
 * SUCCESS switches to the online catalogue, FAILED to the offline one; LOADING changes nothing.
 */
enum class LoadStatus {
    LOADING,
    SUCCESS,
    FAILED,
}
