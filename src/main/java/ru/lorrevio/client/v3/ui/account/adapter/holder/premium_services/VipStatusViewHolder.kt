/*
 * Shows the VIP status row in one of three states chosen from hasVip and hasProblemSubscription.
 * The states are expired with a details action, active with the action hidden, or inactive with a
 * promo action label. The click callback receives the VipService in every state.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.model.api.graphql.account.VipService
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

class VipStatusViewHolder(
    private val binding: ItemAccountPremiumServiceBinding,
    private val actionClickListener: (PremiumService) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VipService) {
        binding.run {
            serviceContainer.setOnClickListener {
                actionClickListener.invoke(item)
            }
            when {
                (item.hasVip && item.hasProblemSubscription) -> {
                    serviceTitle.setText(R.string.vip_activity_title_vip_expired)
                    serviceIcon.setImageResource(R.drawable.ic_vip_status_error)
                    serviceAction.setText(R.string.vip_activity_title_vip_details)
                    // show() is needed because a recycled holder may still have the action hidden
                    // by the active branch.
                    serviceAction.show()
                }
                item.hasVip -> {
                    serviceTitle.setText(R.string.vip_activity_title_vip_enabled)
                    serviceIcon.setImageResource(R.drawable.ic_account_vip_status_active)
                    serviceAction.hide()
                }
                else -> {
                    serviceTitle.setText(R.string.vip_activity_title_vip_disabled)
                    serviceIcon.setImageResource(R.drawable.ic_account_vip_status_inactive)
                    serviceAction.setText(R.string.dialog_promo_vip_positive_button_label)
                    serviceAction.show()
                }
            }
        }
    }
}
