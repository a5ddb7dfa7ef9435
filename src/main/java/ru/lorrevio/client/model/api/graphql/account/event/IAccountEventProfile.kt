/*
 * Declares the profile shown with an account event; name, age, online and verification state are
 * nullable, unlike the like, vote and match flags.
 */
package ru.lorrevio.client.model.api.graphql.account.event

import ru.lorrevio.client.model.Gender
import unnamed.IPhotoWithCenter

/**
 * The profile behind an account event.
 */
interface IAccountEventProfile {
    val userId: Long
    val gender: Gender
    val photoWithCenter: IPhotoWithCenter?
    val encryptedId: String
    val deleted: Boolean
    val name: String?
    val age: Int?
    val isOnline: Boolean?
    val isPhotosVerified: Boolean?
    val isLiked: Boolean
    val isVoteable: Boolean
    val hasMatch: Boolean
    val locationName: String?
}
