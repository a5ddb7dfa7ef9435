/*
 * Binds a promo card in the photo viewer that offers to send a gift or write a message to a
 * profile. The two buttons are wired once in init because their callbacks take no profile data.
 * bind only sets the title.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.PhotoviewPhotoPromoItemBinding
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoAdapter

class StackPromoViewHolder(private val binding: PhotoviewPhotoPromoItemBinding,
                           private val promoListener: PhotoAdapter.PhotoPromoListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.sendGift.setOnClickListener { promoListener?.onSendGiftClick() }
        binding.writeMessage.setOnClickListener { promoListener?.onWriteMessageClick() }
    }

    fun bind(profile: ProfileMini) {
        // Only FEMALE picks the female title; male, unknown or null gender get the male one.
        // Either way the profile name is inserted into the title.
        if (profile.gender == Gender.FEMALE) {
            binding.title.text = context.getString(R.string.photo_promo_female_title, profile.name)
        } else {
            binding.title.text = context.getString(R.string.photo_promo_male_title, profile.name)
        }
        // Makes the card clickable so taps are not passed to the views underneath
        binding.root.setOnClickListener { }
    }
}
