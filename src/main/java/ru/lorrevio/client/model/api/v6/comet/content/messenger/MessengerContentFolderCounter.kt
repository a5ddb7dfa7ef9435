package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IFolderCounterEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * JSON names differ from the properties: "contacts" becomes contactsCount, and "folder_id" becomes
 * folderId.
 */
data class MessengerContentFolderCounter(
    @JsonFieldName("folder_id")
    override val folderId: Long,

    @JsonFieldName("contacts")
    override val contactsCount: Int,

    @JsonFieldName("count_unread")
    override val countUnread: Int

) : ChannelContent(), IMessengerContent, IFolderCounterEvent
