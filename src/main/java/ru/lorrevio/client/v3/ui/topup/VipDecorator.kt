/*
 * Supplies the VIP top-up variant: labels, promo type ids and a formatter that counts days. For
 * Google Play payments it shows a description in which the user-agreement and privacy-policy
 * phrases become links. Clicks are forwarded through agreementListener, which callers set. While
 * it is null, clicks do nothing.
 */
package ru.lorrevio.client.v3.ui.topup

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.widget.TextView

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.withLinks
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.IProductAdapterResources
import unnamed.LinkClickListener
import unnamed.LinkSpec

class VipDecorator : IViewDecorator {

    override var agreementListener: IViewDecorator.AgreementListener? = null

    /**
     * A fixed list of promo type ids, returned in this order.
     */
    override fun getPromoTypes(): List<Int> = listOf(4, 8, 6, 7, 13, 9, 11, 14)

    override fun namePurchaseAction(res: Resources) = res.getString(R.string.showcase_buy_vip_button_title)

    override fun namePurchaseTitle(res: Resources) = res.getString(R.string.vip_activity_title_vip_disabled)

    /**
     * Uses the days plural, so 30 picks the form for 30 and prints 30.
     */
    override fun buildRecourcer(res: Resources) = object : IProductAdapterResources {
        override fun getProductQuantityString(amount: Int) =
            res.getQuantityString(R.plurals.plurals_days, amount, amount)

    }

    /**
     * Only GOOGLE_PLAY produces visible text. BANK_CARD and every other type hide the view.
     */
    override fun decorateNativePaymentDescription(view: TextView, paymentType: IInstantPayment.PaymentType) {
        when (paymentType) {
            IInstantPayment.PaymentType.BANK_CARD -> view.hide()
            IInstantPayment.PaymentType.GOOGLE_PLAY -> {
                // Without a movement method, the link spans in the text would still be drawn but
                // would not react to taps.
                view.movementMethod = LinkMovementMethod.getInstance()

                val baseText = view.resources.getString(R.string.vip_showcase_description_text)
                // Link index 0 is the user agreement, index 1 the privacy policy
                val linkListener: LinkClickListener = object : LinkClickListener {
                    override fun onLinkClick(index: Int) {
                        // The listener is looked up on each click rather than when the text is
                        // built, so a listener set later still works. Indices other than 0 and 1
                        // are ignored.
                        agreementListener?.also {
                            if (index == 0) it.openUserAgreement()
                            if (index == 1) it.openPrivacyPolicy()
                        }
                    }
                }
                // The order of the LinkSpec arguments sets the indices handled above; swapping
                // them swaps which page opens.
                val linkedText = baseText.withLinks(
                    linkListener,
                    LinkSpec(view.resources.getString(R.string.vip_showcase_description_user_agreement), false),
                    LinkSpec(view.resources.getString(R.string.vip_showcase_description_privacy_policy), false)
                )
                view.text = linkedText
                view.show()
            }
            else -> view.hide()
        }
    }
}
