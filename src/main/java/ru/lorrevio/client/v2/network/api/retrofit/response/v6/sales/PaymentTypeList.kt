/*
 * Holds the payment types from a version-6 response and exposes only the ones the client supports.
 * The supported subset is filtered on the first read of paymentTypes and stored in
 * filteredPayments. Later reads, choosen and toString reuse that list, so the filtering and its
 * log line happen only once per instance.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.PaymentTypeHolder
import unnamed.ProductDetails2
import unnamed.logDebugGroup

class PaymentTypeList(
        @JsonFieldName("PaymentTypes")
        private val payments: List<PaymentType>
) : RetrofitResponseApi6(), PaymentTypeHolder {

    private var filteredPayments: List<ProductDetails2>? = null

    /**
     * Picks the first supported type flagged as chosen, otherwise the first supported type; throws
     * NoSuchElementException when no supported type remains.
     */
    val choosen: ProductDetails2
        get() = paymentTypes.firstOrNull { it.choosen } ?: paymentTypes.first()

    override val paymentTypes: List<ProductDetails2>
        get() {
            // Only payment types supported by the client are kept; the result is cached
            return filteredPayments ?: payments.filter {
                it.type == "BankCards" ||
                        it.type == "SbpNspk" ||
                        it.type == "Erip" ||
                        it.type == "MobileId" ||
                        it.type == "GooglePlay"
            }.also {
                // Logs only when something was dropped, e.g. 7 received and 5 kept logs 2
                // excluded.
                if (payments.size != it.size) {
                    logDebugGroup("Billing", "Excluded ${payments.size - it.size} payment types because not supported")
                }
                filteredPayments = it
            }
        }

    override fun toString(): String {
        return "${PaymentTypeList::class.java.simpleName} with ${paymentTypes.size} payment types: ${paymentTypes.joinToString()}"
    }
}
