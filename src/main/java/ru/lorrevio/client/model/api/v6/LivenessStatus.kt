/*
 * Gson-mapped result of a liveness check, converted one-to-one into the repository's status type.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.core.liveness.LivenessRepository

import com.google.gson.annotations.SerializedName

/**
 * Wire names differ from constant names, e.g. "failed" binds ERROR, so only the SerializedName
 * strings have to match the JSON.
 */
enum class LivenessStatus {
    @SerializedName("verified") VERIFIED,
    @SerializedName("not-verified") NOT_VERIFIED,
    @SerializedName("pending-response") PENDING_RESULT,
    @SerializedName("failed") ERROR;

    /**
     * The when is exhaustive, so a new constant will not compile until it is mapped here.
     */
    fun toStatus(): LivenessRepository.Status = when(this) {
        VERIFIED -> LivenessRepository.Status.VERIFIED
        NOT_VERIFIED -> LivenessRepository.Status.NOT_VERIFIED
        PENDING_RESULT -> LivenessRepository.Status.PENDING_RESULT
        ERROR -> LivenessRepository.Status.ERROR
    }
}
