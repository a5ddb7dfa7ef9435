package ru.lorrevio.client.core.liveness

/**
 * Liveness verification of the user: its sessions and their status.
 * (getSessionStatus and createSession, which answer with a DataResult, are declared once DataResult
 * is in the build.)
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

    suspend fun isLivenessAvailable(): Boolean

    fun resolveSessionUrl(session: Session): String?
}
