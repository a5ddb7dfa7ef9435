/*
 * Outcome of a hold request: either the hold state reached or the HoldException.
 */
package one.video.calls.sdk.conversation.hold

sealed interface HoldRequestResult {
    data class Error(val reason: HoldException) : HoldRequestResult
    data class Success(val isHold: Boolean) : HoldRequestResult
}
