package ru.lorrevio.client.v3.ui.chat.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ChatItemTimeDelimeterBinding
import unnamed.ChatItem
import unnamed.TimeDelimiterItem

class TimeDelimiterViewHolder(
    private val binding: ChatItemTimeDelimeterBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Items that are not time delimiters are ignored, and the previous text stays.
     */
    fun bind(chatItem: ChatItem) {
        if (chatItem !is TimeDelimiterItem) return

        binding.time.text = chatItem.text
    }
}
