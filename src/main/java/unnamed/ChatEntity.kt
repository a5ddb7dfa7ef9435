package unnamed

import ru.lorrevio.client.model.Gender

/**
 * The stored base of a chat contact: who it is and the state of the conversation with them.
 */
interface ChatEntity {
    val contactId: Long
    val profileId: Long
    val name: String
    val age: Int?
    val gender: Gender
    val isOnline: Boolean
    val squarePhotoUrl: String?
    val isMuted: Boolean
    val isInFavorites: Boolean
    val hasUnread: Boolean
    val messagesCount: Int
    val newMessagesCount: Int
    val hasNewReaction: Boolean
    val autoDeleteDate: Long?
    val isSupport: Boolean
    val profileIsDeleted: Boolean
    val ignoredByMe: Boolean
    val ignoredByThem: Boolean
    val isPossibleIgnore: Boolean?
    val isBot: Boolean
}
