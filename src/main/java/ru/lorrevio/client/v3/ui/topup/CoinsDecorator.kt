/*
 * Supplies the coin top-up variant of IViewDecorator: the buy and title labels, a fixed list of
 * promo type ids, a coins plural formatter and a description for each payment type. Callers get
 * all text from the Resources or view they pass in.
 */
package ru.lorrevio.client.v3.ui.topup

import android.content.res.Resources
import android.widget.TextView

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.IProductAdapterResources

class CoinsDecorator : IViewDecorator {

    /**
     * Kept only to satisfy the interface; nothing in this class reads it.
     */
    override var agreementListener: IViewDecorator.AgreementListener? = null

    override fun getPromoTypes(): List<Int> = listOf(10, 0, 2, 12, 1)

    override fun namePurchaseAction(res: Resources) = res.getString(R.string.button_buy)

    override fun namePurchaseTitle(res: Resources) = res.getString(R.string.get_coins)

    /**
     * The returned object captures res. The amount is passed twice: once to choose the plural form
     * and once as the format argument, so for 5 both the form and the printed number come from 5.
     */
    override fun buildRecourcer(res: Resources) = object : IProductAdapterResources {
        override fun getProductQuantityString(amount: Int) =
            res.getQuantityString(R.plurals.plurals_get_coins, amount, amount)

    }

    /**
     * Only BANK_CARD and GOOGLE_PLAY set text and call show(). Any other type calls hide() and
     * leaves whatever text the view already had.
     */
    override fun decorateNativePaymentDescription(view: TextView, paymentType: IInstantPayment.PaymentType) {
        when (paymentType) {
            IInstantPayment.PaymentType.BANK_CARD -> {
                view.text = view.resources.getString(R.string.payment_type_bank_card_description)
                view.show()
            }
            IInstantPayment.PaymentType.GOOGLE_PLAY -> {
                view.text = view.resources.getString(R.string.payment_type_google_play_description)
                view.show()
            }
            else -> view.hide()
        }
    }
}
