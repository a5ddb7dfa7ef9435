/*
 * Builds the diamonds-to-coins product from optional account and settings. Any missing value
 * becomes 0, so cost is 0 when either object is absent.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.model

import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsAccount
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings

class DiamondsToCoinsModel(
    account: IDiamondsAccount?,
    settings: IDiamondsSettings?
) : DiamondsModel(
    productType = ProductType.DIAMONDS_TO_COINS,
    amount = account?.withdrawableToCoins ?: 0,
    rate = settings?.rates?.diamondToCoinWithdrawalRate ?: 0,
    withdrawRequest = account?.withdrawRequest
) {

    /**
     * True only when the division yields at least one; amount 90 at rate 100 gives cost 0, so this
     * is false.
     */
    private val enoughDiamonds: Boolean = cost > 0

    override val hasEnoughDiamonds: Boolean
        get() = enoughDiamonds

}
