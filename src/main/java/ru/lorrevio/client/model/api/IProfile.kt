/*
 * Declares another user's profile for contact and request lists as read-only values; the id is a
 * Long, and the gender is the Gender enum rather than a raw string.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.Gender

/**
 * A user's profile as lists of contacts and requests show it.
 */
interface IProfile {
    val id: Long
    val name: String
    val age: Int
    val accountBalance: Float
    val gender: Gender
    val hasDefaultPhoto: Boolean
    /**
     * hasLastVisit is its own flag, apart from lastVisit, which may be null.
     */
    val hasLastVisit: Boolean
    val lastVisit: String?
    val spaceTimeLocation: String?
    val squarePhotoUrl: String?
    val unreadMessages: Int
    val isAnketaIgnored: Boolean
    val isDeleted: Boolean
    val isInFavorite: Boolean
    val isInIgnored: Boolean
    val isIncognitoOn: Boolean
    val isMyContact: Boolean
    val isOnline: Boolean
    val isPhotosVerified: Boolean
    val isReal: Boolean
    val isVip: Boolean
}
