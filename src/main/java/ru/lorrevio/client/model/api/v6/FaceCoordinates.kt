package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IFaceCoordinates

import unnamed.JsonName

/**
 * photoId is always present, while faces is nullable.
 */
data class FaceCoordinates(
        @JsonName("photoId")
        override val photoId: Long,
        @JsonName("faces")
        override val faces: Face?
) : IFaceCoordinates
