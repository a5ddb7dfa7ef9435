/*
 * Contract for a tariff purchase screen. It reports whether payment is enabled and binds the
 * payment button. It formats price text from the payment type, the tariff type and the trial or
 * advanced payment flags, and it exposes steps and a price formatter. Confirm and cancel actions
 * reach the caller through ActionCallbacks set via setListener.
 */
package unnamed

import android.content.res.Resources
import android.widget.TextView
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct

interface TariffPurchaseView {
    fun isPaymentEnabled(): Boolean
    fun setListener(listener: ActionCallbacks)

    fun bindPaymentButton(
        view: TextView,
        paymentType: ShowcaseProduct.PaymentType,
        tariffType: ITariff.Type,
        withAdvancedPayment: Boolean,
        isTrial: Boolean,
        isTrialWithPrice: Boolean,
        paymentFlowDescription: String,
        advancedRequest: () -> Unit
    )

    fun formatPriceText(
        res: Resources,
        paymentType: ShowcaseProduct.PaymentType,
        tariffType: ITariff.Type,
        priceString: String,
        withAdvancedPayment: Boolean
    ): String

    fun getAvailableSteps(): List<Int>
    fun createPriceFormatter(res: Resources) : AmountFormatter

    interface ActionCallbacks {
        fun onConfirm()
        fun onCancel()
    }
}
