/*
 * Fills a premium-service row with a fixed icon, title and action text from resources. The bound
 * PromoService's fields are never read; the item is only handed back to the adapter's callback
 * when the row is tapped.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.model.api.graphql.account.PromoService

class TeamoViewHolder(
    private val binding: ItemAccountPremiumServiceBinding,
    private val actionClickListener: (PremiumService) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PromoService) {
        binding.run {
            serviceIcon.setImageResource(R.drawable.ic_teamo_passive)
            serviceTitle.setText(R.string.teamo_title)
            serviceAction.setText(R.string.teamo_text)

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            serviceContainer.setOnClickListener {
                actionClickListener.invoke(item)
            }
        }
    }
}
