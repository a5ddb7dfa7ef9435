/*
 * Chat data for the UI, served as LiveData: refresh and loadNextPage page through messages,
 * getMessages streams the stored list, and operations report progress as LoadingState or Status.
 * The show methods return nothing, while their send counterparts with the same arguments return a
 * LoadingState stream.
 */
package ru.lorrevio.client.core_module.chat

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import unnamed.ContactAction
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.chat.ChatInfo
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.model.api.IAttachedPhoto

interface ChatRepository {

    /**
     * clearCache defaults to true, so callers must pass false explicitly to refresh without
     * clearing the cache.
     */
    fun refresh(anketaId: Int, clearCache: Boolean = true): LiveData<Status<ListPagingData>>
    fun loadNextPage(anketaId: Int): LiveData<Status<ListPagingData>>
    fun getMessages(anketaId: Int): LiveData<List<Message>>
    fun sendMessage(recipientId: Int, message: CharSequence): LiveData<LoadingState>
    fun sendPhotos  (recipientId: Int, albumId: Int, photos : List<IAttachedPhoto>) : LiveData<LoadingState>
    fun sendSticker (recipientId: Int, stickerId: Int) : LiveData<LoadingState>
    fun showMessage(recipientId: Int, message: CharSequence)
    fun showSticker(recipientId: Int, stickerId: Int)
    fun showPhotos(recipientId: Int, albumId: Int, photos: List<IAttachedPhoto>)
    fun notifyMessagesRead(recipientId: Int)
    fun notifyOnMessage(recipientId: Int, message: Message): LiveData<LoadingState>
    fun notifyOnMessageTyping(recipientId: Int)
    fun removeMessages(recipientId: Int, messageIds: List<Int>): LiveData<LoadingState>
    fun editMessage(recipientId: Int, message: Message, newText: CharSequence): LiveData<LoadingState>
    fun clearConversation(contactId: Int, recipientId: Int): LiveData<LoadingState>
    /**
     * Reports its outcome as a Boolean rather than a LoadingState.
     */
    fun clearBlockStatuses(recipientId: Int): LiveData<Boolean>

    /**
     * forceUpdate defaults to false; the result hands the ContactAction back inside Status, so the
     * caller learns which action finished and whether it succeeded.
     */
    fun setIncomingMessagesRead(contacts: List<Contact>, action: ContactAction, forceUpdate: Boolean = false): LiveData<Status<ContactAction>>
    fun setIncomingMessagesUnread(contacts: List<Contact>, action: ContactAction): LiveData<Status<ContactAction>>

    fun clear(): LiveData<LoadingState>
    fun saveDraftMessage(recipientId: Int, message: String?)

    fun getRecipient(anketaId: Int): LiveData<Contact>

    fun getChatInfo(recipientId: Int): LiveData<ChatInfo>

    fun changeIncognitoAccess(recipientId: Int, approveAccess: Boolean): LiveData<LoadingState>
}
