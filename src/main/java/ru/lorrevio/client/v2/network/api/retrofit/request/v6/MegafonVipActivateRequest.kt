/*
 * Body with one subscription id; JsonFieldName is Gson's SerializedName under an import alias.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

class MegafonVipActivateRequest(
        @JsonFieldName("subscriptionId")
        val subscriptionId: String) : RetrofitRequestApi6()
