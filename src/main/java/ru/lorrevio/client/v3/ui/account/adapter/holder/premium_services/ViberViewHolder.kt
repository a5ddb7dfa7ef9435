/*
 * Fills a premium-service row with a fixed icon, title and action text from resources. The
 * PromoService passed to bind only serves as the value given to the adapter's callback on a tap.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.model.api.graphql.account.PromoService

class ViberViewHolder(
    private val binding: ItemAccountPremiumServiceBinding,
    private val actionClickListener: (PremiumService) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PromoService) {
        binding.run {
            serviceIcon.setImageResource(R.drawable.ic_mamba_viber)
            serviceTitle.setText(R.string.mamba_viber_title)
            serviceAction.setText(R.string.mamba_viber_text)

            // Rebinding overwrites the previous listener, so a recycled holder never reports a
            // stale item.
            serviceContainer.setOnClickListener {
                actionClickListener.invoke(item)
            }
        }
    }
}
