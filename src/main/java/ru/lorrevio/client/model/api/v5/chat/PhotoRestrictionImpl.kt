package ru.lorrevio.client.model.api.v5.chat

import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import unnamed.JsonFieldName
import unnamed.MessagePhotoRestrictions

class PhotoRestrictionImpl(
    @JsonFieldName("status")
    private val _status: String,
    @JsonFieldName("noRestrictionForMessagesWithIds")
    override val noRestrictionForMessagesWithIds: List<Long>
) : MessagePhotoRestrictions {

    /**
     * Only the exact, case-sensitive "noRestriction" lifts the restriction. Any other or unknown
     * status maps to RESTRICT_ALL.
     */
    override val status: PhotoRestrictionStatus
        get() = when(_status) {
            "noRestriction" -> PhotoRestrictionStatus.NO_RESTRICTION
            else -> PhotoRestrictionStatus.RESTRICT_ALL
        }

}
