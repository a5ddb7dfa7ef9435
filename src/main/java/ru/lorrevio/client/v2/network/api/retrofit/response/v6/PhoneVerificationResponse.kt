/*
 * Describes the server's answer about how a phone number is being verified, read from JSON by Gson
 * and exposed through IPhoneVerification. The raw enums keep the wire values, and each public
 * getter converts them to the domain enums on every read, so nothing is cached and a missing value
 * becomes UNKNOWN rather than null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

import com.google.gson.annotations.SerializedName
import unnamed.lz4

data class PhoneVerificationResponse(
    @field:SerializedName("method")
    private val verificationMethod: VerificationMethod?,

    @field:SerializedName("action")
    private val verificationAction: VerificationAction?,

    @field:SerializedName("actions")
    private val verificationActions: List<VerificationAction>?,

    @field:SerializedName("timer")
    override val timer: Int,

    @field:SerializedName("silent")
    override val silent: Boolean = false,
) : RetrofitResponseApi6(), IPhoneVerification {
    @lz4
    override val action: IPhoneVerification.Action
        get() = verificationAction.toDomain()

    /**
     * Prefers the "actions" list; when it is absent or maps to an empty list, falls back to a
     * one-element list built from "action". For example, no "actions" with "action": "resend_code"
     * yields [RESEND_CODE], and neither key yields [UNKNOWN], so the result is never empty.
     */
    override val actions: List<IPhoneVerification.Action>
        get() {
            verificationActions?.let {
                val actions = it.map { action -> action.toDomain() }
                if (actions.isNotEmpty()) {
                    return actions
                }
            }
            return listOf(verificationAction.toDomain())
        }

    override val method: IPhoneVerification.Method
        get() = when (verificationMethod) {
            VerificationMethod.SMS -> IPhoneVerification.Method.SMS
            VerificationMethod.CALL -> IPhoneVerification.Method.CALL
            VerificationMethod.MOBILE_ID -> IPhoneVerification.Method.MOBILE_ID
            VerificationMethod.OUTGOING_CALL -> IPhoneVerification.Method.OUTGOING_CALL
            else -> IPhoneVerification.Method.UNKNOWN
        }

    /**
     * Nullable receiver lets an absent field, or a list element left null, map to UNKNOWN instead
     * of throwing.
     */
    private fun VerificationAction?.toDomain(): IPhoneVerification.Action {
        return when (this) {
            VerificationAction.CHANGE_METHOD -> IPhoneVerification.Action.CHANGE_METHOD
            VerificationAction.RESEND_CODE -> IPhoneVerification.Action.RESEND_CODE
            VerificationAction.RETRY_METHOD -> IPhoneVerification.Action.RETRY_METHOD
            else -> IPhoneVerification.Action.UNKNOWN
        }
    }

    enum class VerificationMethod {
        @SerializedName("sms")
        SMS,

        @SerializedName("call")
        CALL,

        @SerializedName("mobile_id")
        MOBILE_ID,

        @SerializedName("outgoing_call")
        OUTGOING_CALL,
    }

    enum class VerificationAction {
        @SerializedName("change_method")
        CHANGE_METHOD,

        @SerializedName("resend_code")
        RESEND_CODE,

        @SerializedName("retry_method")
        RETRY_METHOD,
    }
}
