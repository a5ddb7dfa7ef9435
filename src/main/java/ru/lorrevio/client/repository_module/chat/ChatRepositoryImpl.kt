package ru.lorrevio.client.repository_module.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.chat.ChatDbSource
import ru.lorrevio.client.core_module.chat.ChatNetworkSource
import ru.lorrevio.client.core_module.chat.ChatRepository
import ru.lorrevio.client.core_module.contacts.ContactDbSource
import ru.lorrevio.client.core_module.contacts.ContactRepository
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.ChatInfo
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult
import ru.lorrevio.client.v2.network.api.data.IMessages
import unnamed.ContactAction

/**
 * The chat with one recipient: pages of messages come from the network source and are stored in
 * the chat db source, which the chat screen observes. Sent messages are stored at once as
 * temporary ones and get their server id when the send succeeds. The db sources block, so their
 * calls run on the db executor.
 */
class ChatRepositoryImpl @Inject constructor(
        private val contactRepository: ContactRepository,
        private val contactDbSource: ContactDbSource,
        private val chatNetworkSource: ChatNetworkSource,
        private val chatDbSource: ChatDbSource,
        private val accountGateway: IAccountGateway,
        private val appExecutors: AppExecutors,
        private val analyticsManager: AnalyticsManager
) : ChatRepository {

    companion object {
        // The page size messages are loaded by (as the other getMessages calls of the app).
        private const val PAGE_SIZE = 20
    }

    private fun onDb(block: () -> Unit) = appExecutors.dbExecutor.execute(block)

    private fun contactIdOf(recipientId: Int): Int? =
            contactDbSource.getContactByProfileId(recipientId)?.id?.toInt()

    /**
     * A server call whose success needs no stored change beyond [onSuccess].
     */
    private fun apiCall(request: (Callbacks.ApiCallback) -> Unit,
                        onSuccess: () -> Unit = {}): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        request(object : Callbacks.ApiCallback {
            override fun onSuccess(str: String?) {
                onDb {
                    onSuccess()
                    state.postValue(LoadingState.SUCCESS)
                }
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                state.value = LoadingState.ERROR
            }
        })
        return state
    }

    private fun loadPage(anketaId: Int, offset: Int,
                         store: (IMessages) -> Unit): LiveData<Status<ListPagingData>> {
        val status = MutableLiveData(Status<ListPagingData>(LoadingState.LOADING))
        chatNetworkSource.getMessages(anketaId, PAGE_SIZE, offset, object : Callbacks.MessagesCallback {
            override fun onMessagesLoaded(messages: IMessages) {
                onDb {
                    store(messages)
                    messages.recipient?.let { contactDbSource.save(it) }
                    val loaded = messages.messages.orEmpty()
                    status.postValue(Status(LoadingState.SUCCESS,
                            ListPagingData(canLoadMore = loaded.size >= PAGE_SIZE,
                                    emptyConfirmed = offset == 0 && loaded.isEmpty())))
                }
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                status.value = Status(LoadingState.ERROR)
            }
        })
        return status
    }

    override fun refresh(anketaId: Int, clearCache: Boolean): LiveData<Status<ListPagingData>> =
            loadPage(anketaId, 0) { messages ->
                val loaded = messages.messages.orEmpty()
                if (clearCache) {
                    chatDbSource.clearAndSave(anketaId, loaded)
                } else {
                    chatDbSource.save(loaded, anketaId)
                }
            }

    override fun loadNextPage(anketaId: Int): LiveData<Status<ListPagingData>> {
        val status = androidx.lifecycle.MediatorLiveData(Status<ListPagingData>(LoadingState.LOADING))
        onDb {
            val offset = chatDbSource.count(anketaId)
            appExecutors.mainExecutor.execute {
                status.addSource(loadPage(anketaId, offset) { messages ->
                    chatDbSource.save(messages.messages.orEmpty(), anketaId)
                }) { status.value = it }
            }
        }
        return status
    }

    override fun getMessages(anketaId: Int): LiveData<List<Message>> = chatDbSource.getMessages(anketaId)

    /**
     * Stores [tempMessage] as sent under the server's id; a failed send leaves it stored with
     * the error status.
     */
    private fun sendCallback(recipientId: Int, state: MutableLiveData<LoadingState>,
                             tempMessage: () -> Message, errorMessage: () -> Unit) =
            object : Callbacks.MessageSentCallback {
                override fun onMessageSent(result: IMessageSentResult) {
                    onDb {
                        chatDbSource.updateMessageId(tempMessage().id.toInt(), result.sentMessageId.toInt())
                        result.lastMessage?.let { lastMessage ->
                            contactIdOf(recipientId)?.let { contactId ->
                                contactRepository.notifyLastMessageChanged(contactId, lastMessage,
                                        chatDbSource.count(recipientId))
                            }
                        }
                        state.postValue(LoadingState.SUCCESS)
                    }
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    onDb {
                        chatDbSource.remove(recipientId, listOf(tempMessage().id.toInt()))
                        errorMessage()
                        state.postValue(LoadingState.ERROR)
                    }
                }
            }

    /**
     * Stores the temporary message on the db executor, then sends it from the main thread.
     */
    private fun send(recipientId: Int, saveTemp: () -> Message, errorMessage: () -> Unit,
                     request: (Callbacks.MessageSentCallback) -> Unit): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        onDb {
            val temp = saveTemp()
            appExecutors.mainExecutor.execute {
                request(sendCallback(recipientId, state, { temp }, errorMessage))
            }
        }
        return state
    }

    private val myId: Int
        get() = accountGateway.userId

    override fun sendMessage(recipientId: Int, message: CharSequence): LiveData<LoadingState> =
            send(recipientId, { chatDbSource.saveTempMessage(myId, recipientId, message) },
                    { chatDbSource.saveTempMessage(myId, recipientId, message, Message.Status.ERROR) }) { callback ->
                chatNetworkSource.sendMessage(recipientId, message.toString(), callback)
            }

    override fun sendPhotos(recipientId: Int, albumId: Int, photos: List<IAttachedPhoto>): LiveData<LoadingState> =
            send(recipientId, { chatDbSource.saveTempPhotosMessage(myId, recipientId, albumId, photos) }, {}) { callback ->
                chatNetworkSource.sendPhotoMessage(recipientId, "", albumId, photos.map { it.id.toInt() }, callback)
            }

    override fun sendSticker(recipientId: Int, stickerId: Int): LiveData<LoadingState> =
            send(recipientId, { chatDbSource.saveTempStickerMessage(myId, recipientId, stickerId) }, {}) { callback ->
                chatNetworkSource.sendStickerMessage(recipientId, stickerId, callback)
            }

    override fun showMessage(recipientId: Int, message: CharSequence) {
        onDb { chatDbSource.saveTempMessage(myId, recipientId, message) }
    }

    override fun showSticker(recipientId: Int, stickerId: Int) {
        onDb { chatDbSource.saveTempStickerMessage(myId, recipientId, stickerId) }
    }

    override fun showPhotos(recipientId: Int, albumId: Int, photos: List<IAttachedPhoto>) {
        onDb { chatDbSource.saveTempPhotosMessage(myId, recipientId, albumId, photos) }
    }

    override fun notifyMessagesRead(recipientId: Int) {
        onDb {
            chatDbSource.setMessagesRead(recipientId)
            contactIdOf(recipientId)?.let { contactRepository.notifyClearUnreadCounter(it) }
        }
    }

    override fun notifyOnMessage(recipientId: Int, message: Message): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        onDb {
            chatDbSource.save(listOf(message), recipientId)
            contactIdOf(recipientId)?.let { contactId ->
                contactRepository.notifyLastMessageChanged(contactId, message, chatDbSource.count(recipientId))
            }
            state.postValue(LoadingState.SUCCESS)
        }
        return state
    }

    override fun notifyOnMessageTyping(recipientId: Int) {
        chatNetworkSource.notifyOnMessageTyping(recipientId, object : Callbacks.ApiCallback {
            override fun onSuccess(str: String?) {}

            override fun onError(errorInfo: ProcessErrorInfo?) {}
        })
    }

    override fun removeMessages(recipientId: Int, messageIds: List<Int>): LiveData<LoadingState> {
        val state = androidx.lifecycle.MediatorLiveData(LoadingState.LOADING)
        onDb {
            val contactId = contactIdOf(recipientId)
            appExecutors.mainExecutor.execute {
                if (contactId == null) {
                    state.value = LoadingState.ERROR
                } else {
                    state.addSource(apiCall({ callback -> chatNetworkSource.removeMessage(contactId, messageIds, callback) }) {
                        chatDbSource.remove(recipientId, messageIds)
                    }) { state.value = it }
                }
            }
        }
        return state
    }

    /**
     * The chat network source has no call that edits a sent message, so an edit fails.
     */
    override fun editMessage(recipientId: Int, message: Message, newText: CharSequence): LiveData<LoadingState> =
            MutableLiveData(LoadingState.ERROR)

    override fun clearConversation(contactId: Int, recipientId: Int): LiveData<LoadingState> =
            apiCall({ callback -> chatNetworkSource.clearMessages(contactId, callback) }) {
                chatDbSource.deleteMessages(recipientId)
                contactRepository.notifyContactMessagesCleared(contactId)
            }

    /**
     * True when a stored chat info had its block statuses reset; false when none is stored.
     */
    override fun clearBlockStatuses(recipientId: Int): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        onDb {
            val chatInfo = chatDbSource.getChatInfo(recipientId)
            if (chatInfo != null) {
                chatDbSource.saveChatInfo(object : ChatInfo by chatInfo {
                    override val isChatBlocked: Boolean = false
                    override fun getChatBlockedKey(): BlockType? = null
                    override fun getChatBlockedReason(): String? = null
                })
            }
            result.postValue(chatInfo != null)
        }
        return result
    }

    private fun contactsStatusCall(action: ContactAction,
                                   request: (Callbacks.ApiSuccessCallback) -> Unit,
                                   storeChange: () -> Unit): LiveData<Status<ContactAction>> {
        val status = MutableLiveData(Status<ContactAction>(LoadingState.LOADING, action))
        request(object : Callbacks.ApiSuccessCallback {
            override fun onSuccess() {
                onDb {
                    storeChange()
                    status.postValue(Status(LoadingState.SUCCESS, action))
                }
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                status.value = Status(LoadingState.ERROR, action)
            }
        })
        return status
    }

    /**
     * Without [forceUpdate], contacts with nothing unread are not sent to the server.
     */
    override fun setIncomingMessagesRead(contacts: List<Contact>, action: ContactAction,
                                         forceUpdate: Boolean): LiveData<Status<ContactAction>> {
        val toRead = if (forceUpdate) contacts else contacts.filter { it.unreadCount > 0 }
        if (toRead.isEmpty()) {
            return MutableLiveData(Status(LoadingState.SUCCESS, action))
        }
        return contactsStatusCall(action, { callback ->
            chatNetworkSource.setIncomingMessagesRead(toRead.map { it.id.toInt() }, callback)
        }) {
            contactDbSource.setAllIncommingMessagesRead(toRead)
        }
    }

    override fun setIncomingMessagesUnread(contacts: List<Contact>, action: ContactAction): LiveData<Status<ContactAction>> =
            contactsStatusCall(action, { callback ->
                chatNetworkSource.setIncomingMessagesUnread(contacts.map { it.id.toInt() }, callback)
            }) {
                contactDbSource.setLastMessageUnread(contacts.associateWith { maxOf(it.unreadCount, 1) })
            }

    override fun clear(): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        onDb {
            chatDbSource.clear()
            state.postValue(LoadingState.SUCCESS)
        }
        return state
    }

    override fun saveDraftMessage(recipientId: Int, message: String?) {
        onDb { chatDbSource.saveDraftMessage(recipientId, message) }
    }

    override fun getRecipient(anketaId: Int): LiveData<Contact> = contactDbSource.getLiveDataByProfileId(anketaId)

    override fun getChatInfo(recipientId: Int): LiveData<ChatInfo> = chatDbSource.getChatInfoLiveData(recipientId)

    override fun changeIncognitoAccess(recipientId: Int, approveAccess: Boolean): LiveData<LoadingState> =
            apiCall({ callback -> chatNetworkSource.changeIncognitoAccess(recipientId, approveAccess, callback) })
}
