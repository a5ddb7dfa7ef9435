/*
 * Read-only view of another user's public profile as the current user sees it. It combines
 * identity and account status flags, nested dating details through dating, match data such as
 * compatibility and interests, and location and travel data. Nullable members such as name, age
 * and online may be absent.
 */
package ru.lorrevio.client.model.api.graphql

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.profile.Country

interface IPublicProfile {
    val id: Long

    val deleted: Boolean

    val name: String?

    val gender: Gender
    val age: Int?

    val verifiedAccount: Boolean

    val verifiedPhotos: Boolean

    val online: Boolean?

    val banned: Boolean

    val incognito: Boolean

    val dating: IDatingProfile

    val favoriteByThem: Boolean
    val ignoredByMe: Boolean

    val compatibility: Int

    val interests: List<IMatchedInterest>

    val locationName: String?
    val locationRegion: String?

    val distance: String?

    val isPossibleIgnore: Boolean

    val deletedOnly: Boolean

    val teamoPoints: Int?

    val isVipActive: Boolean

    val zodiacSign: String?

    val photosCount: Int

    val travelAtlas: List<Country>
}
