/*
 * Carries one contact's profile, presence and chat-state values as a flat data class, exposing
 * most of them through the ChatEntity interface.
 */
package ru.lorrevio.client.db_module.contacts

import ru.lorrevio.client.model.Gender
import unnamed.ChatEntity

/**
 * changeTime and localDeleted are not ChatEntity overrides, so only this type exposes them, yet as
 * constructor properties they still count in equals, hashCode and copy.
 */
data class ContactBaseDBO(
    override val contactId: Long,
    override val profileId: Long,
    override val name: String,
    override val age: Int?,
    override val gender: Gender,
    override val isOnline: Boolean,
    override val squarePhotoUrl: String?,
    val changeTime: Long,
    override val isMuted: Boolean,
    override val isInFavorites: Boolean,
    override val hasUnread: Boolean,
    override val messagesCount: Int,
    override val newMessagesCount: Int,
    override val hasNewReaction: Boolean,
    override val autoDeleteDate: Long?,
    override val isSupport: Boolean,
    override val profileIsDeleted: Boolean,
    override val ignoredByMe: Boolean,
    override val ignoredByThem: Boolean,
    override val isPossibleIgnore: Boolean?,
    override val isBot: Boolean,
    val localDeleted: Boolean
) : ChatEntity
