/*
 * Names a call by callId and the ids of its caller and callee.
 */
package ru.lorrevio.client.model.api

interface IHangUpEvent {

    val callId: String

    val calleeId: Long

    val callerId: Long

}
