/*
 * Open data holder for a showcase product's payment details. Profit defaults to 0 and description
 * to null, and toString shows only the amount and the price.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import ru.lorrevio.client.core_module.products.showcase.IInstantPayment

open class ShowcaseProductPaymentViewModel(
        open val id: String?,
        open val amount: Int,
        open val cost: Double,
        open val internalCurrency: Boolean,
        open val price: String,
        open val paymentType: IInstantPayment.PaymentType,
        open val profit: Int = 0,
        open val description: String? = null
) {

    override fun toString() = "ShowcaseViewProduct for amount of '$amount' for '$price'"
}
