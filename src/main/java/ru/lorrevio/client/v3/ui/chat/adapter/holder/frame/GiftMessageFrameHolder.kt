/*
 * Binds gift messages: the header shows the gift image, and for incoming gifts from a recipient
 * who is not deleted it also shows a give-back button row; the cloud text is the gift's comment.
 * The header time label appears only when the cloud is not shown, and a click on the button is
 * forwarded to the listener's onGiftBackClick.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayout
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector
import ru.lorrevio.client.v3.ui.chat.formatTime
import ru.lorrevio.client.v3.ui.chat.formatMessageText

class GiftMessageFrameHolder(
    containerView: ViewGroup,
    chatDetails: ChatDetails,
    listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val headerLayoutId: Int get() = R.layout.chat_message_frame_gift

    override fun bindHeader(message: Message, resourceSelector: ChatMessageResourceSelector) {
        val imgUrl = message.attachment?.image ?: ""

        // The else branch hides the row explicitly instead of leaving it as is, so views bound
        // earlier for an incoming gift do not keep the button when showing an outgoing one.
        if (resourceSelector.isIncoming && !chatDetails.recipientIsDeleted) {
            headerContainer.findViewById<FlexboxLayout>(R.id.back_gift_container).show()
            // When showCloud is false, the header label carries the formatted message time;
            // otherwise the label is hidden.
            if (resourceSelector.showCloud) {
                headerContainer.findViewById<AppCompatTextView>(R.id.gift_time).hide()
            } else {
                headerContainer.findViewById<AppCompatTextView>(R.id.gift_time).show()
                headerContainer.findViewById<AppCompatTextView>(R.id.gift_time).text = message.formatTime()
            }
            headerContainer.findViewById<AppCompatTextView>(R.id.back_gift).apply {
                this.setOnClickListener {
                    listener.onGiftBackClick()
                }
                text = resourceSelector.resources.giftBackText
                setBackgroundResource(resourceSelector.resources.selectableBackground)
            }
        } else {
            headerContainer.findViewById<FlexboxLayout>(R.id.back_gift_container).hide()
        }
        // A missing attachment or image becomes an empty URL here, and noPhotoDrawable is passed
        // for the case without a photo.
        loadPhoto(
            photoView = headerContainer.findViewById<AppCompatImageView>(R.id.image_view),
            attachmentPhotoUrl = imgUrl,
            noPhotoDrawable = resourceSelector.noPhotoDrawable
        )
    }

    override fun prepareText(message: Message, resourceSelector: ChatMessageResourceSelector): CharSequence =
        (message.attachment?.comment ?: "").formatMessageText(chatDetails.isBot)
}
