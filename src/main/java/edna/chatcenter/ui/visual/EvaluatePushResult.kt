/*
 * Closed set of results, each holding a message id; one rejection also records an origin string.
 */
package edna.chatcenter.ui.visual

sealed interface EvaluatePushResult {
    data class Process(val messageId: String) : EvaluatePushResult

    data class RejectNotThreads(val origin: String, val messageId: String) : EvaluatePushResult

    data class RejectDuplicate(val messageId: String) : EvaluatePushResult
}
