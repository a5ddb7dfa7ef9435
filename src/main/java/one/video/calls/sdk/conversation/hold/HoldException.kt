/*
 * Failure kinds for hold-state requests; each is a RuntimeException whose message is set here or
 * taken from its input or cause.
 */
package one.video.calls.sdk.conversation.hold

sealed class HoldException(
    override val message: String?,
) : RuntimeException() {

    class SignalingCommandExecution(
        message: String,
    ) : HoldException(message)

    class AlreadyProcessing : HoldException(
        message = "Hold state processing is in progress now",
    )

    /**
     * isHold = true gives "The state is already true".
     */
    class SameStateRequested(
        val isHold: Boolean,
    ) : HoldException(
        message = "The state is already $isHold",
    )

    class Unspecified(
        override val cause: Throwable,
    ) : HoldException(
        message = cause.message,
    )
}
