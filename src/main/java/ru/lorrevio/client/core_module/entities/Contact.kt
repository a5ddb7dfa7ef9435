/*
 * Read-only view of a chat contact that combines the profile's flags, block and privacy state,
 * counters and a flattened copy of the last message, with getContactType to classify the contact.
 */
package ru.lorrevio.client.core_module.entities

import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.network.api.data.INotice
import unnamed.ChatReactionInfo

/**
 * A chat contact as the contact list and the chat screens hold it.
 */
interface Contact {
    val id: Long
    val profileId: Long
    val contactName: String
    val messagesCount: Int
    val unreadCount: Int
    val profileSquarePhotoUrl: String
    val profileIsOnline: Boolean
    val profileIsInFavorite: Boolean
    val profileGender: Gender
    val profileIsMyContact: Boolean
    /**
     * Both block details are nullable, unlike the isChatBlocked flag further down.
     */
    val chatBlockedReason: String?
    val chatBlockedKey: BlockType?
    val isBot: Boolean
    val isPrivatePhotoEnabled: Boolean
    val stopChatNotice: INotice?
    val city: String
    val incognitoCanView: Boolean
    val spaceTimeLocation: String?
    val distanceText: String?
    val profileAge: Int
    val profileHasVerifiedPhoto: Boolean
    val profileIsDeleted: Boolean
    val profileIsInIgnored: Boolean
    val profileIsIncognito: Boolean
    val lastReaction: ChatReactionInfo?
    val autoDeleteDate: String?
    val isAnketaIgnored: Boolean
    val isChatBlocked: Boolean
    val isMutedByMe: Boolean
    val isStopChat: Boolean
    val initiatedByOwner: Boolean
    val privatePhotoDisablingReason: INotice?
    val profileLastVisit: String?
    val hideInput: Boolean
    /**
     * From here on, the last message's id, direction, read state, texts and type are held flat on
     * the contact; lastMessagePlainText may be null while lastMessageText may not.
     */
    val folderId: Long
    val timestamp: Long
    val lastMessageId: Long
    val lastMessageIsIncoming: Boolean
    val lastMessageIsUnread: Boolean
    val lastMessagePlainText: String?
    val lastMessageText: String
    val lastMessageType: MessageType
    val profileName: String
    val urlFormat: String

    /**
     * Picks one of the four Type values below; the rule for picking is left to the implementation.
     */
    fun getContactType(): Type

    enum class Type {
        ANKETA,
        SUPPORT,
        EMAIL,
        WEB_APP
    }
}
