/*
 * Turns a chat's messages into the list of items the chat screen shows, computing the whole list
 * once when the builder is constructed and keeping it in items. Each message is mapped by
 * buildItem into a bubble view object that carries a shared status and bubble configuration, plus
 * a type-specific payload taken from the message, the chat details and the resources. The
 * resulting list then goes through five injectors in a fixed order, each receiving the previous
 * one's output. isPhotoRestricted applies the chat's photo restriction rule to incoming messages.
 */
package unnamed

import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import android.content.res.Resources
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem
import ru.lorrevio.client.v3.ui.chat.model.BubbleConfiguration
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import ru.lorrevio.client.v3.ui.chat.sticker.model.Stickers
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.CompactImage
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.CompactMessage
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.MessageImage
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.MessageReactionVO
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.MessageStatus
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.MessageStatusConfiguration
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.ReplyMessage

class MessageListBuilder(
    messages: List<Message>,
    timeDelimeterInjector: TimeDelimiterInjector,
    autoDeleteTimerInjector: MessageListMapper,
    contactRequestInjector: MessageListMapper,
    outsideWarningMessageInjector: OutsideWarningInjector,
    unreadMessagesDelimiterInjector: UnreadDelimiterInserter,
    val canLoadMore: Boolean,
    val chatDetails: ChatDetails,
    val resources: Resources,
    val sharedContactResources: SocialNetworkResources,
) {
    /**
     * Runs during construction, after the constructor properties are assigned, so buildItem can
     * already read chatDetails, resources and sharedContactResources. Messages for which buildItem
     * returns null are dropped by mapNotNull before any injector sees the list. The injector order
     * matters because each later mapper works on items the earlier ones added: time delimiters
     * first, then auto-delete timer, contact request, unread delimiter and finally the outside
     * warning.
     */
    val items = sequence {
        yieldAll(messages.indices.mapNotNull { buildItem(messages, it) })
    }
        .toList()
        .let(timeDelimeterInjector::inject)
        .let(autoDeleteTimerInjector::mapMessages)
        .let(contactRequestInjector::mapMessages)
        .let(unreadMessagesDelimiterInjector::mapMessages)
        .let(outsideWarningMessageInjector::mapMessages)
        .toList()

    /**
     * Builds one list item for the message at position, or returns null when that message type is
     * not shown. The full list and the index are passed, not just the message, because the tip and
     * top padding depend on the neighbouring messages.
     */
    fun buildItem(messages: List<Message>, position: Int): MessageListItemWithMessage? {
        val message = messages[position]
        val time = formatTime(message)
        // Removed messages also get a null status, not only incoming ones, so a deleted outgoing
        // message shows no delivery state.
        val statusConfiguration = MessageStatusConfiguration(
            messageId = message.id,
            status = if (message.isIncoming || message.type == MessageType.REMOVED) {
                // Статус устанавливается только для исходящих сообщений
                null
            } else {
                // Each of the four message statuses maps to exactly one UI status, so this when
                // has no else branch.
                when (message.status) {
                    Message.Status.CREATED -> MessageStatus.Sending
                    Message.Status.SENT -> MessageStatus.Unread
                    Message.Status.DELIVERED -> MessageStatus.Read
                    Message.Status.ERROR -> MessageStatus.Error
                }
            },
            time = time,
            isEdited = message.isEdited,
            messageReactions = message.reactions?.toList()?.map { reaction ->
                val isMyReaction = reaction.userId == chatDetails.myId
                MessageReactionVO(
                    id = reaction.id,
                    userId = reaction.userId,
                    reactionItem = ReactionItem(
                        reactionId = reaction.id,
                        reactionValue = reaction.value,
                        reactionType = reaction.type
                    ),
                    url = if (isMyReaction) chatDetails.myPhotoUrl else chatDetails.partnerPhotoUrl,
                    isMyReaction = isMyReaction,
                    isNew = isNewReaction(reaction)
                )
            } ?: emptyList()
        )

        // showTip is true when the next message has a different sender, and showTopPadding is true
        // when the previous one does. For three messages in a row from the same sender, only the
        // last one shows the tip and only the first one gets the top padding.
        val bubbleConfiguration = BubbleConfiguration(
            id = message.id,
            tempId = message.tempId,
            uuid = message.uuid,
            status = statusConfiguration,
            isMy = !message.isIncoming,
            isBot = chatDetails.isBot,
            showTip = isSameSender(message, nextMessage(messages, position)).not(),
            showTopPadding = isSameSender(message, previousMessage(messages, position)).not(),
            couldBeReplied = message.couldBeReplied
        )

        val bubble = when (message.type) {
            // A missing attachment, or an attachment without sticker data, both end in the error
            // drawable.
            MessageType.STICKER -> {
                // Если стикер не обработался, то отобразит заглушку
                val resourceId = message.attachment?.sticker?.let { stickerData ->
                    Stickers.findById(stickerData.id).resourceId
                } ?: R.drawable.ic_error_outline_opacity40_24dp

                MessageVO.StickerMessage(
                    stickerRes = resourceId,
                    bubbleConfiguration = bubbleConfiguration
                )
            }

            MessageType.TEXT -> {
                // The reply preview is built only when the message quotes another one. Otherwise
                // reply stays null and a plain text bubble results.
                val replyMessage = message.repliedMessage?.let {
                    // Gift, photo, shared contact and sticker replies show a fixed type label
                    // instead of their own text. Call replies use getRepliedTypeText, falling back
                    // to an empty string, and every other type shows the quoted text or an empty
                    // string.
                    val textType = when (message.repliedMessage?.type) {
                        MessageType.GIFT -> resources.getString(R.string.chat_reply_message_type_gift)
                        MessageType.ATTACHED_PHOTO -> resources.getString(R.string.chat_reply_message_type_photo)
                        MessageType.SHARED_CONTACT -> resources.getString(R.string.chat_reply_message_type_shared_contact)
                        MessageType.STICKER -> resources.getString(R.string.chat_reply_message_type_sticker)
                        MessageType.MISSED_CALL, MessageType.INFORMATION_ABOUT_CALL -> {
                            message.repliedMessage?.let { replied -> getRepliedTypeText(replied, resources) ?: "" } ?: ""
                        }
                        else -> message.repliedMessage?.message ?: ""
                    }
                    // Only gift, photo, shared contact and sticker replies get a thumbnail; every
                    // other type has no image. Gift thumbnails are never restricted, while photo
                    // thumbnails go through isPhotoRestricted. The shared contact branch ends in
                    // null when the contact type or its icon is missing.
                    val compactImageData = when (message.repliedMessage?.type) {
                        MessageType.GIFT -> CompactImage.RoundedCornersImage(
                            imageUrl = message.repliedMessage?.attachment?.image ?: "",
                            isRestricted = false
                        )
                        MessageType.ATTACHED_PHOTO -> CompactImage.RoundedCornersImage(
                            imageUrl = message.repliedMessage?.attachment?.photos?.firstOrNull()?.squarePhotoUrl ?: "",
                            isRestricted = isPhotoRestricted(message.repliedMessage)
                        )
                        MessageType.SHARED_CONTACT -> message.repliedMessage
                            ?.attachment?.sharedContact?.type
                            ?.let { sharedContactResources.getIconResId(it) }
                            ?.let { CompactImage.Resource(it) }

                        MessageType.STICKER -> message.repliedMessage
                            ?.attachment
                            ?.sticker
                            ?.let { sticker -> CompactImage.Resource(Stickers.findById(sticker.id).resourceId) }
                        else -> null
                    }
                    // The sender label is the partner's name for an incoming quoted message, and
                    // the localized "you" string for one of the current user's own.
                    val senderName = when (it.isIncoming) {
                        true -> chatDetails.partnerName
                        else -> resources.getString(R.string.chat_reply_you)
                    }
                    ReplyMessage(
                        messageId = it.id,
                        compactMessage = CompactMessage(
                            image = compactImageData,
                            replyTo = senderName,
                            text = textType
                        ),
                        isMy = !it.isIncoming
                    )
                }
                MessageVO.TextBubble(
                    text = message.message ?: "",
                    reply = replyMessage,
                    bubbleConfiguration = bubbleConfiguration
                )
            }

            // When a shared contact message has no contact attachment, it falls back to a plain
            // text bubble with the message text. The name line falls back to an empty string when
            // the contact type has no name resource.
            MessageType.SHARED_CONTACT -> message.attachment?.sharedContact?.let { sharedContact ->
                MessageVO.SpecialBubble(
                    icon = sharedContactResources.getIconResId(sharedContact.type),
                    circledIcon = true,
                    firstLine = sharedContactResources.getNameResId(sharedContact.type)?.let(resources::getString) ?: "",
                    secondLine = sharedContact.value,
                    bubbleConfiguration = bubbleConfiguration
                )
            } ?: MessageVO.TextBubble(
                text = message.message ?: "",
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.MISSED_CALL -> MessageVO.SpecialBubble(
                icon = R.drawable.ic_phone_black,
                circledIcon = false,
                firstLine = resources.getString(R.string.chat_message_missed_call),
                bubbleConfiguration = bubbleConfiguration
            )

            // Approval buttons appear only on incoming requests whose attachment explicitly says
            // approval is needed; a null attachment or flag counts as false.
            MessageType.INCOGNITO_REQUEST -> MessageVO.IncognitoRequestMessage(
                showButtons = message.isIncoming && message.attachment?.isNeedApprove == true,
                text = message.message ?: "",
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.VIP_PRESENT,
            MessageType.VIP_PROLONG -> MessageVO.VipGiftMessage(
                text = message.message ?: "",
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.VIP_END_PRESENT -> MessageVO.VipEndPresent(
                text = message.message ?: "",
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.RATE_SUPPORT -> MessageVO.RateSupportMessage(
                text = message.message ?: "",
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.REGISTRATION_GREETING -> MessageVO.TextBubble(
                text = message.message ?: "",
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.REMOVED -> MessageVO.SpecialBubble(
                icon = R.drawable.ic_trash,
                firstLine = resources.getString(R.string.chat_message_deleted),
                bubbleConfiguration = bubbleConfiguration
            )

            // Decides which photo goes in the male slot and which in the female slot of the match
            // card.
            MessageType.MUTUAL_LIKE -> {
                val myGender = chatDetails.myGender
                val partnerGender = chatDetails.partnerGender

                // validGender is true only when one side is MALE and the other is FEMALE. Both
                // MALE, both FEMALE, or any other gender value makes it false.
                val validGender = myGender != partnerGender && listOf(
                    Gender.MALE,
                    Gender.FEMALE
                ).run {
                    contains(myGender) && contains(partnerGender)
                }

                // For example, with myGender FEMALE and partnerGender MALE, male is the partner's
                // photo and female is the user's own. When validGender is false, the attachment's
                // photoTo and photoFrom are used instead, falling back to the user's and the
                // partner's photo.
                val male = when {
                    validGender && partnerGender == Gender.MALE -> chatDetails.partnerPhotoUrl
                    validGender && myGender == Gender.MALE -> chatDetails.myPhotoUrl
                    else -> message.attachment?.photoTo ?: chatDetails.myPhotoUrl
                }

                val female = when {
                    validGender && myGender == Gender.FEMALE -> chatDetails.myPhotoUrl
                    validGender && partnerGender == Gender.FEMALE -> chatDetails.partnerPhotoUrl
                    else -> message.attachment?.photoFrom ?: chatDetails.partnerPhotoUrl
                }

                MessageVO.Match(
                    malePhotoUrl = male,
                    femalePhotoUrl = female,
                    bubbleConfiguration = bubbleConfiguration
                )
            }

            // Only incoming gifts can be hidden, and only when the chat details say gifts are
            // hidden; the user's own gifts always show.
            MessageType.GIFT -> MessageVO.GiftMessage(
                url = message.attachment?.image ?: "",
                message = message.attachment?.comment,
                isHidden = message.isIncoming && chatDetails.isGiftsHidden,
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.SUPER_LIKE -> MessageVO.SuperLikeMessage(
                bubbleConfiguration = bubbleConfiguration
            )

            MessageType.ATTACHED_PHOTO -> {

                // A photo message without an attachment or photo list becomes an empty image list
                // rather than being dropped.
                val attachments: List<MessageImage> =
                    message.attachment?.photos?.map { attachedPhoto ->
                        MessageImage(
                            id = attachedPhoto.id,
                            url = resolveAttachedPhotoUrl(attachedPhoto)
                        )
                    } ?: emptyList()

                // Blank text counts as no caption. Only bot chats show a caption; in other chats
                // any text on a photo message is not displayed.
                val caption: String? = message.message?.takeIf { it.isNotBlank() }
                if (chatDetails.isBot && caption != null) {
                    MessageVO.PhotoWithCaptionMessage(
                        images = attachments,
                        isHidden = isPhotoRestricted(message),
                        text = caption,
                        bubbleConfiguration = bubbleConfiguration
                    )
                } else {
                    MessageVO.PhotoMessage(
                        images = attachments,
                        isHidden = isPhotoRestricted(message),
                        bubbleConfiguration = bubbleConfiguration
                    )
                }
            }

            // Returning null here skips the whole item: the mapNotNull in items leaves this
            // message out of the list.
            MessageType.PHOTO_COMMENT -> return null

            MessageType.INFORMATION_ABOUT_CALL -> {
                // A call counts as answered only when its duration is positive. A duration of 125
                // passes 2 and 5 as the minutes and seconds arguments to the format string. A null
                // or zero duration shows the same missed-call bubble that the MISSED_CALL type
                // uses.
                message.attachment?.duration?.takeIf { it > 0 }
                    ?.let { duration ->
                        MessageVO.SpecialBubble(
                            icon = R.drawable.ic_phone_black,
                            circledIcon = false,
                            firstLine = resources.getString(R.string.chat_message_call),
                            secondLine = resources.getString(
                                R.string.chat_message_call_duration,
                                duration / 60,
                                duration % 60
                            ),
                            bubbleConfiguration = bubbleConfiguration
                        )
                    } ?: run {
                    MessageVO.SpecialBubble(
                        icon = R.drawable.ic_phone_black,
                        circledIcon = false,
                        firstLine = resources.getString(R.string.chat_message_missed_call),
                        bubbleConfiguration = bubbleConfiguration
                    )
                }
            }
            // A verification photo is always a single image that is never hidden, with
            // isPercentSize set to false, and with an empty URL when the attachment has none.
            MessageType.VERIFICATION_PHOTO -> MessageVO.PhotoMessage(
                listOf(
                    MessageImage(
                        // Произвольный id для фотографии
                        photoId = -1,
                        photoUrl = message.attachment?.photoUrl ?: ""
                    )
                ),
                isHidden = false,
                isPercentSize = false,
                bubbleConfiguration = bubbleConfiguration
            )

            else -> MessageVO.TextBubble(
                text = message.message ?: "",
                bubbleConfiguration = bubbleConfiguration
            )
        }

        // The source message is kept next to the built bubble so that later list mappers and the
        // screen can still reach the message's fields.
        return MessageListItemWithMessage(
            message = bubble,
            originalMessage = message
        )
    }

    /**
     * Decides whether an incoming photo should be hidden under the chat's photo restriction. A
     * null message and the current user's own messages are never restricted.
     */
    fun isPhotoRestricted(message: RepliedMessage?): Boolean {
        message ?: return false
        if (message.isIncoming.not()) return false

        return when (chatDetails.photoRestriction.status) {
            PhotoRestrictionStatus.NO_RESTRICTION -> false
            // Under RESTRICT_ALL every incoming photo is hidden, except messages whose id is in
            // the exemption list. For example, if message 7 is listed it shows, and message 8 is
            // hidden.
            PhotoRestrictionStatus.RESTRICT_ALL -> {
                chatDetails.photoRestriction.noRestrictionForMessagesWithIds
                    .contains(message.id)
                    .not()
            }
        }
    }
}
