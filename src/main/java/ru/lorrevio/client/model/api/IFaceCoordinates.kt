package ru.lorrevio.client.model.api

/**
 * The faces found on the photo photoId.
 */
interface IFaceCoordinates {
    val photoId: Long
    val faces: IFace?
}
