package ru.lorrevio.client.core.liveness

import unnamed.DataResult

/**
 * Liveness verification of the user: its sessions and their status.
 */
interface LivenessRepository {

    enum class Status {
        VERIFIED,
        NOT_VERIFIED,
        PENDING_RESULT,
        ERROR
    }

    /**
     * A verification session: its id, how long to wait for its result, and the pages that run it.
     */
    data class Session(
        val sessionId: String,
        val pendingTimeout: Long,
        val url: String,
        val vendor: String,
        val directUrl: String
    )

    suspend fun getSessionStatus(sessionId: String): DataResult<Status>

    suspend fun createSession(): DataResult<Session>

    suspend fun isLivenessAvailable(): Boolean

    fun resolveSessionUrl(session: Session): String?
}
