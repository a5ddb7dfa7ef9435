/*
 * Declares the read side of a profile in the search results, mixing Kotlin properties with getter
 * functions, so implementers override both kinds. Nullable properties cover the texts and photos
 * an answer can lack, while getCity and getIsOnlineString return non-null strings.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.v6.ProfileStatuses
import ru.lorrevio.client.v2.view.support.utility.PlaceCode

/**
 * A profile of the search results, with the photo urls, statuses and texts its tile shows.
 */
interface ISearchProfile {
    val photo: IPhoto?
    val name: String?
    val login: String?
    val age: Int
    /**
     * The distance as display text; getDistanceMeters gives the number, and it may be null.
     */
    val distanceShortText: String?
    val isPhotosVerified: Boolean
    val intersectText: String?
    val spaceTimeLocation: String?
    val squarePhotoUrl: String?
    val largePhotoUrl: String?
    val hugePhotoUrl: String?
    val photosCount: Int
    val userLocation: ILocation?
    val statuses: ProfileStatuses?
    val mismatches: IMismatches?

    fun getId(): Int
    /**
     * The photo's id is a Long, while getId and getUserId return Int.
     */
    fun getUserPhotoId(): Long
    fun getGender(): Gender
    fun getCity(): String
    fun getAccountBalance(): Float
    fun isInFavorite(): Boolean
    fun getIsOnlineString(): String
    fun getLastVisit(): String?
    fun getDistanceMeters(): Int?
    fun getNewVisits(): Int
    fun isOnline(): Boolean
    fun getUnreadMessages(): Int
    fun isMyContact(): Boolean
    fun isReal(): Boolean
    fun isAnketaIgnored(): Boolean
    fun isInIgnored(): Boolean
    fun isVip(): Boolean
    fun isInvisible(): Boolean
    fun getPlaceCode(): PlaceCode
    fun isDeleted(): Boolean
    fun getUserId(): Int
    fun isIncognitoIsOn(): Boolean
    fun hasLastVisit(): Boolean
    fun hasIntersect(): Boolean
    fun hasDefaultPhoto(): Boolean
}
