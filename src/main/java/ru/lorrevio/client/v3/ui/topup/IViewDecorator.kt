/*
 * Declares what a top-up screen variant must provide: labels, promo type ids, a quantity
 * formatter, styling for the payment description, and a settable listener for agreement links.
 * CoinsDecorator and VipDecorator implement it.
 */
package ru.lorrevio.client.v3.ui.topup

import android.content.res.Resources
import android.widget.TextView

import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.IProductAdapterResources

interface IViewDecorator {

    fun getPromoTypes(): List<Int>

    fun namePurchaseAction(res: Resources): String

    fun namePurchaseTitle(res: Resources): String

    fun buildRecourcer(res: Resources): IProductAdapterResources

    fun decorateNativePaymentDescription(view: TextView, paymentType: IInstantPayment.PaymentType)

    /**
     * Nullable. An implementation that builds links checks it at click time.
     */
    var agreementListener: AgreementListener?

    interface AgreementListener {
        fun openUserAgreement()
        fun openPrivacyPolicy()
    }
}
