package ru.lorrevio.client.model.api.graphql.profile

import unnamed.IPhotoWithCenter

/**
 * A profile's photo: its size, verification, and the photo with its face centre.
 */
interface IProfilePhoto {
    val height: Int
    val verified: Boolean
    val width: Int
    val photoWithCenter: IPhotoWithCenter
}
