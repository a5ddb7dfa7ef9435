package unnamed

import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactMessageVO
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactSwipeAction
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO

/**
 * Maps contact list data to its paging info and the list of [ContactVO] items.
 */
class ContactListMapper {

    fun mapToContacts(
        listData: ContactsResponse?,
        typingIds: List<Long>,
        unreadMatchProfileIds: Set<Long>,
        filter: ContactFilter
    ): Pair<PagingInfo, List<ContactVO>>? {
        // Null input yields null. Null contacts yield an empty list.
        if (listData == null) {
            return null
        }

        val paging = listData.pagingInfo
        // Contacts without listInfo are dropped, because mapContact returns null for them.
        val items =  listData.contacts?.mapNotNull {
            mapContact(
                contactDbo = it,
                isTyping = typingIds.contains(it.base.profileId),
                isUnreadMatch = unreadMatchProfileIds.contains(it.base.profileId),
                filter = filter
            )
        } ?: emptyList()

        return paging to items
    }

    fun mapContact(
        contactDbo: ContactForListInfo,
        isTyping: Boolean,
        isUnreadMatch: Boolean,
        filter: ContactFilter
    ): ContactVO? {
        val listInfoDbo = contactDbo.listInfo ?: return null
        val baseDbo = contactDbo.base
        val lastMessageDbo = listInfoDbo.lastMessage
        val draftDbo = contactDbo.draft

        return ContactVO(
            contactId = baseDbo.contactId,
            profileId = baseDbo.profileId,
            squarePhotoUrl = baseDbo.squarePhotoUrl,
            name = baseDbo.name,
            age = baseDbo.age,
            isVerified = listInfoDbo.isVerified,
            hasVerifiedPhotos = listInfoDbo.hasVerifiedPhotos,
            isOnline = baseDbo.isOnline,
            isMuted = baseDbo.isMuted,
            isInFavorites = baseDbo.isInFavorites,
            hasUnread = baseDbo.hasUnread,
            newMessagesCount = baseDbo.newMessagesCount,
            isNew = listInfoDbo.isNew,
            isNewConversation = listInfoDbo.isNewConversation,
            hasSuperlike = listInfoDbo.hasSuperlike,
            hasNewReaction = baseDbo.hasNewReaction,
            isUnreadMatch = isUnreadMatch,
            historyWasErased = lastMessageDbo == null && listInfoDbo.historyWasErasedFrom != null,
            lastMessage = mapLastMessage(lastMessageDbo),
            draftMessage = draftDbo?.text,
            // we mark auto-delete chats only in not match tab
            isAutoDelete = filter != ContactFilter.MATCH
                    && baseDbo.autoDeleteDate != null,
            isDeleted = baseDbo.profileIsDeleted,
            isBanned = listInfoDbo.isBanned,
            isUserBlocked = baseDbo.ignoredByMe,
            isUserBlockedMe = baseDbo.isPossibleIgnore.orFalse(),
            isIncognito = listInfoDbo.isIncognito && !listInfoDbo.isFavoriteByThem,
            isMessageTyping = isTyping,
            isBot = baseDbo.isBot,
            isSupport = baseDbo.isSupport,
            isUserVisible = !baseDbo.isSupport && !baseDbo.isBot,
            swipeToRemoveOrToUnblock = if (!baseDbo.isSupport
                    && !baseDbo.isBot
                    && filter != ContactFilter.CONTACT_REQUESTS
            ) {
                when (filter) {
                    ContactFilter.BLOCKED -> ContactSwipeAction.UNBLOCK
                    else -> ContactSwipeAction.REMOVE
                }
            } else {
                null
            },
            swipeToToggleFavourite = if (!baseDbo.isSupport
                    && !baseDbo.profileIsDeleted
                    && filter != ContactFilter.CONTACT_REQUESTS
            ) {
                when (filter) {
                    // On the blocked tab both swipes unblock.
                    ContactFilter.BLOCKED -> ContactSwipeAction.UNBLOCK
                    else -> if (baseDbo.isInFavorites) {
                        ContactSwipeAction.UNFAVOURITE
                    } else {
                        ContactSwipeAction.FAVOURITE
                    }
                }
            } else {
                null
            }
        )
    }

    /**
     * REMOVED is treated as call-related here.
     */
    fun isCallRelatedMessage(messageType: MessageType) = when (messageType) {
        MessageType.MISSED_CALL,
        MessageType.INFORMATION_ABOUT_CALL,
        MessageType.REMOVED -> true
        else -> false
    }

    fun mapLastMessage(lastMessage: ChatMessage2?): ContactMessageVO? {
        // Hidden message types are reported as no last message.
        if (lastMessage == null || lastMessage.type.isHidden()) {
            return null
        }
        return ContactMessageVO(
            timestamp = lastMessage.timestamp,
            type = lastMessage.type,
            text = lastMessage.text,
            isIncoming = lastMessage.isIncoming,
            isNew = lastMessage.isNew,
            isCallRelated = isCallRelatedMessage(lastMessage.type)
        )
    }
}
