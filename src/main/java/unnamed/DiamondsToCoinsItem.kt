/*
 * Builds the diamonds-to-coins showcase product from an optional account and optional settings,
 * and marks it eligible only when withdrawableAmount() is positive.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsAccount
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ProductType

/**
 * A null account or settings yields a zero amount, a zero rate and no withdraw request.
 */
internal class DiamondsToCoinsItem(account: IDiamondsAccount?, settings: IDiamondsSettings?) :
        WithdrawProductItem(
            ProductType.DIAMONDS_TO_COINS,
            account?.withdrawableToCoins ?: 0,
            settings?.rates?.diamondToCoinWithdrawalRate ?: 0,
            account?.withdrawRequest
        ) {

    /**
     * Evaluated once during construction, so eligibility does not change afterwards.
     */
    private val withdrawable = withdrawableAmount() > 0

    override fun isEligible(): Boolean {
        return withdrawable
    }

    companion object {
        @JvmField
        val viewType = ShowcaseViewTypes.DIAMONDS_TO_COINS
    }
}
