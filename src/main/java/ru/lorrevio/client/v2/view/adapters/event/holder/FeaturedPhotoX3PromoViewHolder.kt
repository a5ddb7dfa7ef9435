/*
 * Shows the promo row for the x3 featured photo offer in one of two layouts, picked by the compact
 * flag given at construction. Whether the offer is active comes from the featured photo data.
 * Active rows show the user's first photo, loaded through loadPhoto, and inactive rows show promo
 * text or promo art instead. Tapping anywhere in the row passes the promo to the click listener.
 */
package ru.lorrevio.client.v2.view.adapters.event.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemV3AccountEventX3PhotoPromoBinding
import ru.lorrevio.client.v2.view.dp
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

import unnamed.FeaturedPhotoData
import unnamed.ImageTransforms
import unnamed.PromoClickListener
import unnamed.PromoItem2

class FeaturedPhotoX3PromoViewHolder(
    private val binding: ItemV3AccountEventX3PhotoPromoBinding,
    private val isCompactMode: Boolean,
    private val promoEnds: Long,
    private val onPromoClick: PromoClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Loads the square URL of the first featured photo with corners rounded by the shared
     * dimension, truncated to whole pixels, and caches the transformed resource on disk.
     */
    private fun loadPhoto(featurePhotos: FeaturedPhotoData?) {
        val modelCornerRadius =
            itemView.resources.getDimension(R.dimen.universal_rounded_corner_radius)

        val request = Glide.with(itemView.context)
            .load(featurePhotos?.photos?.firstOrNull()?.url?.squareUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transform(ImageTransforms.createRoundedCorners(modelCornerRadius.toInt()))

        // userPhoto is nullable in the binding; when it is absent the built request is dropped and
        // nothing loads.
        val userPhoto = binding.userPhoto ?: return

        request.into(userPhoto)
    }

    fun bind(promo: PromoItem2, featurePhotos: FeaturedPhotoData?) {
        // Missing photo data counts as inactive.
        val isActive = featurePhotos?.isActive ?: false

        binding.root.setOnClickListener {
            onPromoClick.onPromoClick(promo)
        }

        binding.root.clipToOutline = true

        // Compact mode sets bigImage's background, while the full layout below sets its image
        // source instead.
        if (isCompactMode) {
            binding.bigImage.setBackgroundResource(R.drawable.account_events_promo_compat_background_feature_x3_photo)

            // The photo pair and the description and timer pair are toggled in opposite states, so
            // a recycled row can switch cleanly between active and inactive.
            if (isActive) {
                binding.userPhoto?.show()
                binding.userPhotoStroke?.show()
                binding.internalDescription?.hide()
                binding.timerWidget?.hide()

                loadPhoto(featurePhotos)
            } else {
                binding.userPhoto?.hide()
                binding.userPhotoStroke?.hide()

                binding.internalDescription?.show()

                binding.timerWidget?.show()
                binding.timerWidget?.setTimerEnd(promoEnds)

                // Leading spaces leave room for the icon span placed at the start
                val title = "  ${itemView.resources.getString(R.string.x3_featured_promo_title_small)}"

                val spannable = SpannableStringBuilder(title)

                val iconDrawable = AppCompatResources.getDrawable(itemView.context, promo.iconResId)

                // If the icon can't be resolved, this block is skipped and the description keeps
                // its earlier text and colour.
                iconDrawable?.apply {
                    // An ImageSpan draws within its drawable's bounds, so they are set to the
                    // icon's own size first.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)

                    val alignment = ImageSpan.ALIGN_BOTTOM

                    // The span covers only index 0, the first space, so the second space stays as
                    // a gap before the title.
                    spannable.setSpan(ImageSpan(this, alignment), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.internalDescription?.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.MambaWhite)
                    )

                    binding.internalDescription?.text = spannable
                }
            }
        } else {
            binding.bigImage.setImageResource(
                if (isActive)
                    R.drawable.account_events_promo_background_feature_x3_photo_active
                else
                    R.drawable.account_events_promo_background_feature_x3_photo
            )

            // In the full layout the timer counts down to promoEnds whether or not the offer is
            // active.
            binding.timerWidget?.show()
            binding.timerWidget?.setTimerEnd(promoEnds)

            if (isActive) {
                binding.userPhoto?.show()
                binding.userPhotoStroke?.show()

                loadPhoto(featurePhotos)

                // Each branch clears the side the other branch connects, so a recycled row never
                // keeps the sticker group pinned on both sides. Here the group's right edge meets
                // the guide's left edge.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.parentConstraint)

                constraintSet.clear(R.id.x3_sticker_group, ConstraintSet.LEFT)

                constraintSet.connect(
                    R.id.x3_sticker_group, ConstraintSet.RIGHT,
                    R.id.x3_sticker_guide, ConstraintSet.LEFT,
                    0
                )

                constraintSet.applyTo(binding.parentConstraint)
            } else {
                binding.userPhoto?.hide()
                binding.userPhotoStroke?.hide()

                // When inactive, the sticker group's left edge sits 20dp in from the parent's left
                // edge.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.parentConstraint)

                constraintSet.clear(R.id.x3_sticker_group, ConstraintSet.RIGHT)

                constraintSet.connect(
                    R.id.x3_sticker_group, ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    20.dp
                )

                constraintSet.applyTo(binding.parentConstraint)
            }
        }
    }
}
