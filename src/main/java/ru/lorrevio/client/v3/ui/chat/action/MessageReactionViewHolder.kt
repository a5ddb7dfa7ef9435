/*
 * Binds one reaction grid cell: it shows the reaction value as text for SYMBOL reactions and
 * reports taps to the listener.
 */
package ru.lorrevio.client.v3.ui.chat.action

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem

import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.databinding.RvItemGridMessageReactionBinding

class MessageReactionViewHolder(
  private val binding: RvItemGridMessageReactionBinding,
  private val listener: (ReactionGridItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(item: ReactionGridItem.Reaction) {
    when (item.reaction.type) {
      Reaction.ReactionType.SYMBOL -> {
        binding.reactionValue.text = item.reaction.value
      }
      else -> {}
    }

    // The listener is set on each bind, so a recycled cell reports the item it currently shows.
    binding.root.setOnClickListener {
      listener.invoke(item)
    }
  }
}
