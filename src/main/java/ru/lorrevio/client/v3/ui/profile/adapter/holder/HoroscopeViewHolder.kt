package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.ItemProfileHoroscopeFieldBinding
import ru.lorrevio.client.model.api.IHoroscopeSign

class HoroscopeViewHolder(
        private val binding: ItemProfileHoroscopeFieldBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val defaultPaddingTop = binding.root.paddingTop
    private val defaultPaddingBottom = binding.root.paddingBottom

    fun bind(
            sign: IHoroscopeSign,
            isNeedTopPaddingForField: Boolean,
            isNeedBottomPaddingForField: Boolean
    ) {
        binding.fieldTitle.text = sign.name

        val mainLayout = binding.root
        // Each flag sets only its own edge, to zero or to the layout default, and keeps the other
        // paddings as the root has them now.
        mainLayout.setPadding(
                mainLayout.paddingStart,
                if (isNeedTopPaddingForField) defaultPaddingTop else 0,
                mainLayout.paddingEnd,
                mainLayout.paddingBottom)

        // This reads paddingTop after the call above, so a top already zeroed stays zero.
        mainLayout.setPadding(
                mainLayout.paddingStart,
                mainLayout.paddingTop,
                mainLayout.paddingEnd,
                if (isNeedBottomPaddingForField) defaultPaddingBottom else 0)
    }
}
