package ru.lorrevio.client.model.api.graphql.account

import unnamed.JsonFieldName
import unnamed.Photo2

interface IAccountPhoto {
    /**
     * Each constant is matched to the lowercase name given in its JsonFieldName.
     */
    enum class PhotoModerationStatus {
        @JsonFieldName("approved")
        APPROVED,

        @JsonFieldName("pending")
        PENDING,

        @JsonFieldName("rejected")
        REJECTED,
    }

    val photoWithCenter: Photo2
    val moderationStatus: PhotoModerationStatus?
    val verified: Boolean
}
