/*
 * Promo card whose icon, title and action text are fixed, so they are set once at construction;
 * the width is forced to itemSize, and a tap on the container calls clickListener.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ProfilePromoItemBinding

class ProfileMtsTestPromoViewHolder(
    binding: ProfilePromoItemBinding,
    itemSize: Int,
    private val clickListener: () -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {

    init {
        itemView.layoutParams.width = itemSize
        binding.apply {
            serviceIcon.setImageResource(R.drawable.mts_financial_mutual_metaphor)
            serviceTitle.setText(R.string.mts_your_financial_compatibility)
            serviceAction.setText(R.string.mts_check)
            serviceContainer.setOnClickListener { clickListener() }
        }
    }
}
