/*
 * Binds a promo ad to a card with a description, an action button and a countdown timer set to the
 * ad's end time. Only the button forwards clicks, and with a null listener they are dropped.
 */
package ru.lorrevio.client.v2.view.adapters.promo

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.FeaturedX3PromoMediumBinding
import unnamed.PromoAd
import unnamed.PromoClickListener

class FeaturedPhotoX3PromoListViewHolder(
        private val binding: FeaturedX3PromoMediumBinding,
        private val promoClicks: PromoClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ad: PromoAd) = with(binding) {
        description.text = ad.description
        firstButton.text = ad.actionText
        timerWidget.setTimerEnd(ad.timerEnd)
        firstButton.setOnClickListener { promoClicks?.onPromoClick(ad) }
    }
}
