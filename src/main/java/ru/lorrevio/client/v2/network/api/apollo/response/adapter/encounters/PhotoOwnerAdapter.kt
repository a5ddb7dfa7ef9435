/*
 * Turns one encounters-query photo owner into an IPublicProfile. The init block reads most fields
 * once, when the object is built. It flattens nested blocks such as location, verification,
 * relations, vip and photos into plain properties. It wraps each interest in
 * EncountersInterestAdapter and the dating block in EncountersDatingProfileAdapter. Only gender
 * and zodiacSign are getters, so they map the GraphQL enums again on every read. The glossary is
 * used only by the dating adapter.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import ru.lorrevio.client.api.ql.type.ZodiacSign
import ru.lorrevio.client.api.ql.type.Gender as QlGender
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.IDatingProfile
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import ru.lorrevio.client.model.api.graphql.profile.Country

import unnamed.EncountersQuery
import unnamed.isTrue
import unnamed.orFalse

/**
 * Адаптер для [EncountersQuery.PhotoOwner].
 */
class PhotoOwnerAdapter(
    private val data: EncountersQuery.PhotoOwner,
    glossary: EncountersQuery.Glossary,
) : IPublicProfile {
    override val id: Long
    override val name: String
    override val age: Int?
    override val locationName: String
    override val locationRegion: String
    override val distance: String?
    override val verifiedPhotos: Boolean
    override val verifiedAccount: Boolean
    override val online: Boolean?
    override val isVipActive: Boolean
    override val deleted: Boolean
    override val deletedOnly: Boolean
    override val banned: Boolean
    override val isPossibleIgnore: Boolean
    override val interests: List<IMatchedInterest>
    override val dating: IDatingProfile
    override val teamoPoints: Int?
    override val compatibility: Int
    override val incognito: Boolean
    override val favoriteByThem: Boolean
    override val ignoredByMe: Boolean
    override val travelAtlas: List<Country>
    override val photosCount: Int

    override val gender: Gender
        get() = when (data.gender) {
            QlGender.F -> Gender.FEMALE
            QlGender.M -> Gender.MALE
            else -> Gender.UNKNOWN
        }

    override val zodiacSign: String?
        get() = when (data.zodiacSign) {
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

    init {
        // A non-numeric id, or one too large for Long, gives 0L instead of an exception. For
        // example, "123" gives 123 and "abc" gives 0.
        id = data.id.toLongOrNull() ?: 0L
        name = data.name
        age = data.age
        locationName = data.location.name
        locationRegion = data.location.region.name
        // This stays null when the relations block has no distance, so no distance text is shown.
        distance = data.relations.distance?.text
        verifiedPhotos = data.verification.verifiedPhotos
        verifiedAccount = data.verification.verifiedAccount
        // This stays nullable when the online block is missing, unlike the contact flags further
        // down, which fall back to false.
        online = data.online?.status
        isVipActive = data.vip.active
        deleted = data.deleted
        deletedOnly = data.deletedOnly
        banned = data.banned
        // isTrue turns the source value into the plain Boolean this property needs.
        isPossibleIgnore = data.isPossibleIgnore.isTrue()
        interests = data.interests.interests.nodes.map {
            EncountersInterestAdapter(
                it
            )
        }
        // The dating adapter gets the raw GraphQL gender, not the mapped Gender above, along with
        // the glossary.
        dating = EncountersDatingProfileAdapter(data.dating, glossary, data.gender)
        // This is null when the teamo block is missing, while compatibility on the next lines is
        // always an Int taken straight from the data.
        teamoPoints = data.teamo?.compatibility
        compatibility = data.compatibility
        incognito = data.incognito
        // contact is optional. The null from a missing block goes to orFalse, so both relation flags
        // stay non-null Booleans.
        favoriteByThem = data.relations.contact?.favoriteByThem.orFalse()
        ignoredByMe = data.relations.contact?.ignoredByMe.orFalse()
        // Flattens the visited countries into Country(isoCode, name), keeping the server's order.
        travelAtlas = data.travelAtlas.visitedCountries.visitedCountries.nodes.map {
            Country(it.country.isoCode, it.country.name)
        }
        photosCount = data.photos.photosCount
    }
}
