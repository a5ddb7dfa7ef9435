package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.ItemProfileHoroscopeFieldBinding
import ru.lorrevio.client.model.api.IHoroscopeSign

class HoroscopeViewHolder(
        private val binding: ItemProfileHoroscopeFieldBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            sign: IHoroscopeSign,
            isNeedTopPaddingForField: Boolean,
            isNeedBottomPaddingForField: Boolean
    ) {
        binding.fieldTitle.text = sign.name

        val mainLayout = binding.root
        // Each flag zeroes only its own edge and keeps the other paddings as the root has them
        // now.
        if (!isNeedTopPaddingForField) mainLayout.setPadding(
                mainLayout.paddingStart,
                0,
                mainLayout.paddingEnd,
                mainLayout.paddingBottom)

        // This reads paddingTop after the call above, so a top already zeroed stays zero.
        if (!isNeedBottomPaddingForField) mainLayout.setPadding(
                mainLayout.paddingStart,
                mainLayout.paddingTop,
                mainLayout.paddingEnd,
                0)
    }
}
