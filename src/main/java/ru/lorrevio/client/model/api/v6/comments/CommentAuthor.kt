package ru.lorrevio.client.model.api.v6.comments

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.v6.Photo
import ru.lorrevio.client.model.api.v6.ProfileStatuses

/**
 * Who wrote a comment. gender is the raw "M"/"F" string; a deleted author keeps no name.
 */
class CommentAuthor(
    @SerializedName("userId") val userId: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("age") val age: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("statuses") val statuses: ProfileStatuses?,
    @SerializedName("isPhotosVerified") val isPhotosVerified: Boolean,
    @SerializedName("spaceTimeLocation") val spaceTimeLocation: String?,
    @SerializedName("isDeleted") val isDeleted: Boolean
)
