/*
 * Rates that Gson reads for converting diamonds to coins and cash, plus a lower threshold for
 * money withdrawals, exposed through IDiamondRates; all four are nullable Ints, so missing keys
 * stay null.
 */
package ru.lorrevio.client.model.api.v6.diamonds

import ru.lorrevio.client.model.api.IDiamondRates
import com.google.gson.annotations.SerializedName

data class DiamondRates(
    @SerializedName("diamondToCoinDepositRate")
    override val diamondToCoinDepositRate: Int?,
    @SerializedName("diamondToCoinWithdrawalRate")
    override val diamondToCoinWithdrawalRate: Int?,
    @SerializedName("diamondToCashWithdrawalRate")
    override val diamondToCashWithdrawalRate: Int?,
    @SerializedName("lowerMoneyWithdrawThreshold")
    override val lowerMoneyWithdrawThreshold: Int?
) : IDiamondRates
