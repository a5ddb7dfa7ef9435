/*
 * Binds one promo ad into the universal promo layout, either as an image-only game banner or as a
 * full card with title, description and action button. Holders are recycled, so each branch
 * re-sets the visibility of every view and the image height that the other branch changes. A click
 * on the whole item is forwarded to the optional listener with the bound promo. In the card
 * branch, a click on the action button is forwarded the same way.
 */
package ru.lorrevio.client.v2.view.adapters.contacts.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.mail.love.R
import ru.lorrevio.client.databinding.RvItemUniversalPromoBinding
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.show
import unnamed.ImageTransforms
import unnamed.PromoClickListener

class PromoContactsDetailViewHolder(
    private val binding: RvItemUniversalPromoBinding,
    private val promoClicks: PromoClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(promoItem: IPromoAd?) {
        if (promoItem == null) return

        if (promoItem.promoType == PromoType.PROMO_TYPE_GAME) {
            binding.tvTitle.gone()
            binding.tvDescription.gone()
            binding.interactionButton.gone()
            binding.spaceBottom.gone()
            binding.spaceTop.gone()
            //по умолчанию в xml цифра. тут задаем, чтобы после ресайкла view посчиталось правильно
            binding.image.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.image.visibility = View.VISIBLE

            // getDimension returns pixels as a float; toInt truncates it to the integer radius the
            // rounded-corner transform takes.
            val radius = itemView.context.resources
                .getDimension(R.dimen.universal_rounded_corner_radius).toInt()

            Glide.with(itemView.context)
                .load(promoItem.iconResId)
                .transform(ImageTransforms.createRoundedCorners(radius))
                .into(binding.image)

        } else {
            binding.tvTitle.show()
            binding.tvDescription.show()
            binding.interactionButton.show()
            binding.spaceBottom.show()
            binding.spaceTop.show()

            val imageH: Int = itemView.context.resources.getDimension(R.dimen.native_promo_image_h).toInt()
            //по умолчанию в xml цифра. тут задаем, чтобы после реайкла view посчиталось правильно
            binding.image.layoutParams.height = imageH

            // Cancels any Glide load started by an earlier game binding of this holder, so that
            // load cannot finish later and replace the local drawable set below.
            Glide.with(itemView.context).clear(binding.image)
            val imageId = promoItem.iconResId
            if (imageId > 0) {
                binding.image.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        promoItem.iconResId,
                        itemView.context.theme
                    )
                )
                binding.image.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the image's fixed height in the layout, so
                // cards without an icon keep the same size.
                binding.image.visibility = View.INVISIBLE
            }

            val title = promoItem.title
            // The title was shown above, so it is hidden here only for a null or empty title,
            // which keeps recycled cards consistent.
            if (title.isNullOrEmpty()) {
                binding.tvTitle.gone()
            } else {
                binding.tvTitle.text = promoItem.title
            }

            binding.tvDescription.text = promoItem.description
            binding.interactionButton.text = promoItem.actionText
            binding.interactionButton.setOnClickListener {
                promoClicks?.onPromoClick(promoItem)
            }
        }

        itemView.setOnClickListener {
            promoClicks?.onPromoClick(promoItem)
        }
    }

}
