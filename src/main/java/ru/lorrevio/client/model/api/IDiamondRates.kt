/*
 * Four nullable Int values: three diamond conversion rates and a withdrawal threshold.
 */
package ru.lorrevio.client.model.api

interface IDiamondRates {

    val diamondToCoinDepositRate: Int?

    val diamondToCoinWithdrawalRate: Int?

    val diamondToCashWithdrawalRate: Int?

    val lowerMoneyWithdrawThreshold: Int?

}
