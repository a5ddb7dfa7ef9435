/*
 * Messenger push with one folder's id, contact count and unread count, read from JSON folder_id,
 * contacts and count_unread.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IFolderCounterEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * As a data class, two events with equal values compare equal.
 */
data class MessengerContentFolderCounter(
    @SerializedName("folder_id")
    override val folderId: Long,

    @SerializedName("contacts")
    override val contactsCount: Int,

    @SerializedName("count_unread")
    override val countUnread: Int

) : ChannelContent(), IMessengerContent, IFolderCounterEvent
