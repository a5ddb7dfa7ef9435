/*
 * Fills a TextView under the VIP payment button with store-specific legal text whose embedded
 * links call back into a TariffPurchaseView.ActionCallbacks set through setListener.
 * bindPaymentButton chooses the text and links by payment type (Google Play, Huawei, or card-like
 * types) and hides the view for anything else. Click handlers read the listener at click time, so
 * a listener set after binding still receives clicks, and with none set a click does nothing. The
 * class also supplies the day-plural price formatter and the purchase button caption.
 */
package unnamed

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.widget.TextView
import java.util.Objects
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct.PaymentType

/**
 * Биндер для отображения описания с различными ссылками под кнопкой оплаты.
 */
class VipPaymentDescriptionBinder : TariffPurchaseView {

    override val enabled: Boolean = true

    /**
     * A new list is built on every read.
     */
    override val availableSteps: List<Int>
        get() = listOf(4, 8, 6, 7, 13, 9, 11, 14, 15, 17)

    private var listener: TariffPurchaseView.ActionCallbacks? = null


    override fun bindPaymentButton(
        view: TextView,
        paymentType: PaymentType,
        tariffType: ITariff.Type?,
        withAdvancedPayment: Boolean,
        isTrial: Boolean,
        isTrialWithPrice: Boolean,
        paymentFlowDescription: String?,
        onAnotherPayment: () -> Unit
    ) {

        if (paymentType == PaymentType.GooglePlayPaymentType) {
            var googleDescription =

                if (isTrial) view.resources.getString(R.string.vip_showcase_trial_description_text) else
                    view.resources.getString(R.string.vip_showcase_description_text)

            // The order of this list matters: link indexes 0, 1 and 2 trigger onCancel, onConfirm
            // and onAnotherPayment below.
            val linkInfoList = mutableListOf(
                LinkInfo(Objects.requireNonNull(view.resources.getString(R.string.vip_showcase_description_user_agreement))),
                LinkInfo(Objects.requireNonNull(view.resources.getString(R.string.vip_showcase_description_offer_rules)))
            )

            if (withAdvancedPayment) {
                // Appends a third positional placeholder for the optional another-payment link
                // added next, which becomes index 2.
                googleDescription += "\n%3\$s."
                linkInfoList.add(LinkInfo(Objects.requireNonNull(view.resources.getString(R.string.payment_type_another))))
            }

            view.movementMethod = LinkMovementMethod.getInstance()
            view.text = applyClickableLinks(
                googleDescription,
                object : OnIndexSelectedListener {
                    override fun onItemSelected(index: Int) {
                        listener?.run {

                            if (index == 0) onCancel()
                            if (index == 1) onConfirm()
                            if (index == 2) onAnotherPayment()
                        }
                    }

                },
                *linkInfoList.toTypedArray()
            )

            setVisible(view)
        } else if (paymentType == PaymentType.HuaweiStorePaymentType) {
            //нам необходимо добавить описание AppGallery
            var appGalleryDescription = view.resources.getString(R.string.payment_type_app_gallery_description)
            // With advanced payment, the another-payment link is added first at index 0 and the
            // agreement link second; otherwise the agreement link is the only one, at index 0.
            val linkInfoList = mutableListOf<LinkInfo>()

            appGalleryDescription += "."
            if (withAdvancedPayment) {
                linkInfoList.add(LinkInfo(Objects.requireNonNull(view.resources.getString(R.string.payment_type_another))))
                appGalleryDescription += " %s."
            }

            // The agreement placeholder always comes last, after a blank line.
            appGalleryDescription += "\n\n%s"
            val vipAgreementTitle = view.resources.getString(R.string.user_agreement_vip_title)
            linkInfoList.add(LinkInfo(Objects.requireNonNull(vipAgreementTitle)))

            view.movementMethod = LinkMovementMethod.getInstance()
            view.text = applyClickableLinks(
                appGalleryDescription,
                AgreementLinkListener(withAdvancedPayment, onAnotherPayment, this),
                *linkInfoList.toTypedArray()
            )

            setVisible(view)
            return
        } else if (paymentType == PaymentType.BankCardsPaymentType
            || paymentType == PaymentType.AlternativeCardPaymentType
            || paymentType is PaymentType.UnknownPaymentType
        ) {
            view.movementMethod = LinkMovementMethod.getInstance()
            // Priced trials get two links, with index 0 calling onCancel and index 1 calling
            // onConfirm; other card cases get one agreement link whose click always confirms.
            if (isTrial && isTrialWithPrice) {
                val bankCarDescription = view.resources.getString(R.string.vip_showcase_trial_bank_card_description_text)
                view.text = applyClickableLinks(
                    bankCarDescription, object : OnIndexSelectedListener {

                        override fun onItemSelected(index: Int) {
                            listener?.let {
                                if (index == 0) it.onCancel()
                                else if (index == 1) it.onConfirm()
                            }
                        }
                    },
                    LinkInfo(Objects.requireNonNull(view.resources.getString(R.string.vip_showcase_description_user_agreement))),
                    LinkInfo(Objects.requireNonNull(view.resources.getString(R.string.vip_showcase_description_offer_rules))))

            } else {
                val bankCarDescription = view.resources.getString(R.string.vip_showcase_bank_card_description_text)
                view.text = applyClickableLinks(
                    bankCarDescription, object : OnIndexSelectedListener {

                        override fun onItemSelected(index: Int) {
                            listener?.let {
                                it.onConfirm()
                            }
                        }
                    },
                    LinkInfo(Objects.requireNonNull(view.resources.getString(R.string.user_agreement_vip_title)))
                )
            }

            setVisible(view)
        } else {
            // Payment types outside the handled ones, such as coins, hide the description.
            setGone(view)
        }
    }

    /**
     * Replacing or clearing the callbacks also affects links already bound, since the handlers
     * read this field when clicked.
     */
    override fun setListener(callbacks: TariffPurchaseView.ActionCallbacks?) {
        listener = callbacks
    }

    override fun createPriceFormatter(res: Resources): AmountFormatter {
        return DaysPluralFormatter(res)
    }

    override fun formatPriceText(
        res: Resources,
        paymentType: PaymentType,
        tariffType: ITariff.Type?,
        priceString: String,
        withAdvancedPayment: Boolean
    ): String {
        // For example, an INSTANT tariff without advanced payment and not paid in coins gets the
        // subscribe title with the price. Coins, advanced payment or any other tariff type get the
        // generic buy title.
        return if (tariffType == ITariff.Type.INSTANT &&
            !withAdvancedPayment && paymentType != PaymentType.CoinsPaymentType
        ) {
            res.getString(R.string.mobile_payment_subscribe_button_title, priceString)
        } else {
            res.getString(R.string.showcase_buy_vip_button_title)
        }
    }

    private class DaysPluralFormatter(private val resources: Resources): AmountFormatter {
        override fun format(amount: Int): String {
            // The amount both selects the plural form and fills the format argument, so format(3)
            // picks the plural for 3 and inserts 3.
            return resources.getQuantityString(R.plurals.plurals_days, amount, amount)
        }

    }

    private class AgreementLinkListener(
        private val withAdvancedPayment: Boolean,
        private val onAnotherPayment: () -> Unit,
        private val binder: VipPaymentDescriptionBinder
    ) : OnIndexSelectedListener {

        override fun onItemSelected(index: Int) {
            if (withAdvancedPayment && index == 0)
                onAnotherPayment()
            else
                binder.listener?.onConfirm()
        }
    }
}
