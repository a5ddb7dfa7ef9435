/*
 * Withdrawal record with request time as a string and nullable amounts.
 */
package ru.lorrevio.client.model.api

interface IDiamondsWithdraw {

    val requestedAt: String?

    val diamondsAmount: Int?

    val moneyAmount: Int?

}
