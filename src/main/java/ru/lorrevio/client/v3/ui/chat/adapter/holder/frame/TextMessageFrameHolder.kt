/*
 * Binds a message's text into the chat cloud and serves as the base for the greeting and VIP
 * frames, which override prepareText. bindCloud applies the selector's text style, asks
 * prepareText for the content and passes it to setMessageText. It then adds link handling for bots
 * and the not-sent marker. ThriftySpannableFactory lets a Spannable returned by prepareText be
 * used as is rather than copied.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import kotlinx.android.synthetic.main.chat_message_frame_text.*
import kotlinx.android.synthetic.main.chat_message_frame_text.view.*
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.chat.formatMessageText
import ru.lorrevio.client.v3.ui.chat.setTextAsync
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

open class TextMessageFrameHolder(
    containerView: ViewGroup,
    chatDetails: ChatDetails,
    listener: MessageClickListener
) : MessageFrameHolder(containerView, chatDetails, listener) {

    override val cloudLayoutId: Int = R.layout.chat_message_frame_text

    fun setMessageText(text: CharSequence) {
        // Empty text hides the view instead of leaving a blank line. The factory is installed
        // before the text is set, so it applies to this text.
        if (text.isEmpty()) {
            message_text.hide()
        } else {
            message_text.show()
            message_text.setSpannableFactory(ThriftySpannableFactory())
            message_text.setTextAsync(text)
        }
    }

    override fun bindCloud(
        message: Message,
        resourceSelector: ChatMessageResourceSelector
    ) {
        cloudContainer.message_text.setTextAppearance(
            cloudContainer.context,
            resourceSelector.messageTextStyle
        )
        setMessageText(prepareText(message, resourceSelector))

        /**
         * для ботов включаем клики по ссылкам
         */
        if (chatDetails.isBot) {
            cloudContainer.message_text.movementMethod = LinkMovementMethod.getInstance()
        }

        // The error marker is handled only for TEXT messages; other types leave the not-sent label
        // and icon as they were.
        if (message.type == Message.Type.TEXT) {
            if (message.status == Message.Status.ERROR) {
                cloudContainer.message_not_sent_text.show()
                cloudContainer.message_text.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_attention_normal,
                    0,
                    0,
                    0
                )
            } else {
                cloudContainer.message_not_sent_text.hide()
                // Zero resource ids remove the warning icon that a failed message shows.
                cloudContainer.message_text.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
    }

    open fun prepareText(
        message: Message,
        resourceSelector: ChatMessageResourceSelector
    ): CharSequence {
        // A null body is treated as an empty string before formatting.
        return (message.message ?: "").formatMessageText(chatDetails.isBot)
    }

    class ThriftySpannableFactory : Spannable.Factory() {

        override fun newSpannable(source: CharSequence): Spannable {
            // A Spannable source is returned as is; any other source gets the standard new
            // Spannable.
            return source as? Spannable ?: super.newSpannable(source)
        }

    }
}
