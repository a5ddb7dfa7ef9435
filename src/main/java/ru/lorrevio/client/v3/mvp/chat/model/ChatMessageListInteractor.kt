/*
 * Drives one chat screen. It pages a recipient's messages through the ListPagingInteractor base,
 * keeps the recipient's contact info as LiveData, and forwards user actions such as sending,
 * editing, deleting, drafts and ignoring to a chat repository. Each call picks that repository
 * from userBlockedMode: the support repository when it is set, otherwise the user repository.
 * setOptions must run first, because it stores recipientId and the mode and then calls initialize,
 * which feeds the options flow that the recipient, blocked-state and push-flag flows are built on.
 * Action outcomes are turned into a LoadingState and emitted on actionFlow from the app scope.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.IReactionEvent
import ru.lorrevio.client.v3.mvp.chat.model.ChatAction.Type
import ru.lorrevio.client.v3.mvp.paging.ListPagingInteractor
import ru.lorrevio.client.v3.ui.chat.ab.BlockChatBehavior
import unnamed.AppScopes
import unnamed.BlockChatBehaviorResolver
import unnamed.ChatAdvancedInfo
import unnamed.ChatContactInfo
import unnamed.ChatEntity
import unnamed.ChatMessageEvent
import unnamed.ChatMessagesRepository
import unnamed.ChatSupportRepository
import ru.lorrevio.client.repository_module.contacts.ContactRepository
import unnamed.LoadingStateData
import unnamed.ReplyMessageInfo
import unnamed.RequestResult
import unnamed.Result4
import unnamed.logVerbose

/**
 * The base class supplies the options flow, items, loadingState, initialize, refresh and
 * isNotLoaded used below; this class fills in the page fetches and the item source for a single
 * recipient.
 */
