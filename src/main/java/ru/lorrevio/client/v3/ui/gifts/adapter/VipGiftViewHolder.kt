/*
 * Binds one VIP present list item: the sender's name, age and badges, location and rounded avatar,
 * a description worded by gender that includes the present's day count, and then hides the
 * progress bar. bind is the only entry point and hands each view to a helper. Taps on the avatar,
 * the name or the location all report the sender's id to openProfileListener. A view whose source
 * field is null is left as it was.
 */
package ru.lorrevio.client.v3.ui.gifts.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ItemMyVipPresentBinding
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.IProfile
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.visible
import unnamed.ImageTransforms

/**
 * openProfileListener gets the sender's userId narrowed to Int by toInt().
 */
class VipGiftViewHolder(private val binding: ItemMyVipPresentBinding,
        private val openProfileListener: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only flags that are exactly true add a badge, so null counts as false. The order is always
     * ONLINE then PHOTO_VERIFIED; for example, online true and verified null gives [ONLINE]. A
     * missing name becomes "" and a missing age becomes 0.
     */
    private fun bindNameAgeStatus(indicatorsView: NameAgeIndicatorsTextView, senderProfile: IProfile) {
        val name = senderProfile.name ?: ""
        val age = senderProfile.age ?: 0

        val statuses = mutableListOf<ProfileIndicatorType>()

        // online status
        if (senderProfile.isOnline == true) {
            statuses.add(ProfileIndicatorType.ONLINE)
        }

        // photo verified status
        if (senderProfile.isPhotosVerified == true) {
            statuses.add(ProfileIndicatorType.PHOTO_VERIFIED)
        }

        indicatorsView.options = NameAgeIndicatorsTextView.Options(name, age, statuses)
        indicatorsView.visible()
    }

    private fun loadAvatar(imageView: ImageView, imageUrl: String) {
        // If the view has no context, the radius falls back to 0.
        val radiusPx = imageView.context?.resources?.getDimensionPixelSize(R.dimen.encounters_info_block_photo_corners) ?: 0

        // The request is tied to the item view's context, while the image goes into the given
        // imageView.
        Glide.with(itemView.context)
                .asBitmap()
                .load(imageUrl)
                .transform(ImageTransforms.createRoundedCorners(radiusPx))
                .into(imageView)
    }

    /**
     * Puts free text where the name goes, with age 0 and no badges, and makes the view visible.
     */
    private fun hidden(indicatorsView: NameAgeIndicatorsTextView, text: String) {
        indicatorsView.options = NameAgeIndicatorsTextView.Options(text, 0, listOf())
        indicatorsView.visible()
    }

    fun bind(present: IVipPresent?) {
        // Name, location, avatar and click listeners are set only when both present and its
        // profile are non-null.
        present?.profile?.let { senderProfile ->

            bindNameAgeStatus(binding.senderNameWithAge, senderProfile)

            senderProfile.locationName?.let {
                with(binding.senderLocation) {
                    text = it
                    visible()
                }
            }

            senderProfile.squarePhotoUrl?.let{
                loadAvatar(binding.vipPresentIcon, it)
            }


            // слушатели
            binding.vipPresentIcon.setOnClickListener { openProfileListener(senderProfile.userId.toInt()) }
            binding.senderNameWithAge.setOnClickListener { openProfileListener(senderProfile.userId.toInt()) }
            binding.senderLocation.setOnClickListener { openProfileListener(senderProfile.userId.toInt()) }
        }

        // Only a profile whose gender is FEMALE gets the female string. A null present, a null
        // profile or any other gender falls to the male string, which then receives present?.days,
        // possibly null.
        if (present?.profile?.gender == Gender.FEMALE) {
            binding.comment.text = itemView.context.getString(R.string.vip_present_description_own_popup_f, present.days)
        } else {
            binding.comment.text = itemView.context.getString(R.string.vip_present_description_own_popup_m, present?.days)
        }

        // This runs on every bind, whether or not a profile was found.
        binding.progressBar.gone()
    }
}
