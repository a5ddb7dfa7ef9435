package ru.lorrevio.client.v2.network.api.data

/**
 * The data that PhoneVerificationResponse carries.
 */
interface IPhoneVerification : IApiData {
    val timer: Int

    val silent: Boolean

    val action: IPhoneVerification.Action

    val actions: List<IPhoneVerification.Action>

    val method: IPhoneVerification.Method

    enum class Action {
        RESEND_CODE,
        CHANGE_METHOD,
        RETRY_METHOD,
        UNKNOWN
    }

    enum class Method {
        SMS,
        CALL,
        MOBILE_ID,
        OUTGOING_CALL,
        UNKNOWN
    }

    /**
     * How the code of a code screen arrives: by SMS, or as the last digits of an incoming call.
     */
    enum class CodeMethod {
        SMS,
        CALL
    }
}
