package ru.lorrevio.client.model.api.graphql.profile

import unnamed.Photo2

/**
 * A profile's photo: its size, verification, and the photo with its face centre.
 */
interface IProfilePhoto {
    val height: Int
    val verified: Boolean
    val width: Int
    val photoWithCenter: Photo2
}
