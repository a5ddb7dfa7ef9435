package unnamed

import javax.inject.Inject
import ru.lorrevio.client.core_module.verification.VerificationMethod
import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.VerificationStatus

/**
 * Reads the server's verification methods: the allowed ones as list items (method number and
 * status code, 0 not confirmed, 1 confirmed, 2 previously confirmed, as the verification list
 * counts them), and the phone method's state for the phone screens.
 */
class VerificationMethodsMapper @Inject constructor(
    private val verificationMethodsProvider: VerificationMethodsProvider
) {

    fun map(info: IVerificationInfo): List<VerificationMethod> =
        verificationMethodsProvider.filterSupportedVerificationMethods(info)
            .filter { (_, method) -> method != null && method.isAllowed }
            .map { (methodId, method) -> VerificationMethod(methodId, statusOf(method)) }

    fun isPhoneVerified(info: IVerificationInfo): Boolean =
        info.phoneVerification?.status == VerificationStatus.CONFIRMED

    /** The mobile ID screen's completion check: the phone method is confirmed. */
    fun isMethodAvailable(info: IVerificationInfo): Boolean = isPhoneVerified(info)

    /** A phone already bound (confirmed now or before) asks for the password to be changed. */
    fun isPasswordRequired(info: IVerificationInfo): Boolean =
        info.phoneVerification?.status.let { it != null && it != VerificationStatus.NOT_CONFIRMED }

    private fun statusOf(method: IVerificationMethod?): Int = when (method?.status) {
        VerificationStatus.CONFIRMED -> 1
        VerificationStatus.PREVIOUSLY_CONFIRMED -> 2
        else -> 0
    }
}
