package unnamed

import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

/**
 * A phone verification step handed on between the verification screens: the method, its timer and
 * the actions the server allowed. Like PhoneVerificationResponse it is an API answer (here with no
 * code, message or notice); the single action is the first of the actions (UNKNOWN when there are
 * none), and the step is not silent.
 */
data class VerificationSession(
    override val method: IPhoneVerification.Method,
    override val timer: Int,
    override val actions: List<IPhoneVerification.Action>
) : RetrofitResponseApi6(), IPhoneVerification {
    override val silent: Boolean
        get() = false

    override val action: IPhoneVerification.Action
        get() = actions.firstOrNull() ?: IPhoneVerification.Action.UNKNOWN
}
