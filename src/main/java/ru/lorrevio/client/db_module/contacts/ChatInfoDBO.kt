/*
 * Holds one chat's state as an immutable value that fulfils the ChatInfo contract, so code written
 * against ChatInfo can read it while the two extra identifiers stay reachable through the concrete
 * type.
 */
package ru.lorrevio.client.db_module.contacts

import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.db_module.chat.PhotoRestrictionImpl
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.ChatInfo
import unnamed.ChatReactionInfo

/**
 * Every field except contactIdOwner and profileId overrides a ChatInfo property; as a data class,
 * equals, hashCode and copy cover all fields, so two values differing only in lastReaction are
 * unequal. Nullable fields such as chatBlockedReason or requestStatus may be null, while city and
 * photoRestriction must always be supplied.
 */
data class ChatInfoDBO(
    val contactIdOwner: Long,

    val profileId: Long,

    override val contactType: Contact.Type,

    override val initiatedByOwner: Boolean,

    override val lastReaction: ChatReactionInfo?,

    override val profileHasVerifiedPhoto: Boolean,

    override val profileLastVisit: String?,

    override val profileIsMyContact: Boolean,

    override val isChatBlocked: Boolean,

    override val chatBlockedReason: String?,

    override val chatBlockedKey: BlockType?,

    override val isStopChat: Boolean,

    override val isIncognito: Boolean,

    override val urlFormat: String?,

    override val isPrivatePhotoEnabled: Boolean,

    override val spaceTimeLocation: String?,

    override val city: String,

    override val distanceText: String?,

    override val stopChatNotice: INotice?,

    override val privatePhotoDisablingReason: INotice?,

    override val requestStatus: ContactRequestStatus?,

    override val photoRestriction: PhotoRestrictionImpl,

    override val isCallAvailable: Boolean,

    override val hideInput: Boolean,

    override val incognitoCanView: Boolean,
) : ChatInfo
