/*
 * Stores a contact list card with owner and profile ids, a sort time, status flags and the last
 * message, exposed as ContactListInfo.
 */
package ru.lorrevio.client.db_module.contacts

import unnamed.ContactListInfo

/**
 * Only contactIdOwner, profileId and sortTime are not part of ContactListInfo;
 * historyWasErasedFrom and lastMessage may be null.
 */
data class ContactListInfoDBO(
    /**Id контакта, чья карточка является данной*/
    val contactIdOwner: Long,
    /**Id контакта(профиля)*/
    val profileId: Long,
    override val hasSuperlike: Boolean,
    /**
     * Время нужное для сортировки
     */
    val sortTime: Long,
    override val isVerified: Boolean,
    override val hasVerifiedPhotos: Boolean,
    override val isNew: Boolean,
    override val isIncognito: Boolean,
    override val isFavoriteByThem: Boolean,
    override val isBanned: Boolean,
    override val historyWasErasedFrom: Long?,
    override val isNewConversation: Boolean,
    override val lastMessage: LastMessageDBO?
) : ContactListInfo
