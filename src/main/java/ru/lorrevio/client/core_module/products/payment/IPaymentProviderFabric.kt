package ru.lorrevio.client.core_module.products.payment

import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase

/**
 * Makes the payment provider for an order of a given payment type, the tariff updater of a
 * showcase, and loads the store's details of products.
 */
interface IPaymentProviderFabric {

    /**
     * Payment types with the server's names of them (as `IInstantPayment.PaymentType` names them);
     * ADVANCED is paid in advance, outside the app.
     */
    enum class PaymentType(val type: String) {
        GOOGLE_PLAY("GooglePlay"),
        APP_GALLERY("HuaweiStore"),
        BANK_CARD("BankCards"),
        SBP("SbpNspk"),
        COINS("Coins"),
        ADVANCED("Advanced")
    }

    interface ProductDetails {
        val productId: String
        val price: String
        val description: String
    }

    interface ProductsCallback {
        fun onDetails(details: List<ProductDetails>)
        fun onError()
    }

    fun canBeProvided(type: PaymentType): Boolean

    /**
     * Null when no provider serves the payment type.
     */
    fun createPaymentProvider(
        orderId: String,
        serviceId: String,
        paymentType: PaymentType,
        volume: Long,
        productId: String?,
        renewable: Boolean
    ): BaseOrderPaymentProvider?

    fun <Product : IProduct, ShowCase : IServiceShowcase<Product>> createTariffUpdater(showcase: ShowCase): BaseTariffUpdater<Product, ShowCase>

    fun detailProducts(products: List<String>, callback: ProductsCallback)

    /**
     * Checks whether the store this fabric pays through can be used now.
     */
    fun createMarketAvailableInteractor(): CheckMarketAvailableInteractor
}
