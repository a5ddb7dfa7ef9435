/*
 * Shows a time delimiter row by copying the delimiter's title into its text view.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ChatItemTimeDelimeterBinding
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatItem
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatTimeDelimiter

class TimeDelimiterViewHolder(
    private val binding: ChatItemTimeDelimeterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(chatItem: ChatItem) {
        // Any other ChatItem is ignored and the previous text stays in place.
        if (chatItem !is ChatTimeDelimiter) return

        binding.time.text = chatItem.title
    }
}
