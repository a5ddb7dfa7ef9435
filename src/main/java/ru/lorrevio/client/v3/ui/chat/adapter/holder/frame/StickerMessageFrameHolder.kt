/*
 * Shows a sticker image in the message header and reports taps on it. After the parent's header
 * binding runs, the sticker id from the attachment selects a drawable. When the message has no
 * sticker, the selector's no-icon resource is shown instead.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.view.ViewGroup
import kotlinx.android.synthetic.main.chat_message_frame_sticker.view.*
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.ui.fragment.chat.Stickers
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

class StickerMessageFrameHolder(
    containerView: ViewGroup,
    chatDetails: ChatDetails,
    listener: MessageClickListener
) : MessageFrameHolder(containerView, chatDetails, listener) {

    override val headerLayoutId: Int = R.layout.chat_message_frame_sticker

    override fun bindHeader(
        message: Message,
        resourceSelector: ChatMessageResourceSelector
    ) {
        super.bindHeader(message, resourceSelector)

        // The fallback runs only when the attachment or its sticker is null, because also returns
        // its non-null receiver.
        message.attachment?.sticker?.also { data ->
            val sticker: Stickers = Stickers.get(data.id)
            headerContainer.image_view.setImageDrawable(
                headerContainer.context.resources.getDrawable(
                    sticker.drawableResId
                )
            )
        } ?: kotlin.run {
            headerContainer.image_view.setImageResource(resourceSelector.noIconRes)
        }

        // The click listener is set on every bind, whether or not the message has a sticker.
        headerContainer.image_view.setOnClickListener {
            listener.onStickerClick()
        }
    }
}
