/*
 * Binds a fixed promo card with the active icon and a title and action text from resources. A
 * click on the container passes promoType to onPromoClick, and width is set to itemSize at
 * construction.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ProfilePromoItemBinding
import ru.lorrevio.client.model.api.graphql.account.PromoType

class ProfileTeamoUserNotPassedPromoViewHolder(
    private val binding: ProfilePromoItemBinding,
    itemSize: Int,
    private val onPromoClick: (PromoType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.layoutParams.width = itemSize
    }

    fun bind(promoType: PromoType) {
        with(binding) {
            serviceIcon.setImageResource(R.drawable.ic_teamo_active)

            serviceTitle.setText(R.string.teamo_group_title)
            serviceAction.setText(R.string.teamo_group_text)

            // Set on every bind so a recycled holder reports the promoType of its latest item.
            serviceContainer.setOnClickListener {
                onPromoClick.invoke(promoType)
            }
        }
    }
}
