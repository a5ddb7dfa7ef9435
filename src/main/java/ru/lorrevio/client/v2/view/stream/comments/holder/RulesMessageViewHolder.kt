package ru.lorrevio.client.v2.view.stream.comments.holder

import ru.mail.love.R
import ru.lorrevio.client.databinding.StreamSystemMessageItemBinding
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import unnamed.RulesMessage

class RulesMessageViewHolder(
    private val binding: StreamSystemMessageItemBinding
) : BaseGenericViewHolder<RulesMessage>(binding.root) {
    override fun bind(position: Int, rulesMessage: RulesMessage?) {
        // A null message falls through to the broadcast text, just like one whose isForView() is
        // false.
        if (rulesMessage?.isForView() == true) {
            binding.message.setText(R.string.stream_rules_for_view)
        } else {
            binding.message.setText(R.string.stream_rules_for_broadcast)
        }
    }

}
