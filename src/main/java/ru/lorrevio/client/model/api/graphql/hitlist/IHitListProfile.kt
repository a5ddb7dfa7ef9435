/*
 * Declares the profile behind a hit list item; its userId is an Int, where IAccountEventProfile's
 * is a Long.
 */
package ru.lorrevio.client.model.api.graphql.hitlist

import ru.lorrevio.client.model.Gender

/**
 * The profile behind a hit list item.
 */
interface IHitListProfile {
    val userId: Int
    val isInvisible: Boolean
    val gender: Gender
    val squarePhotoUrl: String
    val isOnlineString: String?
    val encryptedId: String?
    val deleted: Boolean
    val name: String?
    val age: Int?
    val isOnline: Boolean?
    val isPhotosVerified: Boolean?
    val locationName: String?
}
