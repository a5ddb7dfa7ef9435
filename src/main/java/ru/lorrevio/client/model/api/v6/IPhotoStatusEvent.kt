package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName

interface IPhotoStatusEvent {
    val photoId: Long
    val status: Status

    /**
     * Constants are bound to lowercase wire names via SerializedName.
     */
    enum class Status {
        @SerializedName("approved")
        APPROVED,
        @SerializedName("deleted")
        DELETED,
        @SerializedName("rejected")
        REJECTED
    }
}
