/*
 * Shows messages about a VIP gift or extension, with a gift icon in the header and text that
 * depends on direction. resolvePresentText picks that text. Both the header, for incoming
 * messages, and the cloud, through prepareText, use it.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.view.ViewGroup
import kotlinx.android.synthetic.main.chat_message_frame_gift.view.*
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.chat.formatTime
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

/**
 * сообщение о подарке или продлении випа
 */
class VipPresentMessageFrameHolder(
    containerView: ViewGroup,
    chatDetails: ChatDetails,
    listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val headerLayoutId: Int = R.layout.chat_message_frame_gift

    fun resolvePresentText(
        message: Message,
        selector: ChatMessageResourceSelector
    ): CharSequence {
        // Example: an incoming VIP_PROLONG gives wereProlongVipText and an outgoing one gives
        // prolongVipText. Other types fall back to the base text formatting.
        return when (message.type) {
            Message.Type.VIP_PRESENT -> {
                if (selector.isIncoming)
                    selector.resources.wereGivenVipText else selector.resources.gaveVipText
            }
            Message.Type.VIP_PROLONG -> {
                if (selector.isIncoming)
                    selector.resources.wereProlongVipText else selector.resources.prolongVipText
            }
            else -> super.prepareText(message, selector)
        }
    }

    /**
     * The parent's header binding is not called. Outgoing messages only hide the back container
     * and keep the icon.
     */
    override fun bindHeader(message: Message, resourceSelector: ChatMessageResourceSelector) {
        if (resourceSelector.isIncoming) {
            headerContainer.back_gift_container.show()
            headerContainer.gift_time.show()
            headerContainer.gift_time.text = message.formatTime()
            headerContainer.back_gift.text = resolvePresentText(message, resourceSelector)
        } else {
            headerContainer.back_gift_container.hide()
        }
        // The icon is set on every bind, for both directions.
        headerContainer.image_view.setImageResource(R.drawable.ic_present_vip)

    }

    override fun prepareText(
        message: Message,
        resourceSelector: ChatMessageResourceSelector
    ): CharSequence {
        return resolvePresentText(message, resourceSelector)
    }
}
