/*
 * Declares the closed set of events a chat screen can receive, from navigation and dialogs to
 * scrolling, keyboard and message actions. Each subtype carries only the data it needs.
 * Payload-free events are data objects, so each is a single shared instance. Events with data are
 * data classes, so two events with equal fields compare as equal.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.core.rate.RateTrigger
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.v5.Photo
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.chat.model.ChatAction
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogItem
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import unnamed.ChatListItem
import unnamed.Result2

/**
 * Being sealed, every subtype must be declared in this package and module, so a `when` over
 * ChatScreenEvent can be exhaustive without an else branch. Adding a subtype makes each such
 * exhaustive `when` fail to compile until it handles the new case.
 */
sealed class ChatScreenEvent {

    data class OpenChatAttachPhoto(
        val recipientId: Long,
        val isUserBlockedMode: Boolean
    ) : ChatScreenEvent()

    data class OpenPhotoViewer(
        val recipientId: Long,
        val photoId: Long,
        val photos: List<Photo>,
        val isUserBlockedMode: Boolean
    ) : ChatScreenEvent()

    data class OpenPhotoRestrictionScreen(
        val messagePhotosCount: Int,
        val contactId: Long,
        val recipientId: Long,
        val messageId: Long
    ) : ChatScreenEvent()

    data object CancelScrollDown : ChatScreenEvent()

    data class CopyMessage(val text: String) : ChatScreenEvent()

    /**
     * Bundles everything needed to show the action menu for one message. xPos and yPos are
     * floating-point coordinates, and messageReactionId is nullable, so a message without a
     * reaction id can still carry its actions and reactions.
     */
    data class ShowMessageActions(
        val actions: List<ActionDialogItem>,
        val reactions: List<ReactionItem>,
        val messageItem: MessageVO,
        val xPos: Float,
        val yPos: Float,
        val isIncoming: Boolean,
        val messageReactionId: Int?
    ) : ChatScreenEvent()

    data object ScrollMessageListDown : ChatScreenEvent()

    data object CloseChat : ChatScreenEvent()

    data object HideKeyboard : ChatScreenEvent()

    data object ShowStickers : ChatScreenEvent()

    data object HideSharedContactsList : ChatScreenEvent()

    /**
     * Unlike the data objects here, this is a plain class, so every instance is equal only to
     * itself. Equality-based deduplication therefore never merges two separate NoOpEvent
     * emissions.
     */
    class NoOpEvent : ChatScreenEvent()

    data class OnActionStatus(
        val status: Result2<ChatAction>
    ) : ChatScreenEvent()

    data class ShowErrorMessageMenu(val message: Message) : ChatScreenEvent()

    data object StartCall : ChatScreenEvent()

    data class OpenProfile(val recipientId: Long) : ChatScreenEvent()

    data object OpenUploadContent : ChatScreenEvent()

    data object ShowClearConversationConfirmation : ChatScreenEvent()

    data object ShowDeleteForeverConfirmation : ChatScreenEvent()

    /**
     * The notice is nullable, so a receiver must handle a ShowNoticeNotification that carries no
     * notice.
     */
    data class ShowNoticeNotification(val notice: INotice?) : ChatScreenEvent()

    data class OpenWebBrowser(val url: String) : ChatScreenEvent()

    /**
     * Carries the same single url as OpenWebBrowser, so only the event type tells the two apart.
     */
    data class OpenLink(val url: String) : ChatScreenEvent()

    data class OpenAiIcebreaker(val targetId: Long) : ChatScreenEvent()

    data class SetRateTriggerResult(val rateTrigger: RateTrigger) : ChatScreenEvent()

    data class OpenVipFromNotice(val notice: INotice?) : ChatScreenEvent()

    /**
     * Both the notice id and the stop-chat text may be null, while ignoreNotice is always present.
     */
    data class OpenGiftsFromNotice(val noticeId: String?, val stopChatText: String?, val ignoreNotice: Boolean) : ChatScreenEvent()

    data class OpenGiftsShowcase(val salesCaller: SalesCaller, val recipientId: Long) : ChatScreenEvent()

    data class OpenSharedContactScreen(val contact: SharedContact) : ChatScreenEvent()

    data object ShowCantSendPhotosDialog : ChatScreenEvent()

    data object OpenCascadeEditProfile : ChatScreenEvent()

    data class ShowComplaintVariantsScreen(
        val profileId: Long,
        val contactId: Long,
        val canBlock: Boolean
    ) : ChatScreenEvent()

    data class StartEditMessage(val message: Message) : ChatScreenEvent()

    data class OpenDialRequest(val phone: String) : ChatScreenEvent()

    /**
     * The ChatListItem is stored under the name type.
     */
    data class ShowTooltip(val type: ChatListItem) : ChatScreenEvent()
}
