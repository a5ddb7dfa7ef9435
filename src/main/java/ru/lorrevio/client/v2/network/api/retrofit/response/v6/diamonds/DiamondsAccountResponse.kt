/*
 * Holds an account's diamond balances plus any current withdrawal request, decoded by Gson and
 * exposed through IDiamondsAccount; as a data class it gets value equality and copy.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds

import ru.lorrevio.client.model.api.v6.diamonds.DiamondsWithdraw
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsAccount
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

data class DiamondsAccountResponse(
    @SerializedName("diamondsTotal")
    override val total: Int?,
    @SerializedName("diamondsAwaitApproval")
    override val awaitApproval: Int?,
    @SerializedName("diamondsWithdrawableToCoins")
    override val withdrawableToCoins: Int?,
    @SerializedName("diamondsWithdrawableToCash")
    override val withdrawableToCash: Int?,
    @SerializedName("currentWithdrawRequest")
    override val withdrawRequest: DiamondsWithdraw?
) : RetrofitResponseApi6(), IDiamondsAccount
