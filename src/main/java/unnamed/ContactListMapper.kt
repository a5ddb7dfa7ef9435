/*
 * Turns a page of contacts into its paging info plus the ContactVO items that a contact list
 * displays. mapToContacts looks up each contact's profile id in the typing and unread-match
 * collections and hands the results to mapContact. mapContact drops contacts without list info and
 * derives flags and swipe actions from the active filter. mapLastMessage builds the message
 * preview, and isCallRelatedMessage decides whether that preview is a system message. The class
 * keeps no state between calls.
 */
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

    /**
     * Returns null only when the page itself is null; a page whose contact list is null still
     * yields its paging info with an empty list.
     */
    fun mapToContacts(
        contactsPage: ContactsResponse?,
        typingIds: List<Long>,
        unreadMatchProfileIds: Set<Long>,
        listFilter: ContactFilter
    ): Pair<NextPageAware, List<ContactVO>>? {
        if (contactsPage == null) {
            return null
        }

        val paging = contactsPage.pagingInfo
        // mapNotNull drops every contact that mapContact rejects, so the list can hold fewer items
        // than the page has contacts.
        val items =  contactsPage.contacts?.mapNotNull {
            mapContact(
                contactDbo = it,
                isTyping = typingIds.contains(it.base.profileId),
                isUnreadMatch = unreadMatchProfileIds.contains(it.base.profileId),
                filter = listFilter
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
        // A contact without list info produces no item at all.
        val listInfoDbo = contactDbo.listInfo ?: return null
        val baseDbo = contactDbo.base
        val lastMessageDbo = listInfoDbo.lastMessage
        val draftDbo = contactDbo.draft

        // Some fields are combined rather than copied. History counts as cleared only when there
        // is no last message and an erase marker exists. Incognito is cancelled when the other
        // side has favourited this contact. Support and bot contacts are never selectable. The
        // auto-delete timer is never flagged under the MATCH filter.
        return ContactVO(
            contactId = baseDbo.contactId,
            profileId = baseDbo.profileId,
            photoUrl = baseDbo.squarePhotoUrl,
            name = baseDbo.name,
            age = baseDbo.age,
            verified = listInfoDbo.isVerified,
            hasVerifiedPhotos = listInfoDbo.hasVerifiedPhotos,
            online = baseDbo.isOnline,
            muted = baseDbo.isMuted,
            isInFavourite = baseDbo.isInFavorites,
            hasUnread = baseDbo.hasUnread,
            unreadCount = baseDbo.newMessagesCount,
            isNewContact = listInfoDbo.isNew,
            isNewConversation = listInfoDbo.isNewConversation,
            hasSuperlike = listInfoDbo.hasSuperlike,
            hasUnreadReaction = baseDbo.hasNewReaction,
            isUnreadMatch = isUnreadMatch,
            isHistoryCleared = lastMessageDbo == null && listInfoDbo.historyWasErasedFrom != null,
            lastMessage = mapLastMessage(lastMessageDbo),
            messageDraft = draftDbo?.text,
            // we mark auto-delete chats only in not match tab
            hasAutodeleteTimer = filter != ContactFilter.MATCH
                    && baseDbo.autoDeleteDate != null,
            isDeleted = baseDbo.profileIsDeleted,
            isBanned = listInfoDbo.isBanned,
            isIgnoredByMe = baseDbo.ignoredByMe,
            isPossibleIgnore = baseDbo.isPossibleIgnore.orFalse(),
            isIncognito = listInfoDbo.isIncognito && !listInfoDbo.isFavoriteByThem,
            isTyping = isTyping,
            isBot = baseDbo.isBot,
            isSupport = baseDbo.isSupport,
            isSelectable = !baseDbo.isSupport && !baseDbo.isBot,
            dismissFromEndToStartAction = if (!baseDbo.isSupport
                    && !baseDbo.isBot
                    && filter != ContactFilter.CONTACT_REQUESTS
            ) {
                // Only non-support, non-bot contacts outside CONTACT_REQUESTS reach this point.
                // For example, such a contact gets UNBLOCK under BLOCKED and REMOVE under MATCH.
                when (filter) {
                    ContactFilter.BLOCKED -> ContactSwipeAction.UNBLOCK
                    else -> ContactSwipeAction.REMOVE
                }
            } else {
                null
            },
            dismissFromStartToEndAction = if (!baseDbo.isSupport
                    && !baseDbo.profileIsDeleted
                    && filter != ContactFilter.CONTACT_REQUESTS
            ) {
                // This swipe is also offered for bots but never for deleted profiles. Outside
                // BLOCKED it toggles favourite state, so a contact already in favourites gets
                // UNFAVOURITE.
                when (filter) {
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
     * REMOVED counts as well as the two call types; mapLastMessage uses this result for the
     * preview's isSystem flag.
     */
    fun isCallRelatedMessage(messageType: MessageType) = when (messageType) {
        MessageType.MISSED_CALL,
        MessageType.INFORMATION_ABOUT_CALL,
        MessageType.REMOVED -> true
        else -> false
    }

    fun mapLastMessage(lastMessage: ChatMessage?): ContactMessageVO? {
        // A missing message or a hidden message type yields no preview; otherwise null text
        // becomes an empty string.
        if (lastMessage == null || lastMessage.type.isHidden()) {
            return null
        }
        return ContactMessageVO(
            timestamp = lastMessage.timestamp,
            messageType = lastMessage.type,
            text = lastMessage.text.orEmpty(),
            isIncoming = lastMessage.isIncoming,
            isUnread = lastMessage.isNew,
            isSystem = isCallRelatedMessage(lastMessage.type)
        )
    }
}
