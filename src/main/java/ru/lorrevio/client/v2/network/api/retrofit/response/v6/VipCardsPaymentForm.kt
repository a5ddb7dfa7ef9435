/*
 * Holds payment form parameters parsed from a v6 response; only phone may be absent, while url and
 * origin are declared non-null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.IPaymentFormParams
import com.google.gson.annotations.SerializedName

class VipCardsPaymentForm(
    @SerializedName("url")
    override val url: String,
    @SerializedName("phone")
    override val phone: String?,
    @SerializedName("origin")
    override val origin: String
) : RetrofitResponseApi6(), IPaymentFormParams
