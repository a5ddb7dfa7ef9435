package ru.lorrevio.client.model.api.v6.diamonds

import ru.lorrevio.client.model.api.IDiamondRates
import unnamed.JsonFieldName

/**
 * Each rate or threshold may be null, so check it before using it to convert amounts.
 */
data class DiamondRates(
    @JsonFieldName("diamondToCoinDepositRate")
    override val diamondToCoinDepositRate: Int?,
    @JsonFieldName("diamondToCoinWithdrawalRate")
    override val diamondToCoinWithdrawalRate: Int?,
    @JsonFieldName("lowerMoneyWithdrawThreshold")
    override val lowerMoneyWithdrawThreshold: Int?
) : IDiamondRates
