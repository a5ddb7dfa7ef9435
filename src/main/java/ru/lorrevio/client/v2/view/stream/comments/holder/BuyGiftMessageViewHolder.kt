/*
 * Shows a fixed buy-gift text in a system-message row and reports taps on the whole row to an
 * OnGiftClickListener with the bound model.
 */
package ru.lorrevio.client.v2.view.stream.comments.holder

import ru.mail.love.R
import ru.lorrevio.client.databinding.StreamSystemMessageItemBinding
import ru.lorrevio.client.model.api.IStreamComment
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import ru.lorrevio.client.v2.view.stream.comments.model.BuyGiftMessageModel

class BuyGiftMessageViewHolder(
    private val binding: StreamSystemMessageItemBinding,
    private val listener: OnGiftClickListener
) : BaseGenericViewHolder<BuyGiftMessageModel>(binding.root) {
    override fun bind(position: Int, item: BuyGiftMessageModel?) {
        binding.message.setText(R.string.stream_message_buy_gift)
        // Each bind replaces the listener, so a recycled row reports its latest item; a null item
        // makes taps do nothing.
        binding.root.setOnClickListener {
            item?.let { listener.onGiftClicked(it) }
        }
    }

    interface OnGiftClickListener {
        fun onGiftClicked(comment: IStreamComment)
    }
}
