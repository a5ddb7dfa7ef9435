/*
 * Binds a chat message announcing a private stream, reusing the text cloud of
 * TextMessageFrameHolder with its own cloud layout. For incoming messages it shows an open button
 * that passes the attachment's stream id to the listener; for outgoing ones the button is hidden.
 * The displayed text ignores the message body. It comes from string resources chosen by direction
 * and, when incoming, by the recipient's gender.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.widget.Button

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector
import android.view.ViewGroup

class PrivateStreamMessageFrameHolder(
        containerView: ViewGroup,
        chatDetails: ChatDetails,
        listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val cloudLayoutId: Int = R.layout.chat_message_frame_private_stream

    override fun bindCloud(message: Message, resourceSelector: ChatMessageResourceSelector) {
        super.bindCloud(message, resourceSelector)
        // Both branches set the button's visibility, so its state depends only on the message
        // being bound and not on an earlier bind of the same views.
        if (resourceSelector.isIncoming) {
            cloudContainer.findViewById<Button>(R.id.open_button).show()
            cloudContainer.findViewById<Button>(R.id.open_button).setOnClickListener {
                // A click does nothing when there is no attachment or no stream id.
                message.getAttachment()?.streamId?.let {
                    listener.onOpenPrivateStream(it)
                }
            }
        } else {
            cloudContainer.findViewById<Button>(R.id.open_button).hide()
        }
    }

    override fun prepareText(message: Message, resourceSelector: ChatMessageResourceSelector): CharSequence {
        val ctx = cloudContainer.context
        return if (resourceSelector.isIncoming) {
            val verb = when (chatDetails.recipientGender) {
                Gender.MALE -> ctx.getString(R.string.private_stream_started_message_run_male)
                Gender.FEMALE -> ctx.getString(R.string.private_stream_started_message_run_female)
                Gender.UNKNOWN -> ctx.getString(R.string.private_stream_started_message_run_uni)
            }
            ctx.getString(R.string.private_stream_started_message_incoming, verb, "")
        } else {
            ctx.getString(R.string.private_stream_started_message_outcoming)
        }
    }
}
