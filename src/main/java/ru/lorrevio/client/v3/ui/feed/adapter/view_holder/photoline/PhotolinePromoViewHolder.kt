/*
 * Binds the promo card that invites the user to add a photoline post, showing an optional photo
 * under an overlay and a description containing a count.
 */
package ru.lorrevio.client.v3.ui.feed.adapter.view_holder.photoline

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemFeedPromoBinding
import ru.lorrevio.client.v2.view.getStringWithArgs
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v3.ui.feed.adapter.FeedAdapter
import unnamed.FeedPromoDetails

class PhotolinePromoViewHolder(
    private val binding: ItemFeedPromoBinding,
    private val clickListener: FeedAdapter.PhotolineClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null feedDetails is allowed: the photo URL becomes null and the count falls back to 0.
     */
    fun bind(feedDetails: FeedPromoDetails?) {
        itemView.setOnClickListener { clickListener.onPhotolinePromoClick() }

        val photoOverlay = ResourcesCompat.getDrawable(
            itemView.resources,
            R.drawable.feed_promo_overlay,
            null
        )
        binding.photo.setOptions(
            PhotoIcon.Options(
                imageUrl = feedDetails?.photoUrl?.takeIf { it.isNotEmpty() },
                primaryDrawable = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.promo_rounded_corner_icon_add_photo,
                    null
                ),
                optionalDrawableOverlay = photoOverlay
            )
        )

        // The count is substituted under the key count. For example, a count of 3 fills that
        // placeholder with 3, and missing details give 0.
        binding.stubText.text = itemView.resources.getStringWithArgs(
            R.string.add_photoline_description,
            "count" to (feedDetails?.count ?: 0)
        )
    }
}
