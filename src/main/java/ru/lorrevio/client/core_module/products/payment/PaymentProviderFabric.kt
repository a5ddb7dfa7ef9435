/*
 * Builds payment providers for coin and bank-card payments, and canBeProvided reports true for
 * exactly those two types. createPaymentProvider picks the provider by type and returns null for
 * any other type. Both providers it builds settle through their callbacks at once. Tariff updaters
 * return the showcase unchanged, product detail requests fail straight to onError, and the market
 * check answers UNDEFINED. The class and its overrides are open, so a subclass can replace any of
 * these, and addTests as well.
 */
package ru.lorrevio.client.core_module.products.payment

import javax.inject.Inject

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.BANK_CARD
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.COINS
import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase
import ru.lorrevio.client.repository_module.sales.OrderRepository
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

open class PaymentProviderFabric @Inject constructor(val salesController: ServiceSalesController,
                                                     val account: IAccountGateway,
                                                     val orderRepository: OrderRepository) : IPaymentProviderFabric {

    /**
     * Uses the runtime class, so a subclass named Foo logs under "[Billing] Foo" rather than this
     * class's name.
     */
    fun getLogTag(): String {
        return "[Billing] " + this::class.java.simpleName
    }

    fun log(message: String) {
        LogHelper.d(getLogTag(), message)
    }

    /**
     * Open hook; this base returns a one-item list holding only NO_TESTS, the same result as
     * createTests, which subclasses cannot override.
     */
    open fun addTests(): List<BaseOrderPaymentProvider.TestCase> {
        val updated = listOf(BaseOrderPaymentProvider.TestCase.NO_TESTS)
        return updated;
    }

    fun createTests(): List<BaseOrderPaymentProvider.TestCase> {
        return listOf(BaseOrderPaymentProvider.TestCase.NO_TESTS)
    }

    override fun canBeProvided(type: IPaymentProviderFabric.PaymentType): Boolean {
        // Keep in step with createPaymentProvider: the types that return true here are exactly the
        // ones it builds.
        when (type) {
            COINS, BANK_CARD -> return true
            else -> return false
        }
    }

    /**
     * Create specific Payment Provider.
     */
    override fun createPaymentProvider(orderId: String, serviceId: String, paymentType: IPaymentProviderFabric.PaymentType,
                                       volume: Long, productId: String?, renewable: Boolean): BaseOrderPaymentProvider? {
        log("Crate new payment provider for #$orderId '$serviceId' [$volume]")

        when (paymentType) {
            COINS -> {
                // paymentType.type gives the string form that the provider receives.
                return CoinsPaymentProvider(orderId, serviceId, paymentType.type, volume)
            }
            BANK_CARD -> {
                // renewable is forwarded only here; productId is used by neither branch.
                return BankCardInstantPaymentProvider(orderId, serviceId, paymentType.type, volume, renewable)
            }
            else -> {}
        }

        // Reached for every type other than COINS and BANK_CARD, which are also the types for
        // which canBeProvided returns false.
        return null
    }

    override fun <Product : IProduct, ShowCase : IServiceShowcase<Product>> createTariffUpdater(showcase: ShowCase): BaseTariffUpdater<Product, ShowCase> {
        // Any showcase passes through unchanged, because the base updater calls onUpdated with it
        // directly.
        return BaseTariffUpdater<Product, ShowCase>(showcase)
    }

    override fun detailProducts(products: List<String>, callback: IPaymentProviderFabric.ProductsCallback) {
        // Logs an IllegalArgumentException rather than throwing it, then reports failure without
        // looking at the product list.
        errorLog(this, IllegalArgumentException("Must be implemented for native payment"))
        callback.onError()
    }

    /**
     * This fabric pays through no store of its own, so the market check has nothing to tell.
     */
    override fun createMarketAvailableInteractor(): CheckMarketAvailableInteractor =
        object : CheckMarketAvailableInteractor() {
            override fun checkMarketAvailable(callback: (CheckMarketAvailableInteractor.MarketCheckResult) -> Unit) {
                callback(CheckMarketAvailableInteractor.MarketCheckResult.UNDEFINED)
            }
        }
}
