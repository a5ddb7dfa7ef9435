package ru.lorrevio.client.v2.view.stream.comments.holder

import ru.mail.love.R
import ru.lorrevio.client.databinding.StreamSystemMessageItemBinding
import ru.lorrevio.client.model.api.IStreamComment
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import unnamed.BuyGiftMessage

class BuyGiftMessageViewHolder(
    private val binding: StreamSystemMessageItemBinding,
    private val listener: OnGiftClickListener
) : BaseGenericViewHolder<BuyGiftMessage>(binding.root) {
    override fun bind(position: Int, item: BuyGiftMessage?) {
        binding.message.setText(R.string.stream_message_buy_gift)
        // Each bind replaces the listener, so a recycled view reports only its current message. A
        // null item makes the click do nothing.
        binding.root.setOnClickListener {
            item?.let { listener.onGiftClicked(it) }
        }
    }

    interface OnGiftClickListener {
        fun onGiftClicked(comment: IStreamComment)
    }
}
