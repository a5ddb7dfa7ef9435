/*
 * Binds a premium service row to fixed Astrostar content: the icon, title and details action text
 * all come from resources, not from the item. The item is captured only for the click listener,
 * which passes it back as a PremiumService.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.model.api.graphql.account.PromoService

class AstrostarViewHolder(private val binding: ItemAccountPremiumServiceBinding,
                          private val actionClickListener: (PremiumService) -> Unit): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PromoService) {
        with(binding) {
            serviceIcon.setImageResource(R.drawable.ic_astrostar)
            serviceTitle.setText(R.string.astrostar_title)
            serviceAction.setText(R.string.account_gifts_action_details)
            serviceContainer.setOnClickListener { actionClickListener.invoke(item) }
        }
    }

}
