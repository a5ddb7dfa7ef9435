package ru.lorrevio.client.repository_module.account

import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationInfoResponse

/**
 * Pairs the verification response with a separately supplied this-is-me flag; the photo and
 * liveness values are read once, at construction. The account store keeps it as the account data.
 */
class VerificationSnapshot(
    response: VerificationInfoResponse,
    thisIsMeAvailable: Boolean,
) : AccountRepository.VerificationState, AccountRepository.AccountData {

    override val photoVerification = response.photoVerification
    override val livenessVerification = response.livenessVerification
    override val thisIsMeAvailable = thisIsMeAvailable
}
