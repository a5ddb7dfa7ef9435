/*
 * Turns one ProfileQuery user and its query data into an IGraphQlProfile. mainPhoto, photos and
 * publicProfile are built once, at construction. mainPhotoLiked and mainPhotoVotable read user
 * again on every access. publicProfile copies most fields eagerly and hands interests to
 * ProfileInterestAdapter and dating to ProfileDatingProfileAdapter. Gender and zodiac sign are
 * mapped to app values each time they are read.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import ru.lorrevio.client.api.ql.type.ZodiacSign
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.IDatingProfile
import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import ru.lorrevio.client.model.api.graphql.profile.Country

import unnamed.IPhotoWithCenter
import unnamed.ProfileQuery
import unnamed.orFalse
import unnamed.resolveAvatarRefUrl
import unnamed.resolveAvatarUrl

/**
 * data is read only for ui.glossary passed to the dating adapter; all profile fields come from
 * user.
 */
class ProfileAdapter(val data: ProfileQuery.Data, val user: ProfileQuery.User) : IGraphQlProfile {
    override val userId: Long
        // Calls IGraphQlProfile's default getter explicitly.
        get() = super<IGraphQlProfile>.userId

    /**
     * This is null when the user has no default photo. Its URL comes from resolveAvatarRefUrl,
     * while the photos list below uses resolveAvatarUrl.
     */
    override val mainPhoto: IPhotoWithCenter? = user.photos.default?.let { defaultPhoto ->
        object : IPhotoWithCenter {
            override val photoId: Long
                get() = defaultPhoto.id
            override val photoUrl: String
                get() = defaultPhoto.urls.resolveAvatarRefUrl()
            override val faceXPercent: Int?
                get() = defaultPhoto.relativeFaceCenter?.percent?.x
            override val faceYPercent: Int?
                get() = defaultPhoto.relativeFaceCenter?.percent?.y
        }
    }

    /**
     * This gives false when there is no default photo, so it never reports true while mainPhoto is
     * null.
     */
    override val mainPhotoLiked: Boolean
        get() = user.photos.default?.liked ?: false

    override val mainPhotoVotable: Boolean
        get() = user.photos.default?.voteable ?: false

    /**
     * The list keeps the order of the query nodes, and empty nodes give an empty list. Each
     * entry's getters read the node it was built from.
     */
    override val photos: List<IPhotoWithCenter> = user.photos.photos.nodes.map { photo ->
        object : IPhotoWithCenter {
            override val photoId: Long
                get() = photo.id
            override val photoUrl: String
                get() = photo.urls.resolveAvatarUrl()
            override val faceXPercent: Int?
                get() = photo.relativeFaceCenter?.percent?.x
            override val faceYPercent: Int?
                get() = photo.relativeFaceCenter?.percent?.y

        }
    }

    // Values are read once when the adapter is created
    override val publicProfile: IPublicProfile = object : IPublicProfile {
        // A non-numeric id such as "abc" becomes 0L instead of throwing.
        override val id: Long = user.id.toLongOrNull() ?: 0L

        override val name: String = user.name

        override val deleted: Boolean = user.deleted

        override val deletedOnly: Boolean = user.deletedOnly
        override val banned: Boolean = user.banned

        override val isPossibleIgnore: Boolean = user.isPossibleIgnore.orFalse()
        override val age: Int? = user.age
        override val locationName: String? = user.location.name
        override val locationRegion: String? = user.location.region.name
        // This is null when the relations block has no distance.
        override val distance: String? = user.relations.distance?.text
        override val verifiedPhotos: Boolean = user.verification.verifiedPhotos
        override val verifiedAccount: Boolean = user.verification.verifiedAccount
        // This stays null when the online block is absent, which is a separate case from an
        // explicit false status.
        override val online: Boolean? = user.online?.status
        override val isVipActive: Boolean = user.vip.active

        override val interests: List<IMatchedInterest> = user.interests.interests.nodes.map { ProfileInterestAdapter(it) }

        // This is the only place data is read. The dating adapter gets the UI glossary together
        // with the user's dating block and raw gender.
        override val dating: IDatingProfile = ProfileDatingProfileAdapter(user.dating, data.ui.glossary, user.gender)
        override val teamoPoints: Int? = user.teamo?.compatibility
        override val compatibility: Int = user.compatibility
        override val incognito: Boolean = user.incognito
        // Both relation flags fall back to false when the contact block is missing.
        override val favoriteByThem: Boolean = user.relations.contact?.favoriteByThem ?: false
        override val ignoredByMe: Boolean = user.relations.contact?.ignoredByMe ?: false
        // Each visited-country node becomes a Country made from its ISO code and name, in node
        // order.
        override val travelAtlas: List<Country> = user.travelAtlas.visitedCountries.visitedCountries.nodes.map {
            Country(it.country.isoCode, it.country.name)
        }

        override val photosCount: Int = user.photos.photosCount

        // Only M and F map to a known gender. Any other value gives UNKNOWN, and the mapping runs
        // on every read.
        override val gender: Gender
            get() = when (user.gender) {
            ru.lorrevio.client.api.ql.type.Gender.M -> Gender.MALE
            ru.lorrevio.client.api.ql.type.Gender.F -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }

        // Each known sign maps to a lowercase string. Any sign that is not listed, including
        // future enum values, gives null.
        override val zodiacSign: String?
            get() = when (user.zodiacSign) {
            ZodiacSign.oven -> "aries"
            ZodiacSign.telez -> "taurus"
            ZodiacSign.bliznezi -> "gemini"
            ZodiacSign.rak -> "cancer"
            ZodiacSign.lev -> "leo"
            ZodiacSign.deva -> "virgo"
            ZodiacSign.vesi -> "libra"
            ZodiacSign.skorpion -> "scorpio"
            ZodiacSign.strelez -> "sagittarius"
            ZodiacSign.kozerog -> "carpicorn"
            ZodiacSign.vodoley -> "aquarius"
            ZodiacSign.ribi -> "pisces"
            else -> null
        }
    }
}
