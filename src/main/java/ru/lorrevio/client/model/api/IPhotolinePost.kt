package ru.lorrevio.client.model.api

/**
 * A post on the photoline: a user's photo with their message.
 */
interface IPhotolinePost {
    val id: Int
    val number: Int
    val photoUrls: IPhotoUrls
    val photolineMessage: String
    val user: IPhotolineUser
}
