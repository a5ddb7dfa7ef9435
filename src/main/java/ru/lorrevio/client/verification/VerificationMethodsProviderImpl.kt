/*
 * Reads each supported verification method from the given info object and pairs it with a fixed
 * integer key, returning the pairs in a set order.
 */
package ru.lorrevio.client.verification

import javax.inject.Inject

import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod

/**
 *  Сюда добавлять новые, поддерживаемые в приложении, способы верификации
 */
class VerificationMethodsProviderImpl @Inject constructor() :
    VerificationMethodsProvider {

    /**
     * The result always has nine entries, whatever the input holds. A method missing from info
     * stays in the list as a null second value instead of being dropped.
     */
    override fun filterSupportedVerificationMethods(info: IVerificationInfo): List<Pair<Int, IVerificationMethod?>> {
        // Keys 0 through 8 each appear once, but the list order is not key order.
        return listOf(
            Pair(5, info.viberVerification),
            Pair(4, info.telegramVerification),
            Pair(0, info.phoneVerification),
            Pair(1, info.facebookVerification),
            Pair(2, info.photoVerification),
            Pair(3, info.vkVerification),
            Pair(6, info.emailVerification),
            Pair(7, info.whatsAppVerification),
            Pair(8, info.appleVerification)
        )
    }
}
