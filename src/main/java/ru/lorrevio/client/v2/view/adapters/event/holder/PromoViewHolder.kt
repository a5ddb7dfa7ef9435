/*
 * Binds one promo event card in a RecyclerView, using one of two layouts chosen once at
 * construction by isCompactMode. bind picks a background drawable from the promo type through one
 * of two private lookups. In compact mode it builds the description with the promo icon drawn
 * inline at its start. In full mode it shows a user photo loaded with Glide, or hides it. Clicks
 * anywhere on the card go to the injected PromoClickListener.
 */
package ru.lorrevio.client.v2.view.adapters.event.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemV3AccountEventPromoBinding
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.FeaturedPhotoData
import unnamed.PromoClickListener
import unnamed.PromoItem2
import unnamed.ResourceImageSpan

class PromoViewHolder(
    private val binding: ItemV3AccountEventPromoBinding,
    private val isCompactMode: Boolean,
    private val onPromoClick: PromoClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Gives null for types not listed, so bind leaves the previous image in place. For
     * PROMO_TYPE_FEATURE_PHOTO the flag picks the active variant when true.
     */
    @DrawableRes
    private fun getBigBackground(promo: PromoItem2, notEmptyUserPhotos: Boolean): Int? = when (promo.promoType) {
        PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE -> R.drawable.account_events_promo_background_photoline
        PromoType.PROMO_TYPE_GET_UP -> R.drawable.account_events_promo_background_get_up
        PromoType.PROMO_TYPE_BUY_VIP_STATUS -> R.drawable.account_events_promo_background_vip
        PromoType.PROMO_TYPE_FEATURE_PHOTO -> if (notEmptyUserPhotos) R.drawable.account_events_promo_background_feature_photo_active else R.drawable.account_events_promo_background_feature_photo
        else -> null
    }

    /**
     * Compact counterpart of getBigBackground; here the feature-photo case has one drawable
     * whatever the photo state.
     */
    @DrawableRes
    private fun getBigBackgroundCompact(promo: PromoItem2): Int? = when (promo.promoType) {
        PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE -> R.drawable.account_events_promo_background_photoline_compact
        PromoType.PROMO_TYPE_GET_UP -> R.drawable.account_events_promo_background_get_up_compact
        PromoType.PROMO_TYPE_BUY_VIP_STATUS -> R.drawable.account_events_promo_background_vip_compact
        PromoType.PROMO_TYPE_FEATURE_PHOTO -> R.drawable.account_events_promo_background_feature_photo_compact
        else -> null
    }

    /**
     * Returns a color resource id, not a color value, which bind resolves through resources.
     * Get-up and VIP cards get dark text and all others white.
     */
    private fun getTextColor(promo: PromoItem2): Int = when (promo.promoType) {
        PromoType.PROMO_TYPE_GET_UP, PromoType.PROMO_TYPE_BUY_VIP_STATUS -> R.color.dark
        else -> R.color.MambaWhite
    }

    fun bind(promo: PromoItem2, featurePhotos: FeaturedPhotoData?): Unit = with(binding) {
        root.setOnClickListener { onPromoClick.onPromoClick(promo) }
        // Makes the card's content clip to the root's outline, so children stay inside a shaped
        // background.
        root.clipToOutline = true

        // True only for a feature-photo promo whose featurePhotos reports isFeatured; a null
        // featurePhotos gives false.
        val hasNoPhotos = promo.promoType == PromoType.PROMO_TYPE_FEATURE_PHOTO && featurePhotos?.isFeatured == true

        if (isCompactMode) {
            getBigBackgroundCompact(promo)?.let { bigImage.setBackgroundResource(it) }
            // The first of the two leading spaces is the placeholder the icon span covers (range 0
            // to 1); the second separates the icon from the text.
            val text = "  ${promo.description}"
            val ssb = SpannableStringBuilder(text)
            val icon = AppCompatResources.getDrawable(itemView.context, promo.iconResId)
            // Text and color are set only when the icon resolves; otherwise the description keeps
            // whatever a previous bind left.
            if (icon != null) {
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                val span = if (promo.promoType == PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE) {
                    ResourceImageSpan(itemView.context, promo.iconResId)
                } else {
                    ImageSpan(icon)
                }
                ssb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                internalDescription?.setTextColor(itemView.resources.getColor(getTextColor(promo)))
                internalDescription?.text = ssb
            }
        } else {
            // Full mode sets the image content with setImageResource, while compact mode sets the
            // view background.
            getBigBackground(promo, hasNoPhotos)?.let { bigImage.setImageResource(it) }
            if (hasNoPhotos) {
                userPhoto?.show()
                // Takes the square URL of the first featured photo. If this layout has no
                // userPhoto view, the elvis return leaves bind before the load starts.
                Glide.with(itemView.context).load(featurePhotos?.photos?.firstOrNull()?.url?.squareUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(userPhoto ?: return)
            } else {
                // Hiding is needed because a recycled holder may still show a photo from an
                // earlier promo.
                userPhoto?.hide()
            }
        }
    }
}
