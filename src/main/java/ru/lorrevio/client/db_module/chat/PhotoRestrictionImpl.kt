package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import unnamed.MessagePhotoRestrictions

/** Compared by value, as ChatInfoDBO (a data class) holding it is: the chat's contact flow drops unchanged rows. */
data class PhotoRestrictionImpl(
    override val status: PhotoRestrictionStatus,
    override val noRestrictionForMessagesWithIds: List<Long>
) : MessagePhotoRestrictions {
    /**
     * Keeps the source list reference, so later changes to a mutable source list show here too.
     */
    constructor(restrictions: MessagePhotoRestrictions) : this(
        status = restrictions.status,
        noRestrictionForMessagesWithIds = restrictions.noRestrictionForMessagesWithIds
    )
}
