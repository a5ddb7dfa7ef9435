/*
 * Defines the contract with a store billing backend: loading product prices by id through a
 * callback, checking market availability, building showcase sources, and creating an order payment
 * provider for a chosen payment type. Payment types are keyed by string, with seven fixed objects
 * and a custom wrapper for any other string.
 */
package unnamed

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

interface BillingGateway {

    /**
     * Загрузка списка предметов в магазине
     */
    fun loadProductDetails(products: List<String>, renewable: Boolean, callback: MarketCallback)

    /**
     * Проверка доступности платежной системы используемой маркетом на устройстве
     */
    val marketAvailableInteractor: CheckMarketAvailableInteractor

    /**
     * Создание интерактора получения списка платежных услуг
     */
    fun <Product : TariffOwner, ShowCase : OrderShowcase<Product>> createShowCaseSource(showcase: ShowCase): ShowCaseSource<Product, ShowCase>

    interface MarketCallback {
        /**
         * Метод, отображающий результаты получения списка предметов
         */
        fun onProductDetails(details: List<ProductDetails>)

        /**
         * Метод получения ошибки загрузки данных
         */
        fun onError()
    }

    interface ProductDetails {
        val productId: String
        val price: String
    }

    /**
     * The private constructor limits subclasses to the ones nested here, so every instance is one
     * of the seven objects or a CustomPayment.
     */
    abstract class PaymentType private constructor(val type: String) {
        companion object {
            fun fromType(type: String): PaymentType {
                val types = listOf(
                    GooglePlayPayment,
                    HuaweiStorePayment,
                    BankCardsPayment,
                    SbpNspkPayment,
                    CoinsPayment,
                    MobileIdPayment,
                    AdvancedPayment
                )

                // Matching is exact and case-sensitive, so "Coins" yields CoinsPayment while
                // "coins" or any unknown string yields a new CustomPayment carrying it; the result
                // is never null.
                return types.firstOrNull { it.type == type } ?: CustomPayment(type)
            }
        }

        object GooglePlayPayment : PaymentType("GooglePlay")
        object HuaweiStorePayment : PaymentType("HuaweiStore")
        object BankCardsPayment : PaymentType("BankCards")
        object SbpNspkPayment : PaymentType("SbpNspk")
        object CoinsPayment : PaymentType("Coins")
        object MobileIdPayment : PaymentType("MobileId")
        object AdvancedPayment : PaymentType("Advanced")
        /**
         * No equals is defined, so two CustomPayment instances built from the same string are
         * different objects under ==; compare their type strings instead.
         */
        class CustomPayment(type: String) : PaymentType(type)
    }

    /**
     * Создание поставщика оплаты заказа
     */
    fun createOrderPaymentProvider(
        orderId: String,
        serviceId: String,
        paymentType: PaymentType,
        volume: Long,
        productId: String?,
        renewable: Boolean
    ): BaseOrderPaymentProvider?

    fun isPaymentTypeAvailable(type: PaymentType, isRawProduct: Boolean): Boolean
}
