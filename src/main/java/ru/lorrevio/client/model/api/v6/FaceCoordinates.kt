/*
 * Links a photo id to its Face data, which is null when the JSON has no faces.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IFaceCoordinates

import com.google.gson.annotations.SerializedName

data class FaceCoordinates(
        @SerializedName("photoId")
        override val photoId: Long,
        @SerializedName("faces")
        override val faces: Face?
) : IFaceCoordinates
