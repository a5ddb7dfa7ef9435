/*
 * Binds one subscription row: a label and a start-side icon, both chosen from the same
 * subscription type string, and a row click that goes to the shared listener. The icon and the
 * label are looked up separately, so a new type needs a branch in each lookup. Each bind resets
 * the click listener, the text and the drawable, so a recycled holder keeps nothing from its
 * previous subscription.
 */
package ru.lorrevio.client.v3.ui.settings.payments.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.V2ListItemPaymentSettingsBinding
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

import unnamed.SynchronizableSubscription

class PaymentMethodViewHolder(
    private val binding: V2ListItemPaymentSettingsBinding,
    private val onItemClickedListener: PaymentMethodsAdapter.OnPaymentActionListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Matches exact, case-sensitive strings. Any other type, including "HuaweiStore", which has a
     * label but no icon branch, falls back to the generic all-payments icon. "SbpNspk" and
     * "BankCards" share the bank card icon.
     */
    @DrawableRes
    private fun getPaymentMethodIcon(type: String): Int =
        when (type) {
            "Mobile" -> R.drawable.ic_payment_systems_mobile
            "Paypal" -> R.drawable.ic_payment_systems_pay_pal
            "SbpNspk", "BankCards" -> R.drawable.ic_payment_systems_bank_card
            "GooglePlay" -> R.drawable.ic_payment_systems_google
            "AppStore" -> R.drawable.ic_payment_systems_apple
            else -> R.drawable.ic_payment_systems_all_payments
        }

    @StringRes
    private fun getPaymentMethodText(subscription: ISubscriptionService): String =
        with(itemView.context) {
            // The value is bound to a name so the else branch can show an unrecognised type as its
            // raw string, for example "Crypto" is displayed as "Crypto".
            when (val subscriptionType = subscription.subscriptionType) {
                "Mobile" -> getString(R.string.settings_payment_methods_mobile_account)
                "Paypal" -> getString(R.string.settings_payment_methods_pay_pal)
                "HuaweiStore" -> getString(R.string.settings_payment_methods_huawei)
                "SbpNspk" -> getString(R.string.settings_payment_methods_sbp)
                "BankCards" -> getString(R.string.settings_payment_methods_bank_card)
                "GooglePlay" -> if ((subscription as? SynchronizableSubscription)?.isNeedSynchronize() == true) {
                    // Only a SynchronizableSubscription that needs syncing gets the resume label.
                    // Every other GooglePlay subscription shows the store name.
                    getString(R.string.settings_payments_resume_subscription)
                } else {
                    getString(R.string.settings_payment_methods_google_play)
                }

                "AppStore" -> getString(R.string.settings_payment_methods_app_store)
                else -> subscriptionType
            }
        }


    fun bind(subscription: ISubscriptionService) {
        binding.root.setOnClickListener { onItemClickedListener.onSubscriptionClick(subscription) }
        with(binding.paymentMethod) {
            text = getPaymentMethodText(subscription)
            // Only the start drawable is given; the zeros leave top, end and bottom without a
            // drawable.
            setCompoundDrawablesWithIntrinsicBounds(getPaymentMethodIcon(subscription.subscriptionType), 0, 0, 0)
        }
    }
}
