/*
 * Turns the server's photo restriction string into a PhotoRestrictionStatus and carries the list
 * of message ids sent with it.
 */
package ru.lorrevio.client.model.api.v5.chat

import ru.lorrevio.client.core_module.entities.chat.PhotoRestrictionStatus
import com.google.gson.annotations.SerializedName
import unnamed.MessagePhotoRestrictions

class PhotoRestrictionImpl(
    @SerializedName("status")
    private val _status: String,
    @SerializedName("noRestrictionForMessagesWithIds")
    override val noRestrictionForMessagesWithIds: List<Long>
) : MessagePhotoRestrictions {

    /**
     * Only the exact string "noRestriction" gives NO_RESTRICTION. Any other value, such as
     * "NoRestriction" or an unknown string, gives RESTRICT_ALL, and the mapping runs again on
     * every read.
     */
    override val status: PhotoRestrictionStatus
        get() = when(_status) {
            "noRestriction" -> PhotoRestrictionStatus.NO_RESTRICTION
            else -> PhotoRestrictionStatus.RESTRICT_ALL
        }

}
