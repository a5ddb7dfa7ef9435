/*
 * Holds the chat screen's state for one recipient, set up by setParams from the screen's
 * arguments. Most list, send and removal calls are forwarded to the list interactor in
 * viewModelScope. The interactor's flows and the recipient's LiveData are merged into the LiveData
 * the view observes. initialized stays false until the interactor has taken its options, and the
 * presenter ties its realtime channel to that flag. Until setParams runs, recipientId is 0 and
 * appRunning keeps its default of true.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.SupportTicketController
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler
import ru.lorrevio.client.v3.domain.controller.notice.NoticeParams
import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel.ListState
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.ui.chat.ComplaintInteractor
import ru.lorrevio.client.v3.ui.chat.ab.BlockChatBehavior
import ru.lorrevio.client.v3.ui.chat.adapter.MessagesSelectionBridge
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ChatContactInfo
import unnamed.ChatInfo
import unnamed.ProfileCallback
import unnamed.SingleLiveEvent

/**
 * The chat screen's view model: the message list, the actions on it and the recipient's state come
 * from [ChatMessageListInteractor]; notices, complaints and the support ticket rating go through
 * their controllers.
 */
class ChatScreenViewModel(
    private val listInteractor: ChatMessageListInteractor,
    private val noticeController: NoticeController,
    private val complaintInteractor: ComplaintInteractor,
    private val supportTicketController: SupportTicketController,
    private val apiNoticeHandler: ApiNoticeHandler,
    private val accountGateway: IAccountGateway
) : BaseViewModel(), IChatScreenViewModel {

    /**
     * The keys of the chat screen's arguments (the recipient, whether the app was running, whether
     * the chat was opened from a push, whether it is forced to the stop-chat state).
     */
    object ScreenArguments {
        const val RECIPIENT_ID = "recipient_id"
        const val APP_RUNNING = "app_running"
        const val FROM_PUSH = "from_push"
        const val FORCE_STOP_CHAT = "force_stop_chat"
        const val USER_BLOCKED_MODE = "user_blocked_mode"

        /**
         * The id is read as an Int and widened to Long. A bundle without the key gives 0.
         */
        fun getRecipientId(arguments: Bundle): Long = arguments.getInt(RECIPIENT_ID).toLong()
    }

    /**
     * A single recipient source is shared by recipient, chatInfo, listState and clearConversation,
     * so they all see the same contact.
     */
    private val recipientInfo: LiveData<ChatContactInfo> = listInteractor.getRecipient()

    /**
     * combine emits nothing until the items, the load-more flag and the recipient have each
     * produced a value. After that, a change in any one of them rebuilds the state from the latest
     * three.
     */
    override val listState: LiveData<ListState> = combine(
        listInteractor.items,
        listInteractor.canLoadMore,
        recipientInfo.asFlow()
    ) { messages, canLoadMore, contact ->
        ListState(messages, canLoadMore, chatDetailsOf(contact))
    }.asLiveData()

    /**
     * Each action from the interactor becomes a Status with the action's state and its data.
     */
    override val actionStatus: LiveData<Status<ChatAction>> =
        listInteractor.getActionFlow().map { Status(it.state, it.data) }.asLiveData()

    override val recipient: LiveData<ChatContactInfo> = recipientInfo
    /**
     * Contacts without chat info are dropped, so the last non-null info stays shown.
     */
    override val chatInfo: LiveData<ChatInfo> = recipientInfo.asFlow().mapNotNull { it.chatInfo }.asLiveData()
    /**
     * Set to true only once setOptions has returned in setParams. It stays false if setParams
     * never gets arguments.
     */
    override val initialized = MutableLiveData(false)

    /**
     * Also true when the arguments lack APP_RUNNING. notifyOnMessage passes this value on.
     */
    override var appRunning: Boolean = true
        private set
    override var recipientId: Int = 0
        private set
    override var forceStopChat: Boolean = false
        private set

    override val viewState: LiveData<LoadingState> = listInteractor.loadingState.asLiveData()
    override val selectionBridge = MessagesSelectionBridge()

    /**
     * These three are read from the interactor each time they are accessed, not stored.
     */
    override val stopChatBehavior: BlockChatBehavior
        get() = listInteractor.getChatBlockedBehavior()
    override val isProfileDeleted: Boolean
        get() = listInteractor.isProfileDeleted()
    override val isBot: Boolean
        get() = listInteractor.isBot()

    override val showVipEvent = SingleLiveEvent<Unit>()
    /**
     * Turns false only after a complaint has been sent successfully, and nothing here sets it
     * back.
     */
    override val complaintAvailable = MutableLiveData(true)
    override val onComplaintList = SingleLiveEvent<IComplaintCausesList>()
    override val onComplaintReady = SingleLiveEvent<Int>()
    /**
     * Set synchronously in setParams, so it is true before the asynchronous setOptions finishes
     * and before initialized turns true.
     */
    override val startInitialization = MutableLiveData(false)

    /**
     * The user's avatar is read from the account gateway each time the list state is rebuilt.
     */
    private fun chatDetailsOf(contact: ChatContactInfo): ChatDetails = ChatDetails(
        isBot = contact.base.isBot,
        recipientGender = contact.base.gender,
        recipientIsDeleted = contact.base.profileIsDeleted,
        recipientPhoto = contact.base.squarePhotoUrl,
        userPhoto = accountGateway.avatar
    )

    /**
     * With null arguments nothing happens: the fields keep their defaults and initialized never
     * turns true. Missing keys give 0 and false, except appRunning, which defaults to true.
     */
    override fun setParams(arguments: Bundle?) {
        arguments ?: return
        recipientId = arguments.getInt(ScreenArguments.RECIPIENT_ID)
        appRunning = arguments.getBoolean(ScreenArguments.APP_RUNNING, true)
        forceStopChat = arguments.getBoolean(ScreenArguments.FORCE_STOP_CHAT)
        val fromPush = arguments.getBoolean(ScreenArguments.FROM_PUSH)
        val userBlockedMode = arguments.getBoolean(ScreenArguments.USER_BLOCKED_MODE)
        // Raised before the coroutine starts, so observers can react to initialization having
        // begun.
        startInitialization.value = true
        viewModelScope.launch {
            // The fields are assigned above before this runs, so setOptions gets the recipient id
            // from these same arguments. fromPush and userBlockedMode go only to the interactor.
            listInteractor.setOptions(recipientId.toLong(), fromPush, userBlockedMode)
            initialized.value = true
        }
    }

    override fun notifyTextTyping() {
        viewModelScope.launch { listInteractor.notifyTextTyping() }
    }

    override fun changeIncognitoAccess(approveAccess: Boolean) {
        viewModelScope.launch { listInteractor.changeIncognitoAccess(approveAccess) }
    }

    override fun onNotice(notice: INotice) {
        apiNoticeHandler.handle(notice)
    }

    override fun onNoticeActivated(noticeId: String, params: NoticeParams?) {
        // The notice is loaded with the flag true. The callback only logs, whether it succeeds or
        // fails, and nothing is dispatched to the view.
        noticeController.loadNoticeData(noticeId, true, object : ProfileCallback<INotice> {
            override fun onResponse(data: INotice?) {
                log("Notice $noticeId shown")
            }

            override fun onError(error: ProcessErrorInfo?) {
                log("Unable to load notice $noticeId")
            }
        })
    }

    override fun refresh() {
        viewModelScope.launch { listInteractor.refresh(true) }
    }

    override fun refreshLast() {
        viewModelScope.launch { listInteractor.refresh(false) }
    }

    override fun loadMoreMessages() {
        // Called directly, outside a coroutine, unlike the other list calls.
        listInteractor.requestLoadMore()
    }

    override fun notifyMessagesRead() {
        viewModelScope.launch { listInteractor.notifyMessageRead() }
    }

    /**
     * Incoming messages are marked read at once only while the app is in the foreground.
     */
    override fun notifyOnMessage(message: Message) {
        viewModelScope.launch { listInteractor.notifyOnMessage(message, appRunning) }
    }

    override fun onComplaintRequest() {
        viewModelScope.launch {
            // A null causes list means no event, so the view shows nothing.
            complaintInteractor.complaintCausesList(recipientId.toLong())?.let { onComplaintList.dispatch(it) }
        }
    }

    override fun onComplaint(type: Int) {
        viewModelScope.launch {
            // Only a successful send disables complaints and reports the chosen type. After a
            // failure nothing changes, so the user can try again.
            if (complaintInteractor.sendComplaint(type, recipientId.toLong())) {
                complaintAvailable.value = false
                onComplaintReady.dispatch(type)
            }
        }
    }

    override fun removeMessage(message: Message) {
        viewModelScope.launch { listInteractor.removeMessage(message) }
    }

    override fun onSupportRate(rate: Int) {
        supportTicketController.rateCurrentTicket(rate, EmptyStringCallback())
    }

    override fun notifyOnMessagesRemoved(messagesIds: List<Int>) {
        // The view's Int ids are widened to Long for the interactor.
        viewModelScope.launch { listInteractor.removeMessages(messagesIds.map { it.toLong() }) }
    }

    override fun saveDraftMessage(message: String?) {
        // A null draft is saved as an empty string.
        viewModelScope.launch { listInteractor.saveDraft(message ?: "", null) }
    }

    override fun clearConversation() {
        // The contact id is read before the coroutine starts. If no contact has loaded yet,
        // nothing is cleared.
        val contactId = recipientInfo.value?.base?.contactId ?: return
        viewModelScope.launch { listInteractor.clearConversation(contactId) }
    }

    /**
     * In a chat blocked with the VIP_AFTER_SENDING behaviour, the VIP offer follows the message.
     */
    override fun sendMessage(message: CharSequence) {
        viewModelScope.launch {
            listInteractor.sendMessage(message, null)
            // The blocked state is read after sendMessage returns, from the LiveData's current
            // value. A null value counts as not blocked.
            if (listInteractor.getIsBlockedLiveData().value == true &&
                stopChatBehavior == BlockChatBehavior.VIP_AFTER_SENDING
            ) {
                showVipEvent.call()
            }
        }
    }

    override fun editMessage(message: Message, newText: CharSequence) {
        viewModelScope.launch { listInteractor.editMessage(message, newText) }
    }

    override fun notifyContactIgnored() {
        complaintInteractor.notifyIgnored(recipientId.toLong())
    }

    override fun sendSticker(stickerId: Int) {
        viewModelScope.launch { listInteractor.sendSticker(stickerId, null) }
    }

    override fun sendPhotos(albumId: Int, photos: List<IAttachedPhoto>) {
        // The album id is widened to Long. The photos are passed on as given.
        viewModelScope.launch { listInteractor.sendPhotos(albumId.toLong(), photos, null) }
    }
}
