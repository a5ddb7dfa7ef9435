/*
 * Server-side chat operations: paged message loading, sending text, sticker and photo messages,
 * read-state changes, message removal, and contact actions such as ignore, favourite and incognito
 * access. Every call is asynchronous and reports back only through its callback.
 */
package ru.lorrevio.client.core_module.chat

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder

interface ChatNetworkSource {
    /**
     * limit and offset select one page of messages for the given anketaId.
     */
    fun getMessages(anketaId: Int, limit: Int, offset: Int, callback: Callbacks.MessagesCallback)
    fun sendMessage(profileId: Int, message: String, callback: Callbacks.MessageSentCallback)
    fun addContactToIgnore(contactId: Int, callback: Callbacks.ApiCallback)
    fun notifyOnMessageTyping(recipientId: Int, callback: Callbacks.ApiCallback)
    /**
     * Takes a list of contact ids, so read state can change for several contacts in one request.
     */
    fun setIncomingMessagesRead(contactsId: List<Int>, callback: Callbacks.ApiSuccessCallback)
    fun setIncomingMessagesUnread(contactsId: List<Int>, callback: Callbacks.ApiSuccessCallback)

    fun clearMessages(contactId: Int, callback: Callbacks.ApiCallback)
    fun removeMessage(contactId: Int, messageIds: List<Int>, callback: Callbacks.ApiCallback)
    fun getStickers(callback: Callbacks.StickersCallback)
    fun sendStickerMessage(anketaId: Int, stickerId: Int, callback: Callbacks.MessageSentCallback)
    fun getAttachPhotoAlbum(limit: Int, offset: Int, callback: Callbacks.ObjectCallback<IAttachAlbumHolder>)
    /**
     * Sends the text together with an album id and a list of photo ids as a single message.
     */
    fun sendPhotoMessage(anketaId: Int, message: String, albumId: Int, photosIds: List<Int>, callback: Callbacks.MessageSentCallback)

    fun addAnketaToIgnore(anketaId: Int, callback: Callbacks.ApiCallback)
    fun addAnketaToFavourite(anketaId: Int, callback: Callbacks.ApiCallback)

    fun changeIncognitoAccess(anketaId: Int, approveAccess: Boolean, callback: Callbacks.ApiCallback)
}
