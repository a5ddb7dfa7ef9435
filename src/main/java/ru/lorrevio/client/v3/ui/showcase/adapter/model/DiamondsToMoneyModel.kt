/*
 * Builds the diamonds-to-cash product from optional account and settings. It adds a minimum
 * withdrawal threshold, the currency and any pending request's money amount, with missing values
 * defaulting to 0 or empty.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.model

import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsAccount
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings

class DiamondsToMoneyModel(
    account: IDiamondsAccount?,
    settings: IDiamondsSettings?
) : DiamondsModel(
    productType = ProductType.DIAMONDS_TO_MONEY,
    amount = account?.withdrawableToCash ?: 0,
    rate = settings?.rates?.diamondToCashWithdrawalRate ?: 0,
    withdrawRequest = account?.withdrawRequest
) {

    private val lowerMoneyWithdrawThreshold: Int = settings?.rates?.lowerMoneyWithdrawThreshold ?: 0
    /**
     * Cost must be positive and reach the threshold; cost 40 with threshold 50 fails, and a
     * missing threshold reduces this to cost > 0.
     */
    private val enoughForWithdrawal: Boolean = cost > 0 && cost >= lowerMoneyWithdrawThreshold
    val currency: String = settings?.currency.orEmpty()
    val requestedMoneyAmount: Int = withdrawRequest?.moneyAmount ?: 0

    override val hasEnoughDiamonds: Boolean
        get() = enoughForWithdrawal

}
