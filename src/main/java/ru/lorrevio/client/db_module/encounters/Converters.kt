/*
 * Converts profile, photo, message and list models to JSON strings and back with one shared Gson
 * instance. Single-object converters hand nulls straight to Gson. List converters write through
 * toJson and read through listFromJson, which builds a parameterized List type and decides whether
 * an empty array becomes null. Each from/to pair is meant to be used together, so a string written
 * by one is read back by the other.
 */
package ru.lorrevio.client.db_module.encounters

import com.google.gson.Gson

import ru.lorrevio.client.model.api.graphql.encounters.DatingGoalInfo
import ru.lorrevio.client.model.api.graphql.profile.Country
import ru.lorrevio.client.model.api.v6.PhotoCounters
import ru.lorrevio.client.model.api.v6.PhotoUrls
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.model.api.v6.ProfileDetails
import ru.lorrevio.client.model.api.v6.ProfileStatuses

import ru.lorrevio.client.db_module.contacts.request.Serialization as ContactRequestSerialization

import com.google.gson.reflect.TypeToken

/**
 * Преобразует модели в JSON-строки и обратно.
 */
class Converters {

    /**
     * Shared by every converter, so fields are mapped the same way in both directions.
     */
    private val gson = Gson()

    /**
     * Gson turns a null profile into the text null rather than a Kotlin null; toProfile reads that
     * back as null.
     */
    fun fromProfile(profile: Profile?): String? = gson.toJson(profile)

    fun toProfile(profileStr: String?): Profile? = gson.fromJson(profileStr, Profile::class.java)

    fun fromProfileDetails(profileDetails: ProfileDetails?): String? = gson.toJson(profileDetails)

    fun toProfileDetails(profileDetailsStr: String?): ProfileDetails? =
        gson.fromJson(profileDetailsStr, ProfileDetails::class.java)

    fun fromProfileStatuses(profileStatuses: ProfileStatuses?): String? =
        gson.toJson(profileStatuses)

    fun toProfileStatuses(profileStatusesStr: String?): ProfileStatuses? =
        gson.fromJson(profileStatusesStr, ProfileStatuses::class.java)

    fun fromCountries(countries: List<Country>): String = toJson(countries)

    /**
     * nullIfEmpty = false keeps a stored [] as an empty list instead of null.
     */
    fun toCountries(countriesStr: String): List<Country>? =
        listFromJson(countriesStr, Country::class.java, nullIfEmpty = false)

    fun fromDatingGoalInfo(goals: List<DatingGoalInfo>): String = toJson(goals)

    fun toDatingGoalInfo(goalsStr: String): List<DatingGoalInfo>? =
        listFromJson(goalsStr, DatingGoalInfo::class.java, nullIfEmpty = false)

    fun fromInterests(interests: List<Serialization.EncountersInterest>): String = toJson(interests)

    /**
     * With the default nullIfEmpty, an empty array gives null from listFromJson, which then falls
     * back to emptyList(), so the result is never null.
     */
    fun toInterests(interestsStr: String): List<Serialization.EncountersInterest> =
        listFromJson(interestsStr, Serialization.EncountersInterest::class.java) ?: emptyList()

    fun fromPhotoUrls(urls: PhotoUrls?): String? = gson.toJson(urls)

    fun toPhotoUrls(urlsStr: String?): PhotoUrls? =
        gson.fromJson(urlsStr, PhotoUrls::class.java)

    /**
     * Unlike fromPhotoUrls, a null list stays a real null and is not passed to Gson.
     */
    fun fromPhotoUrlsList(urls: List<PhotoUrls>?): String? =
        if (urls != null) toJson(urls) else null

    /**
     * Default nullIfEmpty: both a null input and [] come back as null.
     */
    fun toPhotoUrlsList(urlsStr: String?): List<PhotoUrls>? =
        listFromJson(urlsStr, PhotoUrls::class.java)

    fun fromPhotoCounters(photoCounters: PhotoCounters?): String? =
        gson.toJson(photoCounters)

    fun toPhotoCounters(photoCountersStr: String?): PhotoCounters? =
        gson.fromJson(photoCountersStr, PhotoCounters::class.java)

    fun fromEncountersDatingProfile(profile: Serialization.DatingProfile): String =
        gson.toJson(profile)

    fun toEncountersDatingProfile(profileStr: String): Serialization.DatingProfile =
        gson.fromJson(profileStr, Serialization.DatingProfile::class.java)

    fun fromEncountersMessage(encountersMessage: ContactRequestSerialization.ContactRequestMessage?): String? =
        gson.toJson(encountersMessage)

    fun toEncountersMessage(encountersMessage: String?): ContactRequestSerialization.ContactRequestMessage? =
        gson.fromJson(encountersMessage, ContactRequestSerialization.ContactRequestMessage::class.java)

    fun <T> toJson(list: List<T>) = gson.toJson(list)

    @Suppress("SameParameterValue")
    fun <T> listFromJson( json: String?, clazz: Class<T>, nullIfEmpty: Boolean = true ): List<T>? {

        if (json == null) return null

        // Без этого не получится создать именно List<T>.
        val listType = TypeToken.getParameterized(List::class.java, clazz).type
        // Covers text such as a JSON null, which Gson parses to null instead of a list.
        val parsed: List<T> = gson.fromJson(json, listType) ?: return null

        if (parsed.isEmpty() && nullIfEmpty) return null
        return parsed

    }

}
