package ru.lorrevio.client.model.api.v6

import unnamed.JsonFieldName

internal interface IPhotoStatusEvent {
    val photoId: Long
    val status: Status

    /**
     * Constants are bound to lowercase wire names via JsonFieldName.
     */
    enum class Status {
        @JsonFieldName("approved")
        APPROVED,
        @JsonFieldName("deleted")
        DELETED,
        @JsonFieldName("rejected")
        REJECTED
    }
}
