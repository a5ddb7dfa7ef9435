/*
 * Promo card whose width is fixed at construction and whose icon, title and action text are chosen
 * on each bind from the promo type. A tap passes that type back to onPromoClick.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ProfilePromoItemBinding
import ru.lorrevio.client.model.api.graphql.account.PromoType

class ProfilePromoViewHolder(
    private val binding: ProfilePromoItemBinding,
    itemSize: Int,
    private val onPromoClick: (promoType: PromoType) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {

    init {
        binding.root.layoutParams.width = itemSize
    }

    fun bind(promoType: PromoType) {
        when (promoType) {
            PromoType.VIBER -> binding.apply {
                serviceIcon.setImageResource(R.drawable.ic_mamba_viber)
                serviceTitle.setText(R.string.mamba_viber_group_title)
                // Both promo types share the same details action text.
                serviceAction.setText(R.string.account_gifts_action_details)
            }

            PromoType.ASTROSTAR -> binding.apply {
                serviceIcon.setImageResource(R.drawable.ic_astrostar)
                serviceTitle.setText(R.string.astrostar_group_title)
                serviceAction.setText(R.string.account_gifts_action_details)
            }

            else -> {}
        }
        binding.serviceContainer.setOnClickListener {
            onPromoClick(promoType)
        }
    }
}
