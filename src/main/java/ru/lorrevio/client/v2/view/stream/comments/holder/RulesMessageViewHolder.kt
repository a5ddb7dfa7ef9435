package ru.lorrevio.client.v2.view.stream.comments.holder

import ru.mail.love.R
import ru.lorrevio.client.databinding.StreamSystemMessageItemBinding
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import ru.lorrevio.client.v2.view.stream.comments.model.RulesMessageModel

class RulesMessageViewHolder(
    private val binding: StreamSystemMessageItemBinding
) : BaseGenericViewHolder<RulesMessageModel>(binding.root) {
    override fun bind(position: Int, rulesMessage: RulesMessageModel?) {
        // A null message falls through to the broadcast text, just like one whose isForViewer is
        // false.
        if (rulesMessage?.isForViewer == true) {
            binding.message.setText(R.string.stream_rules_for_view)
        } else {
            binding.message.setText(R.string.stream_rules_for_broadcast)
        }
    }

}
