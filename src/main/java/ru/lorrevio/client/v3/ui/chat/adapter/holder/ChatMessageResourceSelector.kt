/*
 * Derives every styling choice for one chat message row from the message model and a shared
 * resource provider: colors, text and time styles, delivery icon, flexbox layout, padding and the
 * bubble background. Removed state and incoming direction are checked first, then message type.
 * Whether a bubble ("cloud") is drawn then decides the time style, flexbox visibility, padding and
 * background. Some values are fixed at construction, while others are getters that are recomputed
 * on every read.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder

import android.graphics.drawable.Drawable
import com.google.android.flexbox.FlexDirection
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatMessage
import ru.lorrevio.client.v3.ui.chat.roundRectDrawable

class ChatMessageResourceSelector(
    val resources: ChatMessageResourceProvider,
    private val model: ChatMessage
) {

    val message: Message
        get() = model.message

    /**
     * Mutual-like messages count as incoming whatever the message's own flag says, so they take
     * incoming colors, styles and corners.
     */
    val isIncoming: Boolean
        get() = if (message.type == Message.Type.MUTUAL_LIKE) true else model.message.isIncoming

    val cornerRadius = resources.cornerRadius

    val pictureSize = resources.pictureSize

    val commentColor = resources.commentColor

    val isRemoved = model.message.type == Message.Type.REMOVED

    val photoFrameColor = resources.photoFrameColor

    val photoOverlayColor = resources.photoOverlayColor

    /**
     * Removed messages always get a bubble. For example, a gift with a missing or empty comment
     * gets none, while an outgoing VIP present gets one.
     */
    val showCloud: Boolean =
        when {
            isRemoved -> true
            else -> when (message.type) {
                Message.Type.VIP_PRESENT,
                Message.Type.VIP_PROLONG -> !isIncoming
                Message.Type.GIFT -> !message.attachment?.comment.isNullOrEmpty()
                Message.Type.ATTACHED_PHOTO -> !message.message.isNullOrEmpty()
                Message.Type.STICKER -> false
                else -> true
            }
        }

    /**
     * The order of checks matters: removed wins over direction, and the error color can only reach
     * outgoing messages because incoming is matched first.
     */
    val backgroundColor: Int
        get() = when {
            isRemoved -> resources.deleteColor
            isIncoming -> resources.backgroundIncomingColor
            message.status == Message.Status.ERROR -> resources.backgroundErrorColor
            else -> resources.backgroundOutcomingColor
        }

    val messageTextStyle: Int
        get() =
            when {
                isRemoved -> resources.messageTextStyleOutcoming
                isIncoming -> resources.messageTextStyleIncoming
                else -> resources.messageTextStyleOutcoming
            }

    /**
     * A gift without a bubble uses the incoming time style even when outgoing, matching stickers
     * and attached photos.
     */
    val messageTimeStyle: Int =
        when {
            isRemoved -> resources.messageTimeStyleOutcoming
            else -> {
                when (message.type) {
                    Message.Type.GIFT -> {
                        when {
                            !showCloud -> resources.messageTimeStyleIncoming
                            isIncoming -> resources.messageTimeStyleIncoming
                            else -> resources.messageTimeStyleOutcoming
                        }
                    }
                    Message.Type.STICKER,
                    Message.Type.ATTACHED_PHOTO -> resources.messageTimeStyleIncoming
                    else -> when {
                        isIncoming -> resources.messageTimeStyleIncoming
                        else -> resources.messageTimeStyleOutcoming
                    }
                }
            }
        }

    /**
     * Only outgoing, non-removed messages get an icon: SENT maps to the delivered icon and
     * DELIVERED to the read icon, while ERROR and CREATED show none.
     */
    val messageDeliverStatusRes: Int?
        get() = if (!isIncoming && !isRemoved) when (message.status) {
            Message.Status.ERROR -> null
            Message.Status.SENT -> resources.messageDeliveredRes
            Message.Status.DELIVERED -> resources.messageReadRes
            Message.Status.CREATED -> null
        } else null

    val flexDirection: Int =
        when (message.type) {
            Message.Type.STICKER,
            Message.Type.PRIVATE_STREAM_STARTED,
            Message.Type.ATTACHED_PHOTO -> FlexDirection.COLUMN
            else -> FlexDirection.ROW
        }

    /**
     * A gift hides the flexbox only when it is incoming and has no bubble; VIP messages hide it
     * whenever they are incoming.
     */
    val showFlexbox: Boolean =
        when (message.type) {
            Message.Type.GIFT -> !(isIncoming && !showCloud)
            Message.Type.VIP_PRESENT,
            Message.Type.VIP_PROLONG -> !isIncoming
            else -> true
        }

    val alwaysFullSize: Boolean =
        when (message.type) {
            Message.Type.MUTUAL_LIKE,
            Message.Type.PHOTO_COMMENT,
            Message.Type.ATTACHED_PHOTO,
            Message.Type.VERIFICATION_PHOTO -> true
            else -> false
        }

    /**
     * Returns null when no bubble is drawn. For the listed special types, the sender-side top
     * corner is squared: top-left for incoming, top-right for outgoing. An attached-photo message
     * with no photos keeps all four corners rounded.
     */
    fun createBackgroundDrawable(): Drawable? {
        if (!showCloud) return null

        val r = resources.cornerRadius
        val color = backgroundColor

        return when {
            isRemoved -> roundRectDrawable(r, r, r, r, color)
            else -> when (message.type) {
                Message.Type.VIP_PROLONG,
                Message.Type.VIP_PRESENT,
                Message.Type.GIFT,
                Message.Type.MUTUAL_LIKE,
                Message.Type.PHOTO_COMMENT,
                Message.Type.VERIFICATION_PHOTO -> {
                    when {
                        isIncoming -> roundRectDrawable(0f, r, r, r, color)
                        else -> roundRectDrawable(r, 0f, r, r, color)
                    }
                }
                Message.Type.ATTACHED_PHOTO -> when {
                    message.attachment?.photos.isNullOrEmpty() -> roundRectDrawable(r, r, r, r, color)
                    isIncoming -> roundRectDrawable(0f, r, r, r, color)
                    else -> roundRectDrawable(r, 0f, r, r, color)
                }
                else -> {
                    // Plain messages square only the sender-side corners that touch a chained
                    // neighbour. For example, an outgoing message with hasTopChain but not
                    // hasBottomChain gets topRight 0 and the other three corners at r.
                    roundRectDrawable(
                        topLeft = if (isIncoming && model.hasTopChain) 0f else r,
                        topRight = if (isIncoming.not() && model.hasTopChain) 0f else r,
                        bottomLeft = if (isIncoming && model.hasBottomChain) 0f else r,
                        bottomRight = if (isIncoming.not() && model.hasBottomChain) 0f else r,
                        color = color
                    )
                }
            }
        }
    }

    val noIconRes = resources.noIconRes

    val noPhotoDrawable = resources.noPhotoDrawable

    val noAvatarDrawable = resources.noAvatarDrawable

    /**
     * These two complement each other: exactly one equals the provider's padding, depending on
     * whether a bubble is drawn.
     */
    val messagePadding = if (showCloud) resources.messagePadding else 0

    val messagePaddingInverse = if (!showCloud) resources.messagePadding else 0
}
