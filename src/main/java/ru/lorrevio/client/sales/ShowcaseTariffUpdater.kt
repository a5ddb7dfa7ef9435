/*
 * Fills price data into the showcase tariffs that are paid through Google Play. updateTariffs
 * picks those tariffs, collects their product ids and asks SkuUpdater for ProductDetails.
 * skuUpdaterCallback then either applies the details or reports a market failure. The caller's
 * Callback is held only while a request is outstanding and is cleared after one success or failure
 * report. When no tariff uses Google Play, success is reported at once and the callback is not
 * stored.
 */
package ru.lorrevio.client.sales

import com.android.billingclient.api.ProductDetails
import ru.lorrevio.client.billing.BillingException
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.showcase.InstantPayment.PaymentType.GooglePlayPaymentType
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import unnamed.BaseShowcaseUpdater
import unnamed.TariffOwner
import unnamed.getFormattedPrice2
import unnamed.getPriceAmountMicros2
import unnamed.getPriceCurrencyCode2

class ShowcaseTariffUpdater<Product : TariffOwner, ShowCase : OrderShowcase<Product>>(
    showcase: ShowCase,
    private val billingRepository: GooglePlayBillingConnectionRepository,
    private val tests: List<BaseOrderPaymentProvider.TestCase>
) : BaseShowcaseUpdater<Product, ShowCase>(showcase) {

    /**
     * A load failure is reported with marketIssue set to true. Other failures use the default of
     * false.
     */
    private val skuUpdaterCallback = object : SkuUpdater.UpdateCallback {
        override fun onDetailsLoaded(idToDetailMap: Map<String, ProductDetails>) {
            log("SkuUpdaterCallback. On productIds updated: $idToDetailMap")
            applyProductDetails(idToDetailMap)
        }

        override fun onError() {
            log("SkuUpdaterCallback. On productId update failed")
            notifyFailure(marketIssue = true)
        }
    }
    private var callback: Callback<ShowCase>? = null
    /**
     * Holds the ids from the last request. It is left unchanged when there was nothing to update.
     */
    var productIds: List<String>? = null

    override fun updateTariffs(callback: Callback<ShowCase>) {
        log("Update showcase tariffs...")
        val tariffsToUpdate = showcase.tariffs.filter {
            it.instantPayment?.paymentType == GooglePlayPaymentType
        }
        log("There is ${tariffsToUpdate.size} tariffs to update")
        if (tariffsToUpdate.isEmpty()) {
            log("Nothing to update. Return")
            callback.onSuccess(showcase)
        } else {
            this.callback = callback
            // Tariffs with no product id map to an empty string through orEmpty, and the blank
            // filter then drops them.
            val mambaProductIds = tariffsToUpdate.map { it.instantPayment?.productId.orEmpty() }
                .filter { it.isNotBlank() }
            this.productIds = mambaProductIds

            log("Update for productIds: ${mambaProductIds?.joinToString()}")
            mambaProductIds?.let {
                SkuUpdater(it, billingRepository, showcase.renewable, tests)
                    .update(skuUpdaterCallback)
            }
                ?: notifyFailure()
        }
    }

    fun applyProductDetails(details: Map<String, ProductDetails>) {
        showcase.tariffs.forEach { tariff ->
            val instantPayment = tariff.instantPayment ?: return@forEach
            if (instantPayment.paymentType == GooglePlayPaymentType) {
                // A missing id is only logged, and that tariff keeps its old data. Micros are
                // divided by one million, so 2990000 gives 2.99.
                details[instantPayment.productId]?.let {
                    val price = it.getPriceAmountMicros2() / 1_000_000.toDouble()
                    instantPayment.detail(it.getPriceCurrencyCode2(), price, it.getFormattedPrice2())
                    log("Detailed InstantPayment: $instantPayment")
                }
                    ?: logError(
                        BillingException.DetailsException(
                            instantPayment.productId,
                            "Can't update tariff for productId"
                        )
                    )
            }
        }
        // Success is reported even when some ids had no details.
        notifySuccess()
    }

    private fun notifySuccess() {
        callback?.onSuccess(showcase)
        // Clearing the callback means any later report finds null and is dropped.
        callback = null
    }

    private fun notifyFailure(marketIssue: Boolean = false) {
        logWarning("Update failed")
        callback?.onFailure(marketIssue, showcase)
        callback = null
    }

}
