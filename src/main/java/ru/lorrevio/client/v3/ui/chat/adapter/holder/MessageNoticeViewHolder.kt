/*
 * Shows a notice row with its warning text, plus a signature line only when a sign is present.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.ChatItemMessageNoticeBinding
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.visible

import unnamed.ChatItem
import unnamed.MessageNoticeItem

class MessageNoticeViewHolder(private val binding: ChatItemMessageNoticeBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(chatItem: ChatItem) {
    // Other ChatItem types are ignored, and the views are left untouched.
    if (chatItem !is MessageNoticeItem) {
      return
    }

    binding.messageNoticeWarning.text = chatItem.text()
    // A null or empty sign hides the signature view.
    if (chatItem.sign().isNullOrEmpty()) {
      binding.messageNoticeSign.gone()
    } else {
      binding.messageNoticeSign.visible()
      binding.messageNoticeSign.text = chatItem.sign()
    }
  }
}
