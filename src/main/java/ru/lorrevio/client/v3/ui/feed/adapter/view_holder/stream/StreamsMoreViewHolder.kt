/*
 * Binds the trailing streams item, which shows the online stream count and forwards clicks to
 * onStreamsMoreClick.
 */
package ru.lorrevio.client.v3.ui.feed.adapter.view_holder.stream

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemStreamMoreBinding
import ru.lorrevio.client.v2.view.getStringWithArgs
import ru.lorrevio.client.v3.ui.feed.adapter.FeedAdapter

class StreamsMoreViewHolder(
    private val binding: ItemStreamMoreBinding,
    private val clickListener: FeedAdapter.StreamClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(totalCount: Int) {
        // totalCount fills the count placeholder of the streams-online string, and zero is passed
        // through as is.
        binding.allDescription.text = itemView.resources.getStringWithArgs(
            R.string.streams_online,
            "count" to totalCount
        )

        itemView.setOnClickListener {
            clickListener.onStreamsMoreClick()
        }
    }
}
