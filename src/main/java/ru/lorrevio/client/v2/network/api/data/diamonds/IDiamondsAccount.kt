/*
 * Holds nullable diamond amounts for cash, coins, the total and those awaiting approval, plus an
 * optional withdraw request.
 */
package ru.lorrevio.client.v2.network.api.data.diamonds

import ru.lorrevio.client.model.api.IDiamondsWithdraw

interface IDiamondsAccount {

    val withdrawableToCash: Int?

    val withdrawableToCoins: Int?

    val total: Int?

    val awaitApproval: Int?

    val withdrawRequest: IDiamondsWithdraw?
}
