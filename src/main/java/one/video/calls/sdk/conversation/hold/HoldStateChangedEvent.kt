/*
 * Reports that a participant, identified by id, was put on or taken off hold.
 */
package one.video.calls.sdk.conversation.hold

data class HoldStateChangedEvent(
    val participantId: String,
    val isHeld: Boolean,
)
