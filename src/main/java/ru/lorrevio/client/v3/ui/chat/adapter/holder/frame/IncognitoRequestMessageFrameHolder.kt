/*
 * Binds incognito access requests using a dedicated cloud layout that holds accept and decline
 * buttons. The buttons are visible only while the attachment says approval is needed. Either
 * button reports the choice through the listener's changeIncognitoAccess and then hides both
 * buttons at once.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.view.ViewGroup
import android.widget.Button
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

class IncognitoRequestMessageFrameHolder(containerView : ViewGroup,
                                   chatDetails: ChatDetails,
                                   listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val cloudLayoutId: Int
        get() = R.layout.chat_message_frame_incognito_request

    override fun bindCloud(message: Message, resourceSelector: ChatMessageResourceSelector) {
        super.bindCloud(message, resourceSelector)
        // A null attachment or a null flag counts as false, so in that case the buttons are
        // hidden.
        if (message.attachment?.isNeedApprove == true){
            cloudContainer.findViewById<Button>(R.id.accept_button).show()
            cloudContainer.findViewById<Button>(R.id.decline_button).show()

            // The click listeners are set again on each bind, replacing any left over from a
            // previous message.
            cloudContainer.findViewById<Button>(R.id.accept_button).setOnClickListener {
                respondIncognitoRequest(true)
            }
            cloudContainer.findViewById<Button>(R.id.decline_button).setOnClickListener {
                respondIncognitoRequest(false)
            }

        }else{
            cloudContainer.findViewById<Button>(R.id.accept_button).hide()
            cloudContainer.findViewById<Button>(R.id.decline_button).hide()
        }
    }

    /**
     * Hides the buttons locally without changing the message, so a later bind of a message whose
     * isNeedApprove is still true shows them again.
     */
    fun respondIncognitoRequest(approve: Boolean){
        listener.changeIncognitoAccess(approve)
        cloudContainer.findViewById<Button>(R.id.accept_button).hide()
        cloudContainer.findViewById<Button>(R.id.decline_button).hide()
    }
}
