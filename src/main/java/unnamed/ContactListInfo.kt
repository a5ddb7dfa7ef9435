package unnamed

/**
 * What the contact list shows for a contact besides its base.
 */
interface ContactListInfo {
    val hasSuperlike: Boolean
    val isVerified: Boolean
    val hasVerifiedPhotos: Boolean
    val isNew: Boolean
    val isIncognito: Boolean
    val isFavoriteByThem: Boolean
    val isBanned: Boolean
    val historyWasErasedFrom: Long?
    val isNewConversation: Boolean
    val lastMessage: ChatMessage?
}
