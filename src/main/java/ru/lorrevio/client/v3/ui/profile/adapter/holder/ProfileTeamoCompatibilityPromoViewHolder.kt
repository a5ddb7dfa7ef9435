/*
 * Binds a promo card with an optional percentage score. A threshold of 50 picks the icon, the
 * score is appended to the title, and tapping the container passes promoType to onPromoClick. Card
 * width is fixed to itemSize at construction.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ProfilePromoItemBinding
import ru.lorrevio.client.model.api.graphql.account.PromoType

class ProfileTeamoCompatibilityPromoViewHolder(
    private val binding: ProfilePromoItemBinding,
    itemSize: Int,
    private val onPromoClick: (PromoType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    init {
        binding.root.layoutParams.width = itemSize
    }

    fun bind(promoType: PromoType, points: Int?) {
        with(binding) {
            // Null points gets the active icon; only a known score below 50, such as 49, gets the
            // low one.
            if (points != null && points < 50) {
                serviceIcon.setImageResource(R.drawable.ic_teamo_low_percent)
            } else {
                serviceIcon.setImageResource(R.drawable.ic_teamo_active)
            }

            // Points 72 yields the title plus " 72%"; null points adds nothing.
            serviceTitle.text =
                itemView.context.getString(R.string.teamo_group_title) + (points?.let { " $it%" } ?: "")
            serviceAction.setText(R.string.account_gifts_action_details)

            serviceContainer.setOnClickListener {
                onPromoClick.invoke(promoType)
            }
        }
    }
}
