/*
 * Each public operation starts a block on a coroutine scope bound to the db executor and returns
 * at once. The returned LiveData already holds LOADING and is posted a final state from that
 * executor thread. Network answers are Result4 values, and only a Success counts as success. Chats
 * are keyed by the recipient's profile id, but contact-level updates and some server calls need
 * the contact's row id. contactIdOf looks that up in the contact db source, and those steps are
 * skipped, or fail, when no contact is stored.
 */
package ru.lorrevio.client.repository_module.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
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
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult
import ru.lorrevio.client.v2.network.api.data.IMessages
import ru.lorrevio.client.v3.domain.controller.ChatController
import unnamed.ChatDbSource
import unnamed.ContactAction
import unnamed.Result4

/**
 * The chat with one recipient: pages of messages come from the chat controller (the bound chat
 * network source) and are stored in the chat db source, which the chat screen observes. Sent
 * messages are stored at once as temporary ones and get their server id when the send succeeds.
 * Both sources suspend; their calls run on the db executor. Chat info and drafts have no table in
 * the chat db source, so they are kept for the session here.
 */
class ChatRepositoryImpl @Inject constructor(
        private val contactRepository: ContactRepository,
        private val contactDbSource: ContactDbSource,
        private val chatNetworkSource: ChatController,
        private val chatDbSource: ChatDbSource,
        private val accountGateway: IAccountGateway,
        private val appExecutors: AppExecutors,
        private val analyticsManager: AnalyticsManager
) : ChatRepository {

    companion object {
        // The page size messages are loaded by (as the other getMessages calls of the app).
        private const val PAGE_SIZE = 20
    }

    /**
     * The SupervisorJob means an exception in one launched block cancels neither the scope nor the
     * other blocks. That failed call's LiveData then stays at LOADING, because its postValue is
     * never reached.
     */
    private val scope = CoroutineScope(SupervisorJob() + appExecutors.dbExecutor.asCoroutineDispatcher())

    /**
     * One LiveData per recipient id, created empty on first access. Access goes through
     * synchronized(chatInfos) so concurrent callers share the same instance.
     */
    private val chatInfos = HashMap<Int, MutableLiveData<ChatInfo>>()

    /**
     * Drafts by recipient id for this repository's lifetime. It is guarded by its own lock because
     * saveDraftMessage runs on the caller's thread while clear() runs on the db executor.
     */
    private val drafts = HashMap<Int, String?>()

    /**
     * Fire-and-forget, so callers learn the outcome only through the LiveData they were handed.
     */
    private fun onDb(block: suspend () -> Unit) {
        scope.launch { block() }
    }

    /**
     * Maps a profile id to the stored contact's id, or null when that profile has no stored
     * contact.
     */
    private fun contactIdOf(recipientId: Int): Int? =
            contactDbSource.getContactByProfileId(recipientId)?.id?.toInt()

    /**
     * A server call whose success needs no stored change beyond [onSuccess].
     */
    private fun apiCall(request: suspend () -> Result4<*>,
                        onSuccess: suspend () -> Unit = {}): LiveData<LoadingState> {
        // Set before launching, so an observer sees LOADING first. onSuccess finishes before
        // SUCCESS is posted, so anyone reacting to SUCCESS finds the store already changed.
        val state = MutableLiveData(LoadingState.LOADING)
        onDb {
            if (request() is Result4.Success<*>) {
                onSuccess()
                state.postValue(LoadingState.SUCCESS)
            } else {
                state.postValue(LoadingState.ERROR)
            }
        }
        return state
    }

    private fun loadPage(anketaId: Int, offset: suspend () -> Int,
                         store: suspend (IMessages) -> Unit): LiveData<Status<ListPagingData>> {
        // The offset is computed inside the block because it may read the database. Example: from
        // 0 with 20 loaded gives canLoadMore true. From 0 with 7 loaded gives false. From 0 with
        // none loaded also sets emptyConfirmed. From 40 with none loaded gives false for both
        // flags.
        val status = MutableLiveData(Status<ListPagingData>(LoadingState.LOADING))
        onDb {
            val from = offset()
            val result = chatNetworkSource.getMessages(anketaId.toLong(), PAGE_SIZE, from)
            // Any non-Success result becomes null and is reported as ERROR, with nothing stored.
            val messages = if (result is Result4.Success) result.data else null
            if (messages == null) {
                status.postValue(Status(LoadingState.ERROR))
            } else {
                store(messages)
                // Saving the returned recipient keeps getRecipient's LiveData in step with the
                // page just loaded.
                messages.recipient?.let { contactDbSource.save(it) }
                val loaded = messages.messages.orEmpty()
                status.postValue(Status(LoadingState.SUCCESS,
                        ListPagingData(canLoadMore = loaded.size >= PAGE_SIZE,
                                emptyConfirmed = from == 0 && loaded.isEmpty())))
            }
        }
        return status
    }

    /**
     * Always requests from offset 0. With clearCache the chat's stored messages are replaced by
     * this first page; without it the page is saved alongside what is stored.
     */
    override fun refresh(anketaId: Int, clearCache: Boolean): LiveData<Status<ListPagingData>> =
            loadPage(anketaId, { 0 }) { messages ->
                val loaded = messages.messages.orEmpty()
                if (clearCache) {
                    chatDbSource.clearAndSave(anketaId.toLong(), loaded)
                } else {
                    chatDbSource.save(loaded, anketaId.toLong())
                }
            }

    /**
     * The offset is the number of messages stored for this chat. With 20 stored, the next request
     * asks from 20.
     */
    override fun loadNextPage(anketaId: Int): LiveData<Status<ListPagingData>> =
            loadPage(anketaId, { chatDbSource.count(anketaId.toLong()) }) { messages ->
                chatDbSource.save(messages.messages.orEmpty(), anketaId.toLong())
            }

    /**
     * Backed by the db flow, so sends, edits and loads show up here without a further call.
     */
    override fun getMessages(anketaId: Int): LiveData<List<Message>> =
            chatDbSource.getMessages(anketaId.toLong()).asLiveData()

    /**
     * Stores the temporary message, sends it, and stores it as sent under the server's id; a
     * failed send leaves it stored with the error status.
     */
    private fun send(recipientId: Int, saveTemp: suspend () -> Message, errorMessage: suspend () -> Unit,
                     request: suspend () -> Result4<IMessageSentResult>): LiveData<LoadingState> {
        // The temporary message is saved first so the screen shows it before the server answers.
        // Its id is later replaced by the server's id.
        val state = MutableLiveData(LoadingState.LOADING)
        onDb {
            val temp = saveTemp()
            val result = request()
            val sent = if (result is Result4.Success) result.data else null
            if (sent != null) {
                // Re-keys the temporary row to the server's id, so a later page containing that
                // message matches the same entry.
                chatDbSource.updateMessageId(recipientId.toLong(), temp.id, sent.sentMessageId)
                sent.lastMessage?.let { lastMessage ->
                    contactIdOf(recipientId)?.let { contactId ->
                        contactRepository.notifyLastMessageChanged(contactId, lastMessage,
                                chatDbSource.count(recipientId.toLong()))
                    }
                }
                state.postValue(LoadingState.SUCCESS)
            } else {
                // The temporary row is removed first. The callback can then store a replacement:
                // text sends save a new copy with ERROR status, while photos and stickers pass an
                // empty callback and are just removed.
                chatDbSource.delete(recipientId.toLong(), listOf(temp))
                errorMessage()
                state.postValue(LoadingState.ERROR)
            }
        }
        return state
    }

    /**
     * Read from the account gateway on each use rather than kept.
     */
    private val myId: Long
        get() = accountGateway.userId.toLong()

    /**
     * CREATED unless the caller passes another status, as the text send's failure path does with
     * ERROR.
     */
    private suspend fun saveTempMessage(recipientId: Int, message: CharSequence,
                                        status: Message.Status = Message.Status.CREATED): Message =
            chatDbSource.saveTempMessage(myId, recipientId.toLong(), message, status, null, null)

    override fun sendMessage(recipientId: Int, message: CharSequence): LiveData<LoadingState> =
            send(recipientId, { saveTempMessage(recipientId, message) },
                    { saveTempMessage(recipientId, message, Message.Status.ERROR) }) {
                // The text goes to the server as a plain String.
                chatNetworkSource.sendReplyMessage(recipientId.toLong(), message.toString(), null)
            }

    override fun sendPhotos(recipientId: Int, albumId: Int, photos: List<IAttachedPhoto>): LiveData<LoadingState> =
            send(recipientId, { chatDbSource.saveTempPhotosMessage(myId, recipientId.toLong(), albumId.toLong(), photos, null) }, {}) {
                // An album message carries empty text and only the ids of the attached photos.
                chatNetworkSource.sendAlbumMessage(recipientId.toLong(), "", albumId.toLong(), photos.map { it.id })
            }

    override fun sendSticker(recipientId: Int, stickerId: Int): LiveData<LoadingState> =
            send(recipientId, { chatDbSource.saveTempStickerMessage(myId, recipientId.toLong(), stickerId, null) }, {}) {
                chatNetworkSource.sendSticker(recipientId.toLong(), stickerId)
            }

    /**
     * The show* methods store a temporary message locally and send nothing to the server.
     */
    override fun showMessage(recipientId: Int, message: CharSequence) {
        onDb { saveTempMessage(recipientId, message) }
    }

    override fun showSticker(recipientId: Int, stickerId: Int) {
        onDb { chatDbSource.saveTempStickerMessage(myId, recipientId.toLong(), stickerId, null) }
    }

    override fun showPhotos(recipientId: Int, albumId: Int, photos: List<IAttachedPhoto>) {
        onDb { chatDbSource.saveTempPhotosMessage(myId, recipientId.toLong(), albumId.toLong(), photos, null) }
    }

    /**
     * The local messages are marked read first. The contact's unread counter is then cleared only
     * when a contact is stored for this profile; no server call is made here.
     */
    override fun notifyMessagesRead(recipientId: Int) {
        onDb {
            chatDbSource.setMessagesRead(recipientId.toLong())
            contactIdOf(recipientId)?.let { contactRepository.notifyClearUnreadCounter(it) }
        }
    }

    /**
     * Stores a message that arrived for this chat and updates the contact's last message with the
     * new stored count. SUCCESS is posted whenever the block completes.
     */
    override fun notifyOnMessage(recipientId: Int, message: Message): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        onDb {
            chatDbSource.save(listOf(message), recipientId.toLong())
            contactIdOf(recipientId)?.let { contactId ->
                contactRepository.notifyLastMessageChanged(contactId, message, chatDbSource.count(recipientId.toLong()))
            }
            state.postValue(LoadingState.SUCCESS)
        }
        return state
    }

    override fun notifyOnMessageTyping(recipientId: Int) {
        onDb { chatNetworkSource.notifyOnMessageTyping(recipientId.toLong()) }
    }

    /**
     * Works in two stages. The contact id is looked up on the db thread and posted. The mediator
     * handles only the first value, because it removes the source before acting. As
     * MediatorLiveData only listens while observed, the server delete starts once the returned
     * LiveData has an active observer. A missing contact gives ERROR with no server call.
     */
    override fun removeMessages(recipientId: Int, messageIds: List<Int>): LiveData<LoadingState> {
        val contactId = MutableLiveData<Int?>()
        val state = androidx.lifecycle.MediatorLiveData(LoadingState.LOADING)
        onDb { contactId.postValue(contactIdOf(recipientId)) }
        state.addSource(contactId) { id ->
            state.removeSource(contactId)
            if (id == null) {
                state.value = LoadingState.ERROR
            } else {
                val ids = messageIds.map { it.toLong() }
                // The server delete is keyed by the contact id, while the local mark-as-removed
                // uses the recipient's profile id.
                state.addSource(apiCall({ chatNetworkSource.deleteMessages(id.toLong(), ids) }) {
                    chatDbSource.markAsRemoved(recipientId.toLong(), ids)
                }) { state.value = it }
            }
        }
        return state
    }

    override fun editMessage(recipientId: Int, message: Message, newText: CharSequence): LiveData<LoadingState> =
            apiCall({ chatNetworkSource.editMessage(recipientId.toLong(), message.id, newText.toString()) }) {
                chatDbSource.edit(recipientId.toLong(), message.id, newText.toString())
            }

    override fun clearConversation(contactId: Int, recipientId: Int): LiveData<LoadingState> =
            apiCall({ chatNetworkSource.clearMessages(contactId.toLong()) }) {
                chatDbSource.deleteMessages(recipientId.toLong())
                contactRepository.notifyContactMessagesCleared(contactId)
            }

    /**
     * getOrPut under the map's lock makes two first callers for one recipient get the same
     * LiveData.
     */
    private fun chatInfoOf(recipientId: Int): MutableLiveData<ChatInfo> =
            synchronized(chatInfos) { chatInfos.getOrPut(recipientId) { MutableLiveData() } }

    /**
     * True when a kept chat info had its block statuses reset; false when none is kept.
     */
    override fun clearBlockStatuses(recipientId: Int): LiveData<Boolean> {
        // Runs on the caller's thread and reads the current value. The replacement delegates every
        // member to the old info except the three block fields.
        val result = MutableLiveData<Boolean>()
        val info = chatInfoOf(recipientId)
        val chatInfo = info.value
        if (chatInfo != null) {
            info.postValue(object : ChatInfo by chatInfo {
                override val isChatBlocked: Boolean = false
                override fun getChatBlockedKey(): BlockType? = null
                override fun getChatBlockedReason(): String? = null
            })
        }
        // Both values are posted, so observers see them asynchronously. When no info is kept,
        // nothing is posted to the info LiveData.
        result.postValue(chatInfo != null)
        return result
    }

    private fun contactsStatusCall(action: ContactAction,
                                   request: suspend () -> Result4<*>,
                                   storeChange: () -> Unit): LiveData<Status<ContactAction>> {
        // Every status carries the action, so an observer handling several actions can tell which
        // one finished.
        val status = MutableLiveData(Status<ContactAction>(LoadingState.LOADING, action))
        onDb {
            if (request() is Result4.Success<*>) {
                storeChange()
                status.postValue(Status(LoadingState.SUCCESS, action))
            } else {
                status.postValue(Status(LoadingState.ERROR, action))
            }
        }
        return status
    }

    /**
     * Without [forceUpdate], contacts with nothing unread are not sent to the server.
     */
    override fun setIncomingMessagesRead(contacts: List<Contact>, action: ContactAction,
                                         forceUpdate: Boolean): LiveData<Status<ContactAction>> {
        // Example: contacts with unread counts 0, 3 and 0 send only the second. An empty result
        // answers SUCCESS at once without a server call.
        val toRead = if (forceUpdate) contacts else contacts.filter { it.unreadCount > 0 }
        if (toRead.isEmpty()) {
            return MutableLiveData(Status(LoadingState.SUCCESS, action))
        }
        return contactsStatusCall(action, {
            chatNetworkSource.setIncomingMessagesRead(toRead.map { it.id })
        }) {
            contactDbSource.setAllIncommingMessagesRead(toRead)
        }
    }

    /**
     * The chat controller has no call that marks messages unread on the server, so this fails.
     */
    override fun setIncomingMessagesUnread(contacts: List<Contact>, action: ContactAction): LiveData<Status<ContactAction>> =
            MutableLiveData(Status(LoadingState.ERROR, action))

    /**
     * Only messages and drafts are cleared; kept chat infos stay as they are.
     */
    override fun clear(): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        onDb {
            chatDbSource.clear()
            synchronized(drafts) { drafts.clear() }
            state.postValue(LoadingState.SUCCESS)
        }
        return state
    }

    override fun saveDraftMessage(recipientId: Int, message: String?) {
        // A null message is kept as an entry with a null value rather than removing the key.
        synchronized(drafts) { drafts[recipientId] = message }
    }

    override fun getRecipient(anketaId: Int): LiveData<Contact> = contactDbSource.getLiveDataByProfileId(anketaId)

    override fun getChatInfo(recipientId: Int): LiveData<ChatInfo> = chatInfoOf(recipientId)

    /**
     * A success changes nothing stored; only the LiveData reports the result.
     */
    override fun changeIncognitoAccess(recipientId: Int, approveAccess: Boolean): LiveData<LoadingState> =
            apiCall({ chatNetworkSource.approveAccess(recipientId.toLong(), approveAccess) })
}
