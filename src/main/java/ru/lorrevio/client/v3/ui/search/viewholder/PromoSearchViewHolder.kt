/*
 * Binds a promo row in search results in one of two layouts. The game type shows only an image
 * loaded through Glide with rounded corners and no padding or text. Every other type shows padded
 * text and an optional local image resource. Because holders are recycled, each branch resets the
 * padding, visibility and Glide state that the other branch may have left behind. Clicks hand the
 * same item to the optional listener.
 */
package ru.lorrevio.client.v3.ui.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.mail.love.R
import ru.lorrevio.client.databinding.RvItemSearchPromoBinding
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import unnamed.ImageTransforms
import unnamed.PromoClickListener
import unnamed.PromoItem2

class PromoSearchViewHolder(
    private val binding: RvItemSearchPromoBinding,
    private val promoClicks: PromoClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(promoItem: PromoItem2?) {
        // A null item returns early, leaving the previous content and click listeners in place.
        promoItem ?: return

        if (promoItem.type == PromoType.PROMO_TYPE_GAME) {
            binding.apply {
                promoText.hide()
                promoTitle.hide()
                container.setPadding(0, 0, 0, 0)
                // The corner radius comes from universal_rounded_corner_radius and is truncated to
                // whole pixels.
                Glide.with(context).load(promoItem.imageRes)
                    .j0(
                        ImageTransforms.createRoundedCorners(
                            context.resources.getDimension(R.dimen.universal_rounded_corner_radius).toInt()
                        )
                    )
                    .into(promoImage)
            }
        } else {
            val padding = context.resources.getDimension(R.dimen.universal_content_padding).toInt()
            binding.container.setPadding(padding, padding, padding, padding)
            binding.apply {
                // Clearing cancels any Glide request left from an earlier game bind, so it cannot
                // load into promoImage after the local resource is set.
                Glide.with(context).clear(promoImage)
                // -1 означает отсутствие картинки
                if (promoItem.imageRes != -1) {
                    promoImage.setImageResource(promoItem.imageRes)
                }
                promoText.show()
                promoTitle.show()

                promoText.text = promoItem.description
                // An empty title hides the title view with GONE. The show call above runs first on
                // every non-game bind, before this check.
                if (promoItem.title.isEmpty()) {
                    promoTitle.visibility = View.GONE
                } else {
                    promoTitle.text = promoItem.title
                }
            }
        }

        binding.root.setOnClickListener { promoClicks?.onPromoClick(promoItem) }
        itemView.setOnClickListener { promoClicks?.onPromoClick(promoItem) }
    }

}
