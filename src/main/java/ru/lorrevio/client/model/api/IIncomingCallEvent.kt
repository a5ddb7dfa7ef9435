/*
 * An incoming call: its id, the callee's id, the caller, and the payload and conversation strings.
 */
package ru.lorrevio.client.model.api

interface IIncomingCallEvent {

    val callId: String

    val calleeId: Long

    val payload: String

    val conversationParams: String

    val caller: ICaller

}
