package ru.lorrevio.client.v2.network.api.data.verification

import com.google.gson.annotations.SerializedName as JsonFieldName

/** A list of verification states. */
enum class VerificationState {

    /** Verification approved. */
    @JsonFieldName("approved") APPROVED,

    /** Verification not started. */
    @JsonFieldName("not_started") NOT_STARTED,
}
