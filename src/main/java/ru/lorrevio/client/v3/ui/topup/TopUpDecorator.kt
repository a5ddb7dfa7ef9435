package ru.lorrevio.client.v3.ui.topup

import android.content.res.Resources
import android.widget.TextView

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.IProductAdapterResources
import ru.lorrevio.client.v2.view.show

/**
 * Texts and promos of ChargeAccountShowcaseFragment for one kind of product, taken from the
 * showcase decorator of that product ([CoinsDecorator] for top-up, [VipDecorator] for VIP).
 */
abstract class TopUpDecorator(private val viewDecorator: IViewDecorator) {

    /** Actions the decorator's texts offer: primary is the user agreement, secondary the privacy policy. */
    interface DecoratorListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    fun availablePromos(): List<Int> = viewDecorator.getPromoTypes()

    /** The wording of the product list's amounts (coins or VIP days). */
    fun productResources(res: Resources): IProductAdapterResources = viewDecorator.buildRecourcer(res)

    fun attachListener(listener: DecoratorListener) {
        viewDecorator.agreementListener = object : IViewDecorator.AgreementListener {
            override fun openUserAgreement() = listener.onPrimaryAction()
            override fun openPrivacyPolicy() = listener.onSecondaryAction()
        }
    }

    fun purchaseButtonText(
        res: Resources,
        paymentType: ShowcaseProduct.PaymentType,
        tariffType: ITariff.Type?,
        price: String,
        promoEnabled: Boolean
    ): String {
        val action = viewDecorator.namePurchaseAction(res)
        return if (price.isEmpty()) action else "$action $price"
    }

    /**
     * The description of the selected product's payment type; a product with an advanced
     * description shows the advanced payment text instead, which opens it on click.
     */
    fun bindDescription(
        view: TextView,
        paymentType: ShowcaseProduct.PaymentType,
        tariffType: ITariff.Type?,
        promoEnabled: Boolean,
        isHighlighted: Boolean,
        hasAdvancedDescription: Boolean,
        onAdvancedRequest: () -> Unit
    ) {
        if (hasAdvancedDescription) {
            view.text = view.resources.getString(R.string.billing_list_advanced_payment_description)
            view.setOnClickListener { onAdvancedRequest() }
            view.show()
            return
        }
        view.setOnClickListener(null)
        val instantType = IInstantPayment.PaymentType.values().firstOrNull { it.type == paymentType.typeName }
        if (instantType != null) {
            viewDecorator.decorateNativePaymentDescription(view, instantType)
        } else {
            view.hide()
        }
    }
}