class ChatMessageListInteractor(
    private val chatUserRepository: ChatMessagesRepository,
    private val chatSupportRepository: ChatSupportRepository,
    private val contactRepository: ContactRepository,
    private val scopes: AppScopes
) : ListPagingInteractor<Message, ChatMessageListInteractor.Options>() {

    companion object {
        // Contacts for which the message input is never available
        private val EXCLUDED_CONTACT_IDS = setOf(1763992114L)
    }

    /**
     * Passed to initialize by setOptions; fromPush is only exposed through fromPushFlow.
     */
    data class Options(
        val recipientId: Long,
        val fromPush: Boolean
    )

    /**
     * Only written by setInputEnabled and read by isInputEnabled; nothing else here depends on it.
     */
    private var inputEnabled = false

    /**
     * Set to true on the first recipient emission and never reset here; shouldLoadMore needs it.
     */
    private var recipientReady = false
    private var userBlockedMode = false
    /**
     * Stays 0 until setOptions runs, so repository calls made earlier pass 0 as the recipient.
     */
    private var recipientId = 0L
    /**
     * One-shot guard for notifyItemsListChangedOnce that is never cleared, so a later setOptions
     * does not make it fire again.
     */
    private var itemsListChangeSent = false

    /**
     * Has no replay or buffer, so an action result emitted while nothing collects is lost.
     */
    private val actionFlow = MutableSharedFlow<LoadingStateData<ChatAction>>()

    private val fromPushFlow: Flow<Boolean> = options.filterNotNull().map { it.fromPush }

    private val textInputFlow = MutableSharedFlow<CharSequence>()

    private val uiStateFlow = MutableSharedFlow<ChatEntity>()

    private val messageFlow = MutableSharedFlow<ChatMessageEvent>()
    private val replyInfoFlow = MutableSharedFlow<ReplyMessageInfo>()

    /**
     * flatMapLatest switches to the new contact stream each time options change. Null contacts and
     * contacts without chatInfo are dropped, and equal consecutive values are skipped. Because of
     * asLiveData, the chain and its onEach side effects run only while the LiveData has an active
     * observer, so recipient.value stays null until then.
     */
    private val recipient: LiveData<ChatContactInfo> = options.filterNotNull()
        .flatMapLatest { options -> getActiveRepository().getContact(options.recipientId) }
        .filterNotNull()
        .filter { it.chatInfo != null }
        .distinctUntilChanged()
        .onEach {
            logVerbose(this, "getRecipient update: { profileId = ${it.base.profileId}, contactId = ${it.base.contactId} }")
            // While onEach runs, recipient.value still holds the previous value; on the first
            // emission it is still null.
            recipientReady = true
            refresh(false)
        }
        .asLiveData()

    private val blockBehaviorResolver: BlockChatBehaviorResolver = BlockChatBehaviorResolver()

    /**
     * Unlike recipient, this keeps null contacts: a missing contact or missing chatInfo maps to
     * false rather than being filtered out.
     */
    private val isBlockedLiveData: LiveData<Boolean> = options.filterNotNull()
        .flatMapLatest { options -> getActiveRepository().getContact(options.recipientId) }
        .map { it?.chatInfo?.isChatBlocked == true }
        .asLiveData()

    /**
     * Recomputed whenever items or loadingState changes; the loading state value is ignored and
     * only triggers a recompute. The one-time list-change side effect runs here, and only while
     * this flow is collected.
     */
    private val chatAdvancedInfo: Flow<ChatAdvancedInfo> =
        combine(items, loadingState) { messages, _ ->
            if (messages.isNotEmpty()) {
                notifyItemsListChangedOnce(messages)
            }
            createChatAdvancedInfo(messages)
        }

    /**
     * Reads from whichever repository the mode selects at the moment the base class calls this.
     */
    override fun observeItems(options: Options): Flow<List<Message>> = getActiveRepository().getMessages(options.recipientId)

    /**
     * The mode is read on every call, so a new mode from setOptions redirects later calls. Streams
     * already opened inside flatMapLatest keep the repository they got until options emit again.
     */
    fun getActiveRepository(): ChatMessagesRepository = if (userBlockedMode) {
        chatSupportRepository
    } else {
        chatUserRepository
    }

    fun isInputEnabled(): Boolean = inputEnabled

    fun getActionFlow(): MutableSharedFlow<LoadingStateData<ChatAction>> = actionFlow

    /**
     * Returns false for excluded ids and when the recipient or its chatInfo is not loaded;
     * otherwise it returns the inverse of hideInput. For example, hideInput = false gives true.
     */
    fun isInputAvailable(): Boolean {
        if (EXCLUDED_CONTACT_IDS.contains(recipientId)) {
            return false
        }
        return !(recipient.value?.chatInfo?.hideInput ?: return false)
    }

    fun getIsBlockedLiveData(): LiveData<Boolean> = isBlockedLiveData

    fun getMessageFlow(): MutableSharedFlow<ChatMessageEvent> = messageFlow

    fun getUiStateFlow(): MutableSharedFlow<ChatEntity> = uiStateFlow

    fun getTextInputFlow(): MutableSharedFlow<CharSequence> = textInputFlow

    fun getReplyInfoFlow(): MutableSharedFlow<ReplyMessageInfo> = replyInfoFlow

    fun getRecipient(): LiveData<ChatContactInfo> = recipient

    fun getRecipientId(): Long = recipientId

    fun getFromPushFlow(): Flow<Boolean> = fromPushFlow

    /**
     * Falls back to STOP_CHAT_AFTER_TAP when no recipient or chatInfo is loaded; otherwise the
     * resolver picks a behavior from chatBlockedKey.
     */
    fun getChatBlockedBehavior(): BlockChatBehavior {
        return recipient.value?.chatInfo?.let { chatInfo ->
            blockBehaviorResolver.select(chatInfo.chatBlockedKey)
        } ?: BlockChatBehavior.STOP_CHAT_AFTER_TAP
    }

    fun getChatAdvancedInfo(): Flow<ChatAdvancedInfo> = chatAdvancedInfo

    /**
     * Example: two incoming messages give (true, true); one incoming and one outgoing give (false,
     * true); an empty list gives (false, false).
     */
    fun createChatAdvancedInfo(messages: List<Message>): ChatAdvancedInfo {
        val hasIncoming = messages.any { it.isIncoming }
        val hasOutgoing = messages.any { !it.isIncoming }
        // The first flag is set when the chat holds messages of one direction only
        return ChatAdvancedInfo(hasIncoming xor hasOutgoing, hasIncoming)
    }

    fun isBot(): Boolean = recipient.value?.base?.isBot == true

    fun isIgnoredByThem(): Boolean = recipient.value?.base?.ignoredByThem == true

    fun isProfileDeleted(): Boolean = recipient.value?.base?.profileIsDeleted == true

    /** The contact repository answers RequestResult; its success or failure is processed as a Result4. */
    private fun RequestResult<*>.toResult4(): Result4<*> = when (this) {
        is RequestResult.Success -> Result4.Success(data)
        is RequestResult.Failure -> Result4.Failure(exception, message)
        is RequestResult.Error -> Result4.Failure(throwable, message)
    }

    /**
     * Only SEND_MESSAGE and RESEND_MESSAGE failures get an error text attached to the action;
     * every other failure is reported just as ERROR.
     */
    fun processActionResult(result: Result4<*>, action: ChatAction) {
        logVerbose(this, "Process result for action $action")
        val isSendMessageAction = listOf(Type.SEND_MESSAGE, Type.RESEND_MESSAGE).contains(action.type)
        val isError = result is Result4.Failure
        if (isError && isSendMessageAction) {
            // Sending message failed
            action.apply { error = ChatAction.Error((result as Result4.Failure).message) }
        }
        // A result that is neither Failure nor Success throws NoWhenBranchMatchedException instead
        // of being emitted.
        val actionState = if (isError) {
            LoadingState.ERROR
        } else {
            when (result) {
                is Result4.Success -> LoadingState.SUCCESS
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Emitting in the app scope lets the caller return without waiting for collectors.
        scopes.scope.launch { actionFlow.emit(LoadingStateData(actionState, action)) }
    }

    /**
     * The profile fetch result is used as the page result for later pages.
     */
    override suspend fun fetchPage(options: Options): Result4<ListPagingData> = getActiveRepository().fetchProfile(options.recipientId)

    /**
     * approveAccess travels with the CHANGE_ACCESS action, so collectors can tell which way the
     * access changed.
     */
    suspend fun changeIncognitoAccess(approveAccess: Boolean) {
        logVerbose(this, "Change incognito access to $approveAccess.")
        processActionResult(
            getActiveRepository().changeIncognitoAccess(recipientId, approveAccess),
            ChatAction(Type.CHANGE_ACCESS, null, null, approveAccess)
        )
    }

    suspend fun clearConversation(contactId: Long) {
        logVerbose(this, "Clear conversation contactId=$contactId.")
        processActionResult(getActiveRepository().clearConversation(contactId, recipientId), ChatAction(Type.CLEAR_CONVERSATION))
    }

    /**
     * Returns silently when the recipient or chatInfo is not loaded. The status flips between the
     * two values, and the repository result is not reported on actionFlow.
     */
    suspend fun togglePhotoRestrictionStatus(profileId: Long) {
        val contact = recipient.value ?: return
        val chatInfo = contact.chatInfo ?: return
        val contactId = contact.base.contactId
        val photoRestriction = chatInfo.photoRestriction
        val newStatus = when (photoRestriction.status) {
            PhotoRestrictionStatus.NO_RESTRICTION -> PhotoRestrictionStatus.RESTRICT_ALL
            PhotoRestrictionStatus.RESTRICT_ALL -> PhotoRestrictionStatus.NO_RESTRICTION
        }
        // Uses the stored recipientId together with the loaded contact's contactId.
        getActiveRepository().updatePhotoRestriction(newStatus, recipientId, contactId)
    }

    suspend fun editMessage(message: Message, newText: CharSequence) {
        logVerbose(this, "Edit message='${message.message}' new is '$newText'.")
        processActionResult(getActiveRepository().editMessage(recipientId, message, newText), ChatAction(Type.EDIT_MESSAGE, null, message))
    }

    /**
     * Goes through contactRepository whatever the mode; its RequestResult is converted so it fits
     * processActionResult.
     */
    suspend fun ignore(userId: Long) {
        logVerbose(this, "Contact $userId moved to ignored")
        processActionResult(contactRepository.setProfilesIsInIgnored(userId, true).toResult4(), ChatAction(Type.BLOCK_RECIPIENT))
    }

    suspend fun unignore(userId: Long) {
        logVerbose(this, "Contact $userId removed from ignored")
        processActionResult(contactRepository.setProfilesIsInIgnored(userId, false).toResult4(), ChatAction(Type.UNBLOCK_RECIPIENT))
    }

    suspend fun notifyMessageRead() {
        logVerbose(this, "Notify message read.")
        getActiveRepository().markChatRead(recipientId)
    }

    suspend fun notifyContactRemoved() {
        logVerbose(this, "notifyOnContactRemoved")
        // Does nothing until a recipient has been loaded.
        recipient.value?.base?.profileId?.let { contactRepository.notifyContactsDeleted(listOf(it)) }
    }

    suspend fun notifyOnEditMessage(messageId: Long, newText: String) {
        logVerbose(this, "On edit message $newText.")
        processActionResult(getActiveRepository().editMessageText(recipientId, messageId, newText), ChatAction(Type.EDIT_MESSAGE))
    }

    /**
     * The message is stored first. For an incoming message, either all contacts are refreshed or,
     * when needReadMessages is true, the chat is marked read with forceUpdate = true.
     * markChatReadIfNeeded then runs for both directions.
     */
    suspend fun notifyOnMessage(message: Message, needReadMessages: Boolean) {
        logVerbose(this, "On new message $message.")
        processActionResult(getActiveRepository().addMessage(recipientId, message), ChatAction(Type.GOT_MESSAGE, null, message))
        if (message.isIncoming) {
            // new incoming message
            if (!needReadMessages) {
                contactRepository.refreshContacts(ContactFilter.ALL)
            } else {
                setMessagesRead(true)
            }
        }
        markChatReadIfNeeded()
    }

    /**
     * Deletes by message id and emits no action, unlike removeMessage.
     */
    suspend fun removeMessages(messagesIds: List<Long>) {
        logVerbose(this, "Remove messages '$messagesIds'.")
        getActiveRepository().deleteMessagesByIds(recipientId, messagesIds)
    }

    /**
     * The action type is GOT_MESSAGE, so a failed send here gets no error text attached in
     * processActionResult.
     */
    suspend fun notifyOnOwnMessage(message: Message) {
        logVerbose(this, "On own message $message.")
        processActionResult(getActiveRepository().sendMessage(recipientId, message), ChatAction(Type.GOT_MESSAGE, null, message))
    }

    suspend fun notifyOnReactionEvent(event: IReactionEvent) {
        logVerbose(this, "On reaction event with message ${event.messageUuid}.")
        getActiveRepository().sendReactionEvent(recipientId, event)
        markChatReadIfNeeded()
    }

    suspend fun notifyTextTyping() {
        logVerbose(this, "Notify text typing.")
        getActiveRepository().sendTyping(recipientId)
    }

    /**
     * The local recipientId shadows the field and is the loaded contact's profileId. The contact
     * is fetched even for an empty list, but the last message is updated only when the list is
     * non-empty, using its last item and its size. A null list does nothing.
     */
    suspend fun onItemsListChanged(items: List<Message>?) {
        val contact = recipient.value ?: return
        val recipientId = contact.base?.profileId ?: return
        items?.let {
            contactRepository.fetchContactByProfileId(recipientId)
            if (it.isEmpty()) return
            contactRepository.updateLastMessage(recipientId, it.last(), it.size)
        }
    }

    /**
     * Fires once per interactor, and only after the base class reports the list as loaded;
     * chatAdvancedInfo calls it only with non-empty lists.
     */
    suspend fun notifyItemsListChangedOnce(items: List<Message>) {
        if (!itemsListChangeSent && !isNotLoaded()) {
            itemsListChangeSent = true
            onItemsListChanged(items)
        }
    }

    /**
     * Both conditions are needed: recipientReady is set in onEach before the LiveData receives the
     * value.
     */
    override fun shouldLoadMore(): Boolean {
        return recipientReady && recipient.value != null
    }

    /**
     * Calls refresh(false) when the contact is support with an unblocked chat, has an
     * autoDeleteDate, or has a requestStatus. For example, a non-support contact with neither date
     * nor status causes no refresh.
     */
    suspend fun markChatReadIfNeeded() {
        val contact = recipient.value ?: return
        val chatInfo = contact.chatInfo ?: return
        if ((contact.base.isSupport && !chatInfo.isChatBlocked) ||
            contact.base.autoDeleteDate != null || chatInfo.requestStatus != null
        ) {
            refresh(false)
        }
    }

    /**
     * listOfNotNull turns a null uuid into an empty list, which is still sent to the repository
     * and reported.
     */
    suspend fun removeMessage(message: Message) {
        logVerbose(this, "Remove message '${message.message}'.")
        processActionResult(getActiveRepository().deleteMessages(listOfNotNull(message.uuid), recipientId), ChatAction(Type.REMOVE_MESSAGE, null, message))
    }

    /**
     * Only messages in ERROR status are resent; any other status is logged and emits no action.
     */
    suspend fun resendMessage(message: Message) {
        logVerbose(this, "Resend message '${message.message}', id=${message.id}.")
        if (message.status != Message.Status.ERROR) {
            logVerbose(this, "Can not resend non error message!")
        } else {
            processActionResult(getActiveRepository().resendMessage(message), ChatAction(Type.RESEND_MESSAGE))
        }
    }

    /**
     * Does nothing in blocked mode or before the recipient is loaded, so it only reaches the user
     * repository. The result is not reported.
     */
    suspend fun sendDirectMessage(message: String) {
        val contact = recipient.value ?: return
        if (userBlockedMode)
            return
        getActiveRepository().sendContactCreds(ContactCreds(contact.base.contactId, contact.base.profileId), message)
    }

    /**
     * Every send method maps to SEND_MESSAGE, so their failures carry the repository's message as
     * error text.
     */
    suspend fun sendMessage(message: CharSequence, replyMessageInfo: ReplyMessageInfo?) {
        logVerbose(this, "Send message '$message'.")
        processActionResult(getActiveRepository().sendTextResult(recipientId, message, replyMessageInfo), ChatAction(Type.SEND_MESSAGE))
    }

    suspend fun sendPhotos(albumId: Long, photos: List<IAttachedPhoto>, replyMessageInfo: ReplyMessageInfo?) {
        logVerbose(this, "Send photos albumId=$albumId.")
        processActionResult(getActiveRepository().sendAlbumPhotosForResult(recipientId, albumId, photos, replyMessageInfo), ChatAction(Type.SEND_MESSAGE))
    }

    suspend fun sendSharedContact(contact: SharedContact, sendType: SharedContact.Action, replyMessageInfo: ReplyMessageInfo?) {
        logVerbose(this, "Send shared contact ${contact.type}")
        processActionResult(getActiveRepository().sendSharedContact(recipientId, contact, sendType, replyMessageInfo), ChatAction(Type.SEND_MESSAGE))
    }

    suspend fun sendSticker(stickerId: Int, replyMessageInfo: ReplyMessageInfo?) {
        logVerbose(this, "Send sticker stickerId=$stickerId.")
        processActionResult(getActiveRepository().sendStickerResult(recipientId, stickerId, replyMessageInfo), ChatAction(Type.SEND_MESSAGE))
    }

    fun setInputEnabled(enabled: Boolean) {
        this.inputEnabled = enabled
    }

    /**
     * Wraps the single contact in a list for the repository's batch call.
     */
    suspend fun setIncomingMessagesRead(contact: ChatContactInfo, forceUpdate: Boolean) {
        logVerbose(this, "Set incoming messages read for contactId=${contact.base.contactId}.")
        getActiveRepository().setIncomingRead(listOf(contact), forceUpdate)
    }

    /**
     * The default forceUpdate is false; notifyOnMessage passes true.
     */
    suspend fun setMessagesRead(forceUpdate: Boolean = false) {
        logVerbose(this, "Set messages read.")
        val contact = recipient.value ?: return
        setIncomingMessagesRead(contact, forceUpdate)
    }

    /**
     * The order matters. recipientId and userBlockedMode must be stored before
     * getActiveRepository() is called, so that setRecipient reaches the repository for the new
     * mode. initialize runs last and restarts every flow built on the options flow.
     */
    suspend fun setOptions(recipientId: Long, fromPush: Boolean, userBlockedMode: Boolean) {
        logVerbose(this, "New screen options. recipientId=$recipientId, fromPush=$fromPush")
        this.recipientId = recipientId
        this.userBlockedMode = userBlockedMode
        // The returned flag is only logged.
        val isBlockStatutesRemoved = getActiveRepository().setRecipient(recipientId)
        logVerbose(this, "Old block statutes with #$recipientId removed: $isBlockStatutesRemoved")
        initialize(Options(recipientId, fromPush))
    }

    /**
     * Draft saves go to the active repository under the stored recipientId and emit no action.
     */
    suspend fun saveDraft(message: CharSequence, replyMessageInfo: ReplyMessageInfo?) {
        getActiveRepository().saveDraft(recipientId, message, replyMessageInfo)
    }

    suspend fun savePhotosDraft(albumId: Long, photos: List<IAttachedPhoto>, replyMessageInfo: ReplyMessageInfo?) {
        getActiveRepository().savePhotosDraft(recipientId, albumId, photos, replyMessageInfo)
    }

    suspend fun saveSharedContactDraft(contact: SharedContact, replyMessageInfo: ReplyMessageInfo?) {
        getActiveRepository().saveSharedContactDraft(recipientId, contact, replyMessageInfo)
    }

    suspend fun saveStickerDraft(stickerId: Int, replyMessageInfo: ReplyMessageInfo?) {
        getActiveRepository().saveStickerDraft(recipientId, stickerId, replyMessageInfo)
    }

    /**
     * refreshItems() marks the recipient not ready. fetchFirstPage() marks it ready and returns that
     * call's result as the page result.
     */
    override suspend fun refreshItems(options: Options) {
        // Uses the recipient from options rather than the stored field; setOptions keeps the two
        // equal.
        getActiveRepository().setRecipientReady(options.recipientId, false)
    }

    override suspend fun fetchFirstPage(options: Options): Result4<ListPagingData> = getActiveRepository().setRecipientReady(options.recipientId, true)

}
