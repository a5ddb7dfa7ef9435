/*
 * A close request for one id. closeEvents is a deferred that can be awaited or completed, and
 * toString logs the id through toLogString.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class RequestCloseById(
    val requestId: String,
) : Request() {
    val closeEvents: CompletableDeferred<Unit> = CompletableDeferred()

    override fun toString(): String = "RequestCloseById(${requestId.toLogString()})"
}
