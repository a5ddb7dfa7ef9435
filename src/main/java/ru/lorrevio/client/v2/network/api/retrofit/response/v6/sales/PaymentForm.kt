/*
 * Payment form response made of a type and a nested params object. The outer class exposes the
 * params fields through read-only getters, and each getter reads params on every access. It
 * extends RetrofitResponseApi6 and implements IPaymentForm, so consumers get the url, phone,
 * descriptions and notice ids without touching Params.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.core_module.products.payment.IPaymentForm
import ru.lorrevio.client.model.api.IPaymentFormParams
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import com.google.gson.annotations.SerializedName as JsonFieldName

class PaymentForm(
    @JsonFieldName("type")
    val type: IPaymentForm.Type,

    @JsonFieldName("params")
    val params: Params
): RetrofitResponseApi6(), IPaymentForm {
    override val url : String get() = params.url
    override val phone : String get() = params.phone
    override val flowDescription : String? get() = params.flowDescription
    override val priceDescription : String? get() = params.priceDescription
    override val onSuccessUniNoticeId: String? get() = params.onSuccessUniNoticeId
    override val onErrorUniNoticeId: String? get() = params.onErrorUniNoticeId

    /**
     * These three carry no override, so they are not IPaymentForm members and only callers holding
     * a PaymentForm can reach them.
     */
    val origin   : String get() = params.origin
    val width    : Int    get() = params.width
    val height   : Int    get() = params.height

    /**
     * url and phone have no defaults. origin defaults to an empty string, and contentWidth and
     * contentHeight default to 0 when Params is built from Kotlin.
     */
    data class Params(
        @JsonFieldName("url")
        override val url: String,

        @JsonFieldName("phone")
        override val phone: String,

        @JsonFieldName("origin")
        override val origin: String = "",

        @JsonFieldName("contentWidth")
        val width: Int = 0,

        @JsonFieldName("contentHeight")
        val height: Int = 0,

        @JsonFieldName("flowDescription")
        val flowDescription: String? = null,

        @JsonFieldName("priceDescription")
        val priceDescription: String? = null,

        @JsonFieldName("onSuccessUniNoticeId")
        val onSuccessUniNoticeId: String? = null,

        @JsonFieldName("onErrorUniNoticeId")
        val onErrorUniNoticeId: String? = null,
    ) : IPaymentFormParams

    /**
     * Goes through the url getter, so it prints params.url.
     */
    override fun toString(): String = "[API6] PaymentForm '$type': $url"
}
