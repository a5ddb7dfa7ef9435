/*
 * Chat screen with one recipient, identified by recipientId. LiveData carries the paged message
 * list with chat details, action status, the recipient, chat info, loading and initialization, VIP
 * prompts and the complaint flow. Plain properties give synchronous flags such as appRunning,
 * forceStopChat, isProfileDeleted and isBot. Input arrives through setParams, then calls for
 * sending, editing, removing and reading messages, typing, stickers and photos.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.domain.controller.notice.NoticeParams
import ru.lorrevio.client.v3.ui.chat.ab.BlockChatBehavior
import ru.lorrevio.client.v3.ui.chat.adapter.MessagesSelectionBridge
import unnamed.ChatContactInfo
import unnamed.ChatInfo

interface IChatScreenViewModel {

    val listState: LiveData<ListState>
    val actionStatus: LiveData<Status<ChatAction>>
    /** The recipient as the chat loads it (ChatMessageListInteractor.getRecipient), and its chat info. */
    val recipient: LiveData<ChatContactInfo>
    val chatInfo: LiveData<ChatInfo>
    val initialized: LiveData<Boolean>
    val appRunning: Boolean
    val recipientId: Int
    val viewState: LiveData<LoadingState>
    val selectionBridge: MessagesSelectionBridge
    val stopChatBehavior: BlockChatBehavior
    val forceStopChat: Boolean
    val isProfileDeleted: Boolean
    val isBot: Boolean
    /**
     * showVipEvent and onComplaintReady are typed LiveData<*>, so observers react to the emission
     * itself, not to its value.
     */
    val showVipEvent: LiveData<*>
    val complaintAvailable: LiveData<Boolean>
    val onComplaintList: LiveData<IComplaintCausesList>
    val onComplaintReady: LiveData<*>
    val startInitialization: LiveData<Boolean>
    fun notifyTextTyping()

    fun changeIncognitoAccess(approveAccess: Boolean)

    fun setParams(arguments: Bundle?)

    fun onNotice(notice: INotice)
    /**
     * params defaults to null, so a call may pass only the notice id.
     */
    fun onNoticeActivated(noticeId: String, params: NoticeParams? = null)

    fun refresh()
    fun notifyMessagesRead()
    fun notifyOnMessage(message: Message)
    /**
     * The complaint flow has two calls: onComplaintRequest, then onComplaint with an Int cause
     * type. onComplaintList is the LiveData that holds an IComplaintCausesList.
     */
    fun onComplaintRequest()
    fun onComplaint(type: Int)

    fun removeMessage(message: Message)
    fun onSupportRate(rate: Int)

    /**
     * Takes message ids as Ints, while removeMessage takes the Message itself.
     */
    fun notifyOnMessagesRemoved(messagesIds: List<Int>)

    /**
     * The draft is a nullable String, while sendMessage and editMessage take a CharSequence.
     */
    fun saveDraftMessage(message: String?)

    fun clearConversation()

    fun sendMessage(message: CharSequence)
    fun loadMoreMessages()
    fun refreshLast()

    fun editMessage(message: Message, newText: CharSequence)
    fun notifyContactIgnored()

    fun sendSticker(stickerId: Int)
    fun sendPhotos(albumId: Int, photos: List<IAttachedPhoto>)

    /**
     * One list snapshot: the messages, whether more can be loaded, and the ChatDetails from the
     * chat adapter package.
     */
    data class ListState(
        val messages: List<Message>,
        val canLoadMore: Boolean,
        val chatDetails: ChatDetails
    )
}
