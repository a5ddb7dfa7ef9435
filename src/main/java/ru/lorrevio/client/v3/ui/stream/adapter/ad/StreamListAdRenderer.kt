/*
 * Renders the ad rows of the stream list on top of AbstractListAdRenderer by building and binding
 * two kinds of holder: FeaturedPhotoX3PromoListViewHolder for PromoAd items and
 * PromoStreamViewHolder for PromoItem2 items. PromoStreamViewHolder fills a universal promo layout
 * in one of two shapes. Game promos get a bare image with rounded corners, and other promos get a
 * title, description, image and button. Clicks on the row, and in the second shape on the button
 * too, go to the PromoClickListener passed in when the holder is created.
 */
package ru.lorrevio.client.v3.ui.stream.adapter.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.a
import ru.mail.love.R
import ru.lorrevio.client.databinding.FeaturedX3PromoMediumBinding
import ru.lorrevio.client.databinding.RvItemUniversalPromoBinding
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.adapters.ad.AbstractListAdRenderer
import ru.lorrevio.client.v2.view.adapters.promo.FeaturedPhotoX3PromoListViewHolder
import unnamed.AdsNativeUiFactory
import unnamed.ImageTransforms
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd
import unnamed.ImageTransformations
import unnamed.PromoClickListener
import unnamed.PromoItem
import unnamed.PromoItem2

class StreamListAdRenderer(
    adsNativeUiFactory: AdsNativeUiFactory?, adsSourceType: SourceType?, placementType: PlacementType?
) : AbstractListAdRenderer(adsNativeUiFactory, adsSourceType, placementType) {

    /**
     * Both casts throw ClassCastException if this is handed a holder or item other than the ones
     * createStandardViewHolder and PromoItem2 provide.
     */
    override fun bindStandardAd(holder: RecyclerView.ViewHolder, ad: PromoItem) {
        (holder as PromoStreamViewHolder).bind(ad as PromoItem2)
    }

    /**
     * Unlike bindStandardAd, this silently skips a holder of another type or a null ad.
     */
    override fun bindPromoAd(holder: RecyclerView.ViewHolder?, ad: PromoAd?) {
        (holder as? FeaturedPhotoX3PromoListViewHolder)?.also {
            if (ad != null) {
                it.bind(ad)
            }
        }
    }

    override fun createPromoViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickListener: PromoClickListener?
    ): RecyclerView.ViewHolder =
        FeaturedX3PromoMediumBinding.inflate(inflater, parent, false).let {
            FeaturedPhotoX3PromoListViewHolder(it, clickListener)
        }

    override fun createStandardViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickListener: PromoClickListener?
    ): RecyclerView.ViewHolder =
        RvItemUniversalPromoBinding.inflate(inflater, parent, false).let {
            PromoStreamViewHolder(it, clickListener)
        }

    class PromoStreamViewHolder(
        private val binding: RvItemUniversalPromoBinding,
        val clickListener: PromoClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each branch sets the visibility of every view it uses and the image height, since a
         * recycled holder may still carry the other branch's state.
         */
        fun bind(promoItem: PromoItem2?) {
            if (promoItem == null) {
                return
            }
            if (promoItem.type == PromoType.PROMO_TYPE_GAME) {
                binding.tvTitle.hide()
                binding.tvDescription.hide()
                binding.interactionButton.hide()
                binding.spaceBottom.hide()
                binding.spaceTop.hide()
                binding.image.layoutParams.height = -2
                binding.image.visibility = View.VISIBLE
                // The dimension is read in pixels and truncated to Int, then used as the corner
                // radius of the image transform.
                val radius =
                    context.resources.getDimension(R.dimen.universal_rounded_corner_radius).toInt()
                // The resource id and the rounded-corner transform go through the image-loading
                // chain that ends at binding.image.
                a.t(context).r(promoItem.imageResId).j0(ImageTransforms.createRoundedCorners(radius))
                    .B0(binding.image)
                binding.root.setOnClickListener {
                    clickListener?.onPromoClick(promoItem)
                }
            } else {
                binding.tvTitle.show()
                binding.tvDescription.show()
                binding.interactionButton.show()
                binding.spaceBottom.show()
                binding.spaceTop.show()
                binding.image.layoutParams.height =
                    itemView.context.resources.getDimension(R.dimen.native_promo_image_h).toInt()
                // A resource id of zero or below means there is no image. INVISIBLE, unlike
                // hiding, keeps the image's space in the layout.
                if (promoItem.imageResId > 0) {
                    binding.image.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            promoItem.imageResId,
                            context.theme
                        )
                    )
                    binding.image.visibility = View.VISIBLE
                } else {
                    binding.image.visibility = View.INVISIBLE
                }

                // Only the title is checked for empty text. The description and button text are
                // set as given.
                if (promoItem.title.isEmpty()) {
                    binding.tvTitle.hide()
                } else {
                    binding.tvTitle.text = promoItem.title
                }

                binding.tvDescription.text = promoItem.description
                binding.interactionButton.text = promoItem.buttonText
                // The row and the button both report the same promoItem, and nothing happens when
                // clickListener is null.
                binding.root.setOnClickListener {
                    clickListener?.onPromoClick(promoItem)
                }
                binding.interactionButton.setOnClickListener {
                    clickListener?.onPromoClick(promoItem)
                }
            }
        }
    }
}
