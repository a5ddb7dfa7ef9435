package ru.lorrevio.client.model.api.graphql.account

import com.google.gson.annotations.SerializedName
import unnamed.IPhotoWithCenter

interface IAccountPhoto {
    /**
     * Each constant is matched to the lowercase name given in its SerializedName.
     */
    enum class PhotoModerationStatus {
        @SerializedName("approved")
        APPROVED,

        @SerializedName("pending")
        PENDING,

        @SerializedName("rejected")
        REJECTED,
    }

    val photoWithCenter: IPhotoWithCenter
    val moderationStatus: PhotoModerationStatus?
    val verified: Boolean
}
