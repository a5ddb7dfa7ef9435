/*
 * Shows a deleted message by ignoring the original content. The cloud instead carries a fixed
 * deleted-message text in italics, with a not-interested icon before it.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

class DeletedMessageFrameHolder(containerView: ViewGroup, chatDetails: ChatDetails, listener: MessageClickListener) :
        TextMessageFrameHolder(containerView, chatDetails, listener) {

    override fun bindCloud(message: Message, resourceSelector: ChatMessageResourceSelector) {
        // The base binding runs first, and the icon is then set on the same text view, in the
        // start (left) position only.
        super.bindCloud(message, resourceSelector)
        cloudContainer.findViewById<AppCompatTextView>(R.id.message_text).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_interested, 0, 0, 0)
    }

    override fun prepareText(message: Message, resourceSelector: ChatMessageResourceSelector): CharSequence {
        val text = resourceSelector.resources.deletedMessageText
        val spannable = SpannableString(text)
        // The italic span covers the whole string, from 0 to its length, so an empty deleted text
        // gives an empty span.
        spannable.setSpan(StyleSpan(Typeface.ITALIC), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
