/*
 * Converts a loaded top-up or VIP showcase into the ViewShowcase the view displays, building one
 * ShowcaseViewProduct per showcase product and choosing a product to preselect. Cost, currency,
 * price, payment type and tariff type come from the showcase's own per-product getters, while the
 * order id, service id, advanced payment flag and notice are copied as they are.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter

import ru.lorrevio.client.v3.mvp.topup.presenter.ChargeAccountSaleFlowsStrategy.ViewShowcase

import unnamed.AppLog
import unnamed.ProductShowcaseCallback
import unnamed.ShowcaseViewProduct
import unnamed.TopUpShowcase
import unnamed.logThrowable

class ShowcaseMappers {

    @Suppress("DEPRECATION")
    companion object ShowcaseMapper {
        private fun logMessage(message: String) {
            AppLog.verbose(ShowcaseMapper::class.java.simpleName + " [Billing]", message)
        }

        /**
         * Top-up products use coins as their amount and do not set trialDays or popular.
         */
        fun toViewShowcase(newShowcase: TopUpShowcase): ViewShowcase {
            logMessage("Topup showcase loaded: $newShowcase")

            val mappedProducts = newShowcase.products

            // An empty product list is only reported; mapping continues and yields an empty list
            // with no default product.
            if (mappedProducts.isNullOrEmpty()) {
                logThrowable(IllegalStateException("Empty products collection"))
            }

            val viewProducts = arrayListOf<ShowcaseViewProduct>()
            var defaultProduct: ShowcaseViewProduct? = null

            // profit falls back to 0 when a product has no tariff, while the other tariff fields
            // stay null.
            newShowcase.products.forEach { product ->
                val productViewData = ShowcaseViewProduct(
                        id = product.id,
                        amount = product.coins,
                        cost = newShowcase.getProductCost(product),
                        internalCurrency = newShowcase.internalPayment(product),
                        price = newShowcase.getProductPrice(product),
                        paymentType = newShowcase.getProductPaymentType(product),
                        profit = product.tariff?.profit ?: 0,
                        description = product.tariff?.payment?.description,
                        tariffType = newShowcase.getProductTariffType(product),
                        trialPrice = product.tariff?.trialPrice,
                        paymentFlowDescription = product.tariff?.paymentFlowDescription
                )
                viewProducts.add(productViewData)
                // Each flagged product overwrites the previous choice, so the last default wins:
                // with products two and four flagged, the fourth is preselected; with none
                // flagged, defProduct stays null.
                if (product.tariff?.default == true) {
                    defaultProduct = viewProducts.lastOrNull()
                }
            }

            // One view product is built per showcase product, so the two counts logged here match.
            logMessage("ShowcaseProducts: ${newShowcase.products.size} == ViewProducts: ${viewProducts.size}")

            val orderId = newShowcase.orderId
            val serviceId = newShowcase.serviceId
            val advancedPaymentAvailable = newShowcase.advancedPaymentAllowed()
            val notice = newShowcase.nativePaymentIssueNotice

            return ViewShowcase(viewProducts, defaultProduct, orderId, serviceId, advancedPaymentAvailable, notice)
        }

        fun toVipViewShowcase(newShowcase: ProductShowcaseCallback): ViewShowcase {
            logMessage("Vip subscription showcase loaded: $newShowcase")
            logMessage("Products: ${newShowcase.products}")

            val mappedProducts = newShowcase.products

            if (mappedProducts.isNullOrEmpty()) {
                logThrowable(IllegalStateException("Empty products collection"))
            }

            val viewProducts = arrayListOf<ShowcaseViewProduct>()

            // amount carries days here, which is what
            // ChargeAccountSaleFlowsStrategy.purchaseProduct matches for VIP offers. A product
            // counts as popular when its trial is non-zero, and a missing trial counts as zero.
            newShowcase.products.forEach { product ->
                val productViewData = ShowcaseViewProduct(
                        id = product.id,
                        amount = product.days,
                        cost = newShowcase.getProductCost(product),
                        internalCurrency = newShowcase.internalPayment(product),
                        price = newShowcase.getProductPrice(product),
                        paymentType = newShowcase.getProductPaymentType(product),
                        profit = product.tariff?.profit ?: 0,
                        description = product.tariff?.payment?.description,
                        trialDays = product.tariff?.trial,
                        popular = (product.tariff?.trial ?: 0) != 0,
                        tariffType = newShowcase.getProductTariffType(product),
                        trialPrice = product.tariff?.trialPrice,
                        paymentFlowDescription = product.tariff?.paymentFlowDescription
                )
                viewProducts.add(productViewData)
            }
            // The first popular product is preselected, otherwise the first product: with trials
            // 0, 7 and 3 the second product is chosen.
            val popularProduct = viewProducts.find { it.popular } ?: viewProducts.first()

            logMessage("ShowcaseProducts: ${newShowcase.products.size} == ViewProducts: ${viewProducts.size}")

            val orderId = newShowcase.orderId
            val serviceId = newShowcase.serviceId
            val advancedPaymentAvailable = newShowcase.advancedPaymentAllowed()
            val notice = newShowcase.nativePaymentIssueNotice

            return ViewShowcase(viewProducts, popularProduct, orderId, serviceId, advancedPaymentAvailable, notice)
        }
    }
}
