package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import ru.lorrevio.client.api.ql.type.ZodiacSign
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.IDatingProfile
import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import ru.lorrevio.client.model.api.graphql.profile.Country

import unnamed.Photo2
import unnamed.ProfileQuery
import unnamed.orFalse
import unnamed.resolveAvatarRefUrl
import unnamed.resolveAvatarUrl

/**
 * data is read only for ui.options passed to the dating adapter; all profile fields come from
 * user.
 */
class ProfileAdapter(val data: ProfileQuery.Data, val user: ProfileQuery.User) : IGraphQlProfile {
    override fun getUserId(): Long {
        // Calls IGraphQlProfile's default body explicitly, so the result does not depend on
        // publicProfile below.
        return super<IGraphQlProfile>.getUserId()
    }

    /**
     * Null when the user has no default photo. Unlike the list photos, the URL goes through
     * resolveAvatarRefUrl.
     */
    private val mainPhoto: Photo2? = user.photos.defaultPhoto?.let { defaultPhoto ->
        object : Photo2 {
            override val photoId: Long
                get() = defaultPhoto.id
            override val photoUrl: String
                get() = resolveAvatarRefUrl(defaultPhoto.urls)
            override val faceXPercent: Int?
                get() = defaultPhoto.relativeFaceCenter?.percent?.x
            override val faceYPercent: Int?
                get() = defaultPhoto.relativeFaceCenter?.percent?.y
        }
    }

    override fun getMainPhoto(): Photo2? = mainPhoto

    /**
     * False when there is no default photo, so callers need no null check.
     */
    override fun getMainPhotoLiked(): Boolean = user.photos.defaultPhoto?.liked ?: false

    override fun getMainPhotoVotable(): Boolean = user.photos.defaultPhoto?.isVoteable ?: false

    /**
     * Built once at construction, in the order of the returned nodes; an empty node list gives an
     * empty list.
     */
    private val photos: List<Photo2> = user.photos.list.nodes.map { photo ->
        object : Photo2 {
            override val photoId: Long
                get() = photo.id
            override val photoUrl: String
                get() = resolveAvatarUrl(photo.urls)
            override val faceXPercent: Int?
                get() = photo.relativeFaceCenter?.percent?.x
            override val faceYPercent: Int?
                get() = photo.relativeFaceCenter?.percent?.y

        }
    }

    override fun getPhotos(): List<Photo2> = photos

    // Values are read once when the adapter is created
    private val publicProfile: IPublicProfile = object : IPublicProfile {
        // An id that is not a Long, such as empty or "abc", becomes 0; "123" becomes 123.
        private val id: Long = user.id.toLongOrNull() ?: 0L
        override fun getId(): Long = id

        private val name: String = user.name
        override fun getName(): String = name

        private val deleted: Boolean = user.isDeleted
        override fun getDeleted(): Boolean = deleted

        private val deletedOnly: Boolean = user.isDeletedOnly
        override fun getDeletedOnly(): Boolean = deletedOnly
        private val banned: Boolean = user.isBanned
        override fun getBanned(): Boolean = banned

        private val isPossibleIgnore: Boolean = orFalse(user.isPossibleIgnore)
        override fun isPossibleIgnore(): Boolean = isPossibleIgnore
        private val age: Int? = user.age
        override fun getAge(): Int? = age
        private val locationName: String? = user.location.name
        override fun getLocationName(): String? = locationName
        private val locationRegion: String? = user.location.region.name
        override fun getLocationRegion(): String? = locationRegion
        private val distance: String? = user.relations.distance?.value
        override fun getDistance(): String? = distance
        private val verifiedPhotos: Boolean = user.verification.isPhotosVerified
        override fun getVerifiedPhotos(): Boolean = verifiedPhotos
        private val verifiedAccount: Boolean = user.verification.isAccountVerified
        override fun getVerifiedAccount(): Boolean = verifiedAccount
        private val online: Boolean? = user.online?.isStatus
        override fun getOnline(): Boolean? = online
        private val isVipActive: Boolean = user.vip.isActive
        override fun isVipActive(): Boolean = isVipActive

        private val interests: List<IMatchedInterest> = user.interests.matched.nodes.map { ProfileInterestAdapter(it) }
        override fun getInterests(): List<IMatchedInterest> = interests

        // Built eagerly here, so any failure in the dating adapter surfaces when ProfileAdapter is
        // constructed.
        private val dating: IDatingProfile = ProfileDatingProfileAdapter(user.dating, data.ui.options, user.gender)
        override fun getDating(): IDatingProfile = dating
        private val teamoPoints: Int? = user.teamo?.points
        override fun getTeamoPoints(): Int? = teamoPoints
        private val compatibility: Int = user.compatibility
        override fun getCompatibility(): Int = compatibility
        private val incognito: Boolean = user.isIncognito
        override fun getIncognito(): Boolean = incognito
        // Both relation flags fall back to false when the status block is missing.
        private val favoriteByThem: Boolean = user.relations.status?.isFavoriteByThem ?: false
        override fun getFavoriteByThem(): Boolean = favoriteByThem
        private val ignoredByMe: Boolean = user.relations.status?.isIgnoredByMe ?: false
        override fun getIgnoredByMe(): Boolean = ignoredByMe
        private val travelAtlas: List<Country> = user.travelAtlas.atlas.countries.nodes.map {
            Country(it.country.code, it.country.name)
        }
        override fun getTravelAtlas(): List<Country> {
            return travelAtlas
        }

        private val photosCount: Int = user.photos.count
        override fun getPhotosCount(): Int = photosCount

        // Unlike the cached fields above, this reads user.gender on every call; any value other
        // than M or F gives UNKNOWN.
        override fun getGender(): Gender = when (user.gender) {
            ru.lorrevio.client.api.ql.type.Gender.M -> Gender.MALE
            ru.lorrevio.client.api.ql.type.Gender.F -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }

        // Evaluated on every call; signs not listed here yield null, and callers receive only
        // these lowercase strings.
        override fun getZodiacSign(): String? = when (user.zodiacSign) {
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

    override fun getPublicProfile(): IPublicProfile {
        return publicProfile
    }
}
