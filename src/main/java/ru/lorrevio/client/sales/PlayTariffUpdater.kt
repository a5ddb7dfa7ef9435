/*
 * Fills in store prices for a showcase's Google Play tariffs. updateTariffs picks tariffs whose
 * instant payment uses GooglePlayPaymentType, collects their non-blank product ids and asks
 * SkuUpdater for details. When the details arrive, applyPriceDetails writes the currency, the
 * numeric price and the formatted price into each matching instant payment, then reports the
 * showcase. The caller's callback waits in a field between request and reply and is cleared after
 * onUpdated or onError, so each stored callback is called at most once.
 */
package ru.lorrevio.client.sales

import com.android.billingclient.api.ProductDetails
import ru.lorrevio.client.billing.BillingException
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.BaseTariffUpdater
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase
import unnamed.getFormattedPrice2
import unnamed.getPriceAmountMicros2
import unnamed.getPriceCurrencyCode2

class PlayTariffUpdater<Product : IProduct,
        ShowCase : IServiceShowcase<Product>>(val playController: GooglePlayBillingConnectionRepository,
                                showcase: ShowCase,
                                val tests: List<BaseOrderPaymentProvider.TestCase> =
                                        listOf(BaseOrderPaymentProvider.TestCase.NO_TESTS)) :
        BaseTariffUpdater<Product, ShowCase>(showcase) {

    private var skus: List<String>? = null
    /**
     * Non-null only while an update is pending. A second updateTariffs call made before the reply
     * replaces it, and the first caller is never answered.
     */
    private var callback: Callback<ShowCase>? = null

    override fun updateTariffs(callback: Callback<ShowCase>) {
        log("Update showcase tariffs...")
        // The first filter removes tariffs with a null instantPayment, so the second filter can
        // dereference it with !!.
        val playProducts = showcase.tariffs.filter{ t -> t.instantPayment!=null }
                .filter { t -> t.instantPayment!!.paymentType == ShowcaseProduct.PaymentType.GooglePlayPaymentType }
        log("There is ${playProducts.size} tariffs to update")
        // With no Google Play tariffs, the showcase is returned unchanged right away and no
        // callback is stored.
        if (playProducts.isEmpty()) {
            log("Nothing to update. Return")
            callback.onUpdated(showcase)
            return
        }

        this.callback = callback

        // A null productId maps to an empty string and is then filtered out, so this list can be
        // empty even when playProducts is not; it is still passed to SkuUpdater.
        skus = playProducts.map { t -> t.instantPayment?.productId ?: "" }
                .filter { skuId: String -> skuId.isNotBlank() }
        log("Update for skus: ${skus?.joinToString() ?: "null"}")

        skus?.let {
            SkuUpdater(it, playController, showcase.renewable, tests).update(updateCallback)
        } ?: failUpdate()
    }

    /**
     * As a property initializer, this runs at construction, so the object exists before any update
     * can use it.
     */
    private val updateCallback = object : SkuUpdater.UpdateCallback {
        override fun onError() {
            log("On sku update failed")
            failUpdate()
        }

        override fun onDetailsLoaded(skus: Map<String, ProductDetails>) {
            log("On skus updated: $skus")
            applyPriceDetails(skus)
        }
    }

    /**
     * Walks every tariff, not just the requested ids, and matches each one by productId in the
     * loaded map.
     */
    private fun applyPriceDetails(skus: Map<String, ProductDetails>) {
        for (tariff in showcase.tariffs) {
            tariff.instantPayment?.let {
                if (it.paymentType != ShowcaseProduct.PaymentType.GooglePlayPaymentType) {
                    return@let
                }
                val details = skus[it.productId]
                if (details != null) {
                    // priceAmountMicros is in millionths. For example, 4990000 becomes 4.99.
                    val price: Double = details.getPriceAmountMicros2() / 1000000.0
                    // A missing currency code becomes an empty string.
                    val currency: String = details.getPriceCurrencyCode2().orEmpty()
                    it.detail(currency, price.toDouble(), details.getFormattedPrice2())
                    log("Detailed InstantPayment: $it")
                    return@let
                }
                // A Google Play tariff with no loaded details is only logged and left undetailed;
                // the whole update does not fail.
                logt(BillingException.SkuDetailsException(
                        it.productId, "Can't update tariff for sku"))
            }
        }
        // Reached even if no tariff was detailed, so the caller gets onUpdated rather than
        // onError.
        finishUpdate()
    }

    /**
     * Clearing the callback after onError means a later reply cannot report to the same caller
     * again.
     */
    private fun failUpdate() {
        loge("Update failed")
        callback?.onError()
        callback = null
    }

    private fun finishUpdate(){
        callback?.onUpdated(showcase)
        callback = null
    }

}
