package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.IPaymentFormParams
import com.google.gson.annotations.SerializedName as t0a

/**
 * All three form fields are nullable, so callers must handle a missing url, phone or origin.
 */
class VipCardsPaymentForm(
    @t0a("url")
    override val url: String,
    @t0a("phone")
    override val phone: String?,
    @t0a("origin")
    override val origin: String
) : RetrofitResponseApi6(), IPaymentFormParams
