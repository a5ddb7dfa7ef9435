/*
 * Declares one payment option: its type, product, price, currency, volume, profit and tariff
 * details, and whether it is native and chosen.
 */
package ru.lorrevio.client.core_module.products.payment

interface IPaymentType {

    @PaymentType
    fun getType(): String
    fun getProductId(): String
    fun getPrice(): Double
    fun getCurrency(): String
    fun getDescription(): String
    fun getVolume(): Int

    fun getProfit(): String

    fun getTariffDescription(): String

    fun getNative(): Boolean

    fun getTariffId(): Int

    fun getChoosen(): Boolean

    /**
     * Marks getType's string as a payment type; with SOURCE retention it is dropped from compiled
     * classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PaymentType
}
