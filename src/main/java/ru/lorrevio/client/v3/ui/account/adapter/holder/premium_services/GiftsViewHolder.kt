/*
 * Binds the gifts row. The icon is either a fixed VIP-present drawable or a remote image loaded
 * with Glide, the title is fixed, and the action text counts the gifts beyond the first. Tapping
 * the row passes the item to the listener.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.GiftsService
import ru.lorrevio.client.model.api.graphql.account.PremiumService

class GiftsViewHolder(private val binding: ItemAccountPremiumServiceBinding,
                      private val actionClickListener: (PremiumService) -> Unit): RecyclerView.ViewHolder(binding.root) {

    private fun setActionText(total: Int) {
        with(binding.serviceAction) {
            // The count excludes the gift already shown, so a total of 4 gives the more-text with
            // 3, while 0 or 1 falls back to the details text.
            if (total > 1) {
                text = context.getString(R.string.account_gifts_action_more, total - 1)
            } else {
                setText(R.string.account_gifts_action_details)
            }
        }
    }

    private fun setIcon(imageIcon: Int) {
        binding.serviceIcon.setImageResource(imageIcon)
    }

    private fun setIcon(imageUrl: String) {
        Glide.with(itemView.context)
                .load(imageUrl)
                .into(binding.serviceIcon)
    }

    private fun setTitle() {
        binding.serviceTitle.setText(R.string.gift_showcase_activity_title)
    }

    fun bind(item: GiftsService) {
        with(binding) {
            // Clearing first cancels any pending Glide load for this recycled view, so an earlier
            // item's image cannot arrive after this bind.
            Glide.with(itemView.context).clear(serviceIcon)
            if (item.isVipPresent) {
                setIcon(R.drawable.ic_vip_present)
            } else {
                // With no URL the icon is left empty in this bind.
                item.giftImageUrl?.let {
                    setIcon(it)
                }
            }
            setTitle()
            setActionText(item.total)
            serviceContainer.setOnClickListener { actionClickListener.invoke(item) }
        }
    }

}
