/*
 * Diamond withdrawal entry read by Gson and exposed through IDiamondsWithdraw; the amounts are
 * nullable Ints, while requestedAt is a non-null String left unparsed.
 */
package ru.lorrevio.client.model.api.v6.diamonds

import ru.lorrevio.client.model.api.IDiamondsWithdraw
import com.google.gson.annotations.SerializedName

data class DiamondsWithdraw(
    @SerializedName("moneyAmount")
    override val moneyAmount: Int?,
    @SerializedName("diamondsAmount")
    override val diamondsAmount: Int?,
    @SerializedName("requestedAt")
    override val requestedAt: String
) : IDiamondsWithdraw
