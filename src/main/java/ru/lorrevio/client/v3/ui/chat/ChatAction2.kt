package ru.lorrevio.client.v3.ui.chat

import android.os.Bundle

import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.IReactionEvent
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.chat.model.MessageVO

import unnamed.bob
import unnamed.k1e

/**
 * Every chat action is a subtype of this sealed class, so a `when` used as an expression over it
 * must list every case, and adding a subtype breaks such a `when` until it is handled.
 */
sealed class ChatAction2  {

    /**
     * Argument-free actions are data objects: one shared instance each, so they compare equal and
     * print by name.
     */
    data object GiftCanceled : ChatAction2()

    data object GiftBought : ChatAction2()

    data class OnNotice(val notice: INotice) : ChatAction2()
    data class SendSharedContact(
        val contact: SharedContact,
        val action: SharedContact.Action,
        val replyMessageInfo: k1e? = null,
    ) : ChatAction2()

    /**
     * The arguments Bundle may be null.
     */
    data class SetParams(val arguments: Bundle?) : ChatAction2()
    data class SendSticker(
        val stickerId: Int,
        val replyMessageInfo: k1e? = null,
    ) : ChatAction2()

    /**
     * messageId is nullable here, unlike the other message actions, so handlers must accept a
     * reaction with no message id.
     */
    data class ProcessMessageReaction(
        val messageId: Long?,
        val reaction: Reaction,
    ) : ChatAction2()


    data class OnOpenPhotos(val messageId: Long, val position: Int) : ChatAction2()

    data class ReactionEventAction(
        val reactionEvent: IReactionEvent,
    ) : ChatAction2()

    data class ContentAction(
        val isEnabled: Boolean,
        val label: String,
        val content: bob,
    ) : ChatAction2()

    data object ResendLastClickedMessage : ChatAction2()

    data class MessageIdAction(
        val messageId: Long,
    ) : ChatAction2()

    data object RefreshLast : ChatAction2()

    data object OnOpenChatAttachPhoto : ChatAction2()

    /**
     * replyMessageInfo has no default and cannot be null here, unlike in SendSharedContact and
     * SendSticker, where leaving it out gives null.
     */
    data class AttachedPhotosAction(
        val providedMessageId: Long,
        val attachedPhotos: List<IAttachedPhoto>,
        val replyMessageInfo: k1e,
    ) : ChatAction2()

    data class OnAttachPhotos(val albumId: Long, val photos: List<IPhoto>) : ChatAction2()

    data class SharedContactAction(
        val contact: SharedContact,
        val isActive: Boolean,
    ) : ChatAction2()

    data object OnActionsBackPressed : ChatAction2()

    data object OnActionsDismiss : ChatAction2()

    data object OnMessageEditClick : ChatAction2()

    data object OnMessageReplyClick : ChatAction2()

    data object OnCallTooltipActionClicked : ChatAction2()

    data object OnMessageCopyClick : ChatAction2()

    data object DeleteForever : ChatAction2()

    data class OnOpenVipPresent(val caller: SalesCaller) : ChatAction2()

    data object EndReached : ChatAction2()

    data object CheckAbilityToShowStickers : ChatAction2()

    data object RemoveRecipientFromIgnored : ChatAction2()

    data object DeleteContact : ChatAction2()

    data object AddRecipientToIgnored : ChatAction2()

    data class ChangeIncognitoAccess(val approveAccess: Boolean) : ChatAction2()

    data object AiIcebreakerClick : ChatAction2()

    data class SetReactionsRead(val messages: List<MessageVO>) : ChatAction2()

    data class OnIcebreakerTextChoosen(val text: String) : ChatAction2()

    data class OnMessageLinkClick(val url: String) : ChatAction2()

    data object OnContactIgnored : ChatAction2()

    data object ClearConversationConfirmed : ChatAction2()

    /**
     * Leaving photoId out gives null.
     */
    data class OnReply(
        val messageId: Long,
        val photoId: Long? = null,
    ) : ChatAction2()

    data object Refresh : ChatAction2()

    data object RemoveMessage : ChatAction2()

    data object ClearConversation : ChatAction2()

    data object ScrollHighlightCompleted : ChatAction2()

    data class OnSharedContactAction(val contact: SharedContact) : ChatAction2()

    data class OnReplyQuoteClick(val messageId: Long) : ChatAction2()

    data class OnRestrictedPhotosClick(val messageId: Long) : ChatAction2()

    data class OnSupportRate(val rate: Int) : ChatAction2()

    data object OnToolbarDotsClick : ChatAction2()

    data object ChangePhotoRestriction : ChatAction2()

    data object OnCallRequest : ChatAction2()

    data object BlockAndReport : ChatAction2()

    data object OnComplaintCauseSelected : ChatAction2()

    data object MessageActionCancelled : ChatAction2()

    data class MessagesListScrolled(val isScrolledDown: Boolean) : ChatAction2()

    data object OnOpenProfile : ChatAction2()

    /**
     * MessageLongClick, MessageClick and MessageDoubleClick have the same fields. They differ only
     * by type, so handlers must tell them apart by type, and equal values in two of them are still
     * unequal.
     */
    data class MessageLongClick(
        val messageId: Long,
        val messageItem: MessageVO,
        val xPos: Float,
        val yPos: Float,
    ) : ChatAction2()

    data class MessageClick(
        val messageId: Long,
        val messageItem: MessageVO,
        val xPos: Float,
        val yPos: Float,
    ) : ChatAction2()

    data object OnSendGiftBackClicked : ChatAction2()

    data class MessageDoubleClick(val messageId: Long, val messageItem: MessageVO, val xPos: Float, val yPos: Float) : ChatAction2()
}
