/*
 * A sealed set of actions on the chat screen. Each case carries only the data its handling needs:
 * message ids, reactions, photos, contacts, reply info or touch coordinates. Objects stand for
 * actions without data. Because the class is sealed, a when over it can cover every case without
 * an else branch.
 */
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

import unnamed.ReplyMessageInfo

sealed class ChatAction  {

    /**
     * Data objects have one instance each, so they compare equal to themselves and print by their
     * name.
     */
    data object GiftCanceled : ChatAction()

    data object GiftBought : ChatAction()

    data class OnNotice(val notice: INotice) : ChatAction()
    /**
     * Sent without reply info unless one is given; a null replyMessageInfo means the contact does
     * not answer a message.
     */
    data class SendSharedContact(
        val contact: SharedContact,
        val action: SharedContact.Action,
        val replyMessageInfo: ReplyMessageInfo? = null,
    ) : ChatAction()

    /**
     * Data class equality compares the Bundle with its own equals, which Bundle does not override,
     * so two SetParams are equal only for the same Bundle instance.
     */
    data class SetParams(val arguments: Bundle?) : ChatAction()
    data class SendSticker(
        val stickerId: Int,
        val replyMessageInfo: ReplyMessageInfo? = null,
    ) : ChatAction()

    /**
     * messageId may be null, so the reaction can arrive without a message id.
     */
    data class ProcessMessageReaction(
        val messageId: Long?,
        val reaction: Reaction,
    ) : ChatAction()


    data class OnOpenPhotos(val messageId: Long, val position: Int) : ChatAction()

    data class ReactionEventAction(
        val reactionEvent: IReactionEvent,
    ) : ChatAction()

    data class ContentAction(
        val isEnabled: Boolean,
        val label: String,
        // The content's type is a minified library class the tree does not tell; nothing builds or reads this action.
        val content: Any,
    ) : ChatAction()

    data object ResendLastClickedMessage : ChatAction()

    data class MessageIdAction(
        val messageId: Long,
    ) : ChatAction()

    data object RefreshLast : ChatAction()

    data object OnOpenChatAttachPhoto : ChatAction()

    /**
     * Unlike the sticker and contact actions, reply info is required here and has no null default.
     */
    data class AttachedPhotosAction(
        val providedMessageId: Long,
        val attachedPhotos: List<IAttachedPhoto>,
        val replyMessageInfo: ReplyMessageInfo,
    ) : ChatAction()

    data class OnAttachPhotos(val albumId: Long, val photos: List<IPhoto>) : ChatAction()

    data class SharedContactAction(
        val contact: SharedContact,
        val isActive: Boolean,
    ) : ChatAction()

    data object OnActionsBackPressed : ChatAction()

    data object OnActionsDismiss : ChatAction()

    data object OnMessageEditClick : ChatAction()

    data object OnMessageReplyClick : ChatAction()

    data object OnCallTooltipActionClicked : ChatAction()

    data object OnMessageCopyClick : ChatAction()

    data object DeleteForever : ChatAction()

    data class OnOpenVipPresent(val caller: SalesCaller) : ChatAction()

    data object EndReached : ChatAction()

    data object CheckAbilityToShowStickers : ChatAction()

    data object RemoveRecipientFromIgnored : ChatAction()

    data object DeleteContact : ChatAction()

    data object AddRecipientToIgnored : ChatAction()

    data class ChangeIncognitoAccess(val approveAccess: Boolean) : ChatAction()

    data object AiIcebreakerClick : ChatAction()

    data class SetReactionsRead(val messages: List<MessageVO>) : ChatAction()

    data class OnIcebreakerTextChoosen(val text: String) : ChatAction()

    data class OnMessageLinkClick(val url: String) : ChatAction()

    data object OnContactIgnored : ChatAction()

    data object ClearConversationConfirmed : ChatAction()

    /**
     * Without a photoId the reply is to the message as a whole.
     */
    data class OnReply(
        val messageId: Long,
        val photoId: Long? = null,
    ) : ChatAction()

    data object Refresh : ChatAction()

    data object RemoveMessage : ChatAction()

    data object ClearConversation : ChatAction()

    data object ScrollHighlightCompleted : ChatAction()

    data class OnSharedContactAction(val contact: SharedContact) : ChatAction()

    data class OnReplyQuoteClick(val messageId: Long) : ChatAction()

    data class OnRestrictedPhotosClick(val messageId: Long) : ChatAction()

    /**
     * The rate is a plain Int with no range enforced here.
     */
    data class OnSupportRate(val rate: Int) : ChatAction()

    data object OnToolbarDotsClick : ChatAction()

    data object ChangePhotoRestriction : ChatAction()

    data object OnCallRequest : ChatAction()

    data object BlockAndReport : ChatAction()

    data object OnComplaintCauseSelected : ChatAction()

    data object MessageActionCancelled : ChatAction()

    /**
     * Carries only the direction flag: true when the list is scrolled down.
     */
    data class MessagesListScrolled(val isScrolledDown: Boolean) : ChatAction()

    data object OnOpenProfile : ChatAction()

    /**
     * The click, long-click and double-click actions carry the same four fields: the message id,
     * its MessageVO and the touch position as two Floats.
     */
    data class MessageLongClick(
        val messageId: Long,
        val messageItem: MessageVO,
        val xPos: Float,
        val yPos: Float,
    ) : ChatAction()

    data class MessageClick(
        val messageId: Long,
        val messageItem: MessageVO,
        val xPos: Float,
        val yPos: Float,
    ) : ChatAction()

    data object OnSendGiftBackClicked : ChatAction()

    data class MessageDoubleClick(val messageId: Long, val messageItem: MessageVO, val xPos: Float, val yPos: Float) : ChatAction()
}
