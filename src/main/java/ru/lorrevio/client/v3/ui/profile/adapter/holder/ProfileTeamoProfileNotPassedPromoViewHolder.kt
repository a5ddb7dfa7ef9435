/*
 * Binds a fixed promo card with the passive icon and a two-line title; bind takes no data, and the
 * card width is set to itemSize once at construction.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ProfilePromoItemBinding
import ru.lorrevio.client.model.api.graphql.account.PromoType

class ProfileTeamoProfileNotPassedPromoViewHolder(
    private val binding: ProfilePromoItemBinding,
    itemSize: Int,
    private val onPromoClick: (PromoType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.layoutParams.width = itemSize
    }

    fun bind() {
        with(binding) {
            serviceIcon.setImageResource(R.drawable.ic_teamo_passive)

            // The newline puts the second string on its own line under the title.
            val title = itemView.context.resources.getString(R.string.teamo_group_title) + "\n" + itemView.context.resources.getString(R.string.teamo_unknown)
            serviceTitle.text = title
        }
    }
}
