/*
 * Fills a premium-service row with a fixed icon, title and description from resources. The bound
 * ThisIsMeService is used only as the argument passed to the adapter's callback when the row is
 * tapped.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.model.api.graphql.account.ThisIsMeService

class ThisIsMeHolder(
    private val binding: ItemAccountPremiumServiceBinding,
    private val actionClickListener: (PremiumService) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ThisIsMeService) {
        binding.run {
            serviceIcon.setImageResource(R.drawable.ic_this_is_me_service)
            serviceTitle.setText(R.string.this_is_me_service_title)
            serviceAction.setText(R.string.this_is_me_service_description)

            // The listener is set again on each bind, so a reused holder passes its current item
            // rather than an earlier one.
            this.serviceContainer.setOnClickListener {
                actionClickListener.invoke(item)
            }
        }
    }
}
