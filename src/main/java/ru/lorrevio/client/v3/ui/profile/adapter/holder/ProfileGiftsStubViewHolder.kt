/*
 * Shows a placeholder gifts row with two randomly chosen gift icons and a title picked by gender,
 * prefixed by an inline plus icon. A tap anywhere on the row calls the buy callback with the
 * profile gift-button sales caller.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemProfileGiftsStubBinding
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller

class ProfileGiftsStubViewHolder(
        private val binding: ItemProfileGiftsStubBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun getRandomStubIcon(): Int {
        val stubIcons = itemView.context.resources.obtainTypedArray(R.array.gifts_icons)
        // Math.random() is in [0, 1), so the index runs from 0 to length − 1; with 5 icons, 0.99 ×
        // 5 = 4.95 truncates to 4.
        val randomIndex = (Math.random() * stubIcons.length()).toInt()
        val result = stubIcons.getResourceId(randomIndex, R.drawable.ic_gift_donut)
        // The id is read before recycle, because the typed array must not be used after it is
        // recycled.
        stubIcons.recycle()
        return result
    }

    fun bind(gender: Gender, onBuyGiftsClick: (caller: SalesCaller) -> Unit) {
        // Each call draws on its own, so both sides can show the same icon.
        binding.stubIconLeft.setImageResource(getRandomStubIcon())
        binding.stubIconRight.setImageResource(getRandomStubIcon())

        if (gender == Gender.FEMALE) {
            binding.stubTextTitle.text = itemView
                    .context
                    .getString(R.string.profile_gifts_stub_title_f)
        } else {
            binding.stubTextTitle.text = itemView
                    .context
                    .getString(R.string.profile_gifts_stub_title_m)
        }

        // The leading "*" is a one-character slot that the ImageSpan over range 0..1 draws as the
        // plus icon, and the two spaces keep a gap before the title.
        val spannable = SpannableStringBuilder("*  ${binding.stubTextTitle.text}")

        AppCompatResources.getDrawable(itemView.context, R.drawable.ic_plus_gift_active)?.apply {
            // ImageSpan sizes the icon by the drawable's bounds, which start at zero; if the
            // drawable is null, the "*" stays as plain text.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            spannable.setSpan(ImageSpan(this), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.stubTextTitle.setText(spannable, TextView.BufferType.SPANNABLE)

        itemView.setOnClickListener {
            onBuyGiftsClick(SalesCaller.ANKETA_GIFTBUTTON_GIFT)
        }
    }
}
