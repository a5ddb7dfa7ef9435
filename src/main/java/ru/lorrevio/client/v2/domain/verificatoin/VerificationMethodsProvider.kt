package ru.lorrevio.client.v2.domain.verificatoin

import kotlin.Pair

import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod

/**
 * Implementations decide which methods count as supported, so the returned list may be empty.
 */
interface VerificationMethodsProvider {

    /**
     * Возвращает из [info] только те методы верификации, которые поддерживает клиент.
     *
     * @return Список пар из целочисленного кода и метода верификации
     */
    fun filterSupportedVerificationMethods(
        info: IVerificationInfo
    ): List<Pair<Int, IVerificationMethod?>>
}
