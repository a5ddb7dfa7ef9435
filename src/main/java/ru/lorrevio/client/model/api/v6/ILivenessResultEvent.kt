/*
 * Liveness result event: the session id and its LivenessStatus.
 */
package ru.lorrevio.client.model.api.v6

interface ILivenessResultEvent {
    val sessionId: String
    val status: LivenessStatus
}
