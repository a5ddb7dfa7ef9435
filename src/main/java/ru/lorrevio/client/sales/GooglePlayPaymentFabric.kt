/*
 * Connects Google Play billing to the shared payment fabric. GOOGLE_PLAY payments get a
 * PlayPaymentProvider built on the billing repository, showcases get a PlayTariffUpdater, and
 * market checks get CheckGooglePlayAvailableInteractor; other payment types go to the base
 * PaymentProviderFabric. Each of these objects is given the list from createTests(), and
 * detailProducts checks that list for MARKET_DETAILS_ERROR before it does any work. detailProducts
 * loads details through SkuUpdater and passes them on only when every requested id was found.
 */
package ru.lorrevio.client.sales

import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.BaseTariffUpdater
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.core_module.products.payment.PaymentProviderFabric
import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase
import ru.lorrevio.client.repository_module.sales.OrderRepository
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.getFormattedPrice2

/**
 * billingRepository is the only constructor argument this class keeps for itself; salesController,
 * account and orderRepository are handed to the base fabric, and the overrides below read them
 * from there.
 */
class GooglePlayPaymentFabric @Inject constructor(
        private val billingRepository: GooglePlayBillingConnectionRepository,
        salesController: ServiceSalesController,
        account: IAccountGateway,
        analyticsManager: AnalyticsManager,
        orderRepository: OrderRepository
) : PaymentProviderFabric(salesController, account, orderRepository) {

    /**
     * This override declares a single test case, NO_TESTS.
     */
    override fun addTests(): List<BaseOrderPaymentProvider.TestCase> {
        return listOf(BaseOrderPaymentProvider.TestCase.NO_TESTS)
    }

    /**
     * GOOGLE_PLAY is always accepted here; any other type is decided by the base fabric's rule.
     */
    override fun canBeProvided(type: IPaymentProviderFabric.PaymentType): Boolean {
        return when (type) {
            IPaymentProviderFabric.PaymentType.GOOGLE_PLAY -> true
            else -> super.canBeProvided(type)
        }
    }

    override fun createPaymentProvider(
            orderId: String,
            serviceId: String,
            paymentType: IPaymentProviderFabric.PaymentType,
            volume: Long,
            productId: String?,
            renewable: Boolean
    ): BaseOrderPaymentProvider? {
        log("Crate new payment provider for #$orderId '$serviceId' [$volume]. PaymentType=$paymentType")
        return when (paymentType) {
            IPaymentProviderFabric.PaymentType.GOOGLE_PLAY -> {
                // A null productId makes this branch return null, so a Google Play payment with no
                // product id gets no provider. The provider is given paymentType.type rather than
                // the enum itself.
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
                        createTests()
                ) }
            }
            else -> super.createPaymentProvider(orderId, serviceId, paymentType, volume, productId, renewable)
        }
    }

    override fun <Product : IProduct, ShowCase : IServiceShowcase<Product>> createTariffUpdater(showcase: ShowCase):
            BaseTariffUpdater<Product, ShowCase> {
        // A new updater is built on each call, so the callback and sku list it stores are never
        // shared between showcases.
        return PlayTariffUpdater(billingRepository, showcase, createTests())
    }

    override fun createMarketAvailableInteractor(): CheckMarketAvailableInteractor =
        CheckGooglePlayAvailableInteractor(billingRepository, createTests())

    /**
     * The results follow the order of the requested products list, not the order of the loaded
     * map.
     */
    override fun detailProducts(products: List<String>, callback: IPaymentProviderFabric.ProductsCallback) {
        // Test case simulating a failure to load product details from the market
        if (createTests().any { t -> t == BaseOrderPaymentProvider.TestCase.MARKET_DETAILS_ERROR }) {
            // The simulated failure returns before SkuUpdater is created, so no billing request is
            // made.
            errorLog(this, "Billing", "detailProducts.TestCaseError")
            callback.onError()
            return
        }

        // false is passed in the slot where PlayTariffUpdater passes showcase.renewable.
        val updater = SkuUpdater(products, billingRepository, false, createTests())
        updater.update(object : SkuUpdater.UpdateCallback {
            override fun onError() {
                // Here `this` is the anonymous SkuUpdater.UpdateCallback, not the fabric.
                errorLog(this, "Billing", "detailProducts.onError")
                callback.onError()
            }

            override fun onDetailsLoaded(skus: Map<String, ProductDetails>) {
                debug(this, "Billing", "Products updated. There is ${skus.size} skus")
                val list = mutableListOf<IPaymentProviderFabric.ProductDetails>()
                    // Ids that are missing from the loaded map are skipped. For example, if a, b
                    // and c are requested and only a and c load, the list holds two entries in the
                    // order a, c.
                    products.forEach { sku ->
                        skus[sku]?.let {
                            list.add(object : IPaymentProviderFabric.ProductDetails {
                                override val productId = it.productId
                                // A missing formatted price becomes an empty string, not null.
                                override val price = it.getFormattedPrice2().orEmpty()
                                override val description: String = it.description
                            })
                        }
                    }
                // Partial results are never delivered: 3 requested and 2 found means the sizes
                // differ and onError is called. A duplicated id such as [a, a] adds its details
                // twice, so the sizes still match.
                if (products.size == list.size) {
                    callback.onDetails(list)
                    return
                }
                callback.onError()
            }
        })
    }
}
