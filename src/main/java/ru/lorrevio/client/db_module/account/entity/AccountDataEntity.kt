/*
 * Holds an account's photo and liveness verification methods, either of which may be null, plus
 * the thisIsMeAvailable flag, as an immutable AccountRepository.AccountData value identified by a
 * Long id.
 */
package ru.lorrevio.client.db_module.account.entity

import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod

data class AccountDataEntity(
        val id: Long,
        override val photoVerification: IVerificationMethod?,
        override val livenessVerification: IVerificationMethod?,
        override val thisIsMeAvailable: Boolean
) : AccountRepository.AccountData
