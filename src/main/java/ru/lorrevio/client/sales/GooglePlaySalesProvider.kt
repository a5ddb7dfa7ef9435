/*
 * Plugs Google Play into the generic billing payment factory. It hands out Google Play-backed
 * showcase sources, payment providers, product-detail loading and market availability checks, and
 * defers other payment types to the base class. Each of these builds its collaborators fresh,
 * sharing the one billingRepository and a snapshot of the current test cases. Product details are
 * fetched by SkuUpdater, whose raw id-to-details map DetailsCallback checks for completeness
 * before passing typed items to the market callback.
 */
package ru.lorrevio.client.sales

import com.android.billingclient.api.ProductDetails
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider.TestCase
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.AccountGateway
import unnamed.AppSettings
import unnamed.BillingGateway
import unnamed.BillingPaymentProviderFactory
import unnamed.OrderRepository
import unnamed.ShowCaseSource
import unnamed.TariffOwner
import unnamed.getFormattedPrice2
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

class GooglePlaySalesProvider(
    private val billingRepository: GooglePlayBillingConnectionRepository,
    salesController: ServiceSalesController,
    account: AccountGateway,
    private val appSettings: AppSettings,
    orderRepository: OrderRepository
) : BillingPaymentProviderFactory(salesController, account, orderRepository) {

    /**
     * Adapts SkuUpdater's map-based callback to BillingGateway.MarketCallback. It keeps the
     * requested id list so completeness can be checked.
     */
    class DetailsCallback(
        private val products: List<String>,
        private val callback: BillingGateway.MarketCallback
    ) : SkuUpdater.UpdateCallback {

        class ProductItem(details: ProductDetails) : BillingGateway.ProductDetails {

            override val productId: String = details.productId
            /**
             * A null formatted price becomes an empty string, since price is non-null.
             */
            override val price: String = details.getFormattedPrice2().orEmpty()
            private val description: String = details.description

        }

        override fun onDetailsLoaded(idToDetailMap: Map<String, ProductDetails>) {
            logVerboseGroup(this, "Billing", "Products updated. There is ${idToDetailMap.size} productIds")
            val items = ArrayList<ProductItem>()
            // Items are collected in the order of the requested ids, not the map's order. Ids
            // absent from the map are skipped.
            products.forEach {id ->
                idToDetailMap[id]?.let {details ->
                    items.add(ProductItem(details))
                }
            }
            // The request succeeds only if every requested id has details. For products [a, b] and
            // a map holding only a, items has size 1, not 2, so onError is called.
            if (products.size == items.size) {
                callback.onProductDetails(items)
            } else{
                callback.onError()
            }
        }

        override fun onError() {
            logDebugGroup(this, "Billing", "detailProducts.onError")
            callback.onError()
        }

    }

    override fun <Product : TariffOwner, ShowCase : OrderShowcase<Product>> createShowCaseSource(
        showcase: ShowCase
    ): ShowCaseSource<Product, ShowCase> {
        return PlayTariffUpdater(
            billingRepository,
            showcase,
            testCases
        );
    }

    override fun createOrderPaymentProvider(
        orderId: String,
        serviceId: String,
        paymentType: BillingGateway.PaymentType,
        volume: Long,
        productId: String?,
        renewable: Boolean
    ): BaseOrderPaymentProvider? {
        logMessage("Crate new payment provider for #$orderId '$serviceId' [$volume]. PaymentType=$paymentType")
        return if (paymentType == BillingGateway.PaymentType.GooglePlayPayment) {
            // For Google Play payments, a null productId yields a null provider rather than
            // falling back to the base class.
            productId?.let { PlayPaymentProvider(
                salesController,
                billingRepository,
                account,
                it,
                orderRepository,
                orderId,
                serviceId,
                paymentType.type,
                volume,
                renewable,
                testCases
            ) }
        } else {
            super.createOrderPaymentProvider(
                orderId,
                serviceId,
                paymentType,
                volume,
                productId,
                renewable
            )
        }
    }

    override fun loadProductDetails(
        products: List<String>,
        renewable: Boolean,
        callback: BillingGateway.MarketCallback
    ) {
        SkuUpdater(products, billingRepository, renewable, testCases).update(
            DetailsCallback(
                products,
                callback
            )
        )
    }

    override fun isPaymentTypeAvailable(
        type: BillingGateway.PaymentType,
        isRawProduct: Boolean
    ): Boolean {
        return if (type == BillingGateway.PaymentType.GooglePlayPayment) {
            // Google Play is offered only for non-raw products; other payment types are decided by
            // the base class.
            !isRawProduct
        } else {
            super.isPaymentTypeAvailable(type, isRawProduct)
        }
    }

    /**
     * A new interactor is created on every read, each picking up the test cases current at that
     * moment.
     */
    override val marketAvailableInteractor: CheckGooglePlayAvailableInteractor
        get() = CheckGooglePlayAvailableInteractor(billingRepository, testCases)

    /**
     * Re-read from appSettings on every access. toList returns a new list, so objects built with
     * it keep the test cases as they were when created.
     */
    private val testCases: List<TestCase>
        get() = appSettings.testCases.toList()
}
