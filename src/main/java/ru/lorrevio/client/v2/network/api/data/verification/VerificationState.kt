package ru.lorrevio.client.v2.network.api.data.verification

import com.google.gson.annotations.SerializedName

/** A list of verification states. */
enum class VerificationState {

    /** Verification approved. */
    @SerializedName("approved") APPROVED,

    /** Verification not started. */
    @SerializedName("not_started") NOT_STARTED,
}
