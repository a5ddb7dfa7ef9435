/*
 * Fills a contact request row with a gendered title that embeds the sender's name.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ChatItemContactRequestBinding
import ru.lorrevio.client.model.Gender

import unnamed.ChatItem
import ru.lorrevio.client.model.api.v6.ContactRequestItem

class ContactRequestViewHolder(
  private val binding: ChatItemContactRequestBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(chatItem: ChatItem?) {
    // Null or non-ContactRequestItem input returns early and leaves the previous text in place.
    if (chatItem !is ContactRequestItem) {
      return
    }

    // Only FEMALE picks the female string, and every other gender value falls back to the male
    // one.
    binding.contactRequestMessage.text = when (chatItem.gender()) {
      Gender.FEMALE -> {
        binding.root.context.getString(R.string.contact_request_message_title_female, chatItem.name())
      }
      else -> {
        binding.root.context.getString(R.string.contact_request_message_title_male, chatItem.name())
      }
    }
  }
}
