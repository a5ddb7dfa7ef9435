/*
 * Binds a promo ad into the small three-photo featured card, filling the action text, description
 * and countdown end, and routing clicks to the optional listener.
 */
package ru.lorrevio.client.v3.ui.search.viewholder

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.FeaturedX3PromoSmallBinding
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd
import unnamed.PromoClickListener

class FeaturedPhotoX3SearchViewHolder(
    val binder: FeaturedX3PromoSmallBinding,
    private val clickListener: PromoClickListener?
) : RecyclerView.ViewHolder(binder.root) {

    fun bind(ad: PromoAd) {
        binder.apply {
            firstButton.text = ad.actionText
            description.text = ad.description
            timerWidget.setTimerEnd(ad.timerEnd)
            // The listener is nullable, so with no listener a tap does nothing.
            root.setOnClickListener { clickListener?.onPromoClick(ad) }
            itemView.setOnClickListener { clickListener?.onPromoClick(ad) }
        }
    }
}
