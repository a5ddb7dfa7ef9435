/*
 * Declares what callers can read about one chat: its id, URL format, block state with key and
 * reason, draft text, private stream and photo flags, and notices.
 */
package ru.lorrevio.client.core_module.entities.chat

import ru.lorrevio.client.v2.network.api.data.INotice

interface ChatInfo {

    fun getId(): Int

    fun getUrlFormat(): String?

    val isChatBlocked: Boolean

    fun getChatBlockedKey(): BlockType?

    fun getChatBlockedReason(): String?

    fun getDraftMessage(): String?

    val isPrivateStreamEnabled: Boolean

    val isPrivatePhotoEnabled: Boolean

    fun getPrivatePhotoDisablingReason(): INotice?

    fun getStopChatNotice(): INotice?
}
