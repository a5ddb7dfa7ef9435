package ru.lorrevio.client.model.api

/**
 * The author of a photoline post.
 */
interface IPhotolineUser {
    val anketaId: Int
    val userName: String
    val age: Int
    val gender: String?
    val locationName: String?
    val isVip: Boolean
    val isOnline: Boolean
    val hasVerifiedPhoto: Boolean
}
