/*
 * Sealed result type: ApiSuccess wraps the returned list, and ApiFailure wraps the caught
 * exception.
 */
package app.remote.requests

/** Outcome of one catalogue request: the list it returned, or why it failed. */
sealed class FetchResult

data class ApiSuccess(val data: List<Any?>) : FetchResult()

data class ApiFailure(val exception: Exception) : FetchResult()
