/*
 * Holds one complete set of search filter values as an immutable data class that implements
 * SearchFilterValues, and Gson reads and writes each property under its SerializedName key. Values
 * arrive either through the primary constructor or through the secondary constructor, which copies
 * any other SearchFilterValues into this annotated form. No state is shared and no call order is
 * required. The only logic is isAllLocation, a pure check over five fields: with whoAreNear false,
 * country 3 and the rest 0 gives false, while all four at 0 gives true.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.core_module.entities.SearchFilterValues

/**
 * Search filter values with JSON keys bound through SerializedName. Most keys match the property name,
 * with four exceptions: "sexExcitation" feeds sexExitation, "isExtended" and "isRestored" feed
 * extended and restored, and "interests" feeds interestIds. Renaming a property changes nothing on
 * the wire, but editing a key string does. As a data class, equality and copy() take in every
 * parameter, including list contents. isAllLocation treats 0 as "not set" for country, region,
 * city and metro, and counts whoAreNear as a chosen location.
 */
data class SearchFilterValuesImpl(
        @SerializedName("myGender") override val myGender: String?,
        @SerializedName("lookFor") override val lookFor: String?,
        @SerializedName("ageFrom") override val ageFrom: Int,
        @SerializedName("ageTo") override val ageTo: Int,
        @SerializedName("country") override val country: Int,
        @SerializedName("region") override val region: Int,
        @SerializedName("city") override val city: Int,
        @SerializedName("metro") override val metro: Int,
        @SerializedName("target") override val target: List<String>?,
        @SerializedName("sign") override val sign: List<String>?,
        @SerializedName("whoAreNear") override val whoAreNear: Boolean,
        @SerializedName("withPhoto") override val withPhoto: Boolean,
        @SerializedName("withCompatibleSign") override val withCompatibleSign: Boolean,
        @SerializedName("periodType") override val periodType: String?,
        @SerializedName("period") override val period: String?,
        @SerializedName("replyRate") override val replyRate: Int,
        @SerializedName("children") override val children: List<String>?,
        @SerializedName("weightFrom") override val weightFrom: Int,
        @SerializedName("weightTo") override val weightTo: Int,
        @SerializedName("weightUnit") override val weightUnit: String?,
        @SerializedName("heightFrom") override val heightFrom: Int,
        @SerializedName("heightTo") override val heightTo: Int,
        @SerializedName("heightUnit") override val heightUnit: String?,
        @SerializedName("education") override val education: List<String>?,
        @SerializedName("constitution") override val constitution: List<String>?,
        @SerializedName("orientation") override val orientation: List<String>?,
        @SerializedName("race") override val race: List<String>?,
        @SerializedName("lang") override val lang: List<String>?,
        @SerializedName("smoke") override val smoke: List<String>?,
        @SerializedName("drink") override val drink: List<String>?,
        @SerializedName("circumstance") override val circumstance: List<String>?,
        @SerializedName("home") override val home: List<String>?,
        @SerializedName("sexOften") override val sexOften: List<String>?,
        @SerializedName("sexRole") override val sexRole: List<String>?,
        @SerializedName("sexPenis") override val sexPenis: List<String>?,
        @SerializedName("sexBreast") override val sexBreast: List<String>?,
        @SerializedName("sponsor") override val sponsor: List<String>?,
        @SerializedName("sexExcitation") override val sexExitation: List<String>?,
        @SerializedName("sexPriority") override val sexPriority: List<String>?,

        @SerializedName("limit") override val limit: Int,
        @SerializedName("offset") override val offset: Int,
        @SerializedName("navChanged") override val navChanged: Int,
        @SerializedName("navOid") override val navOid: Int,
        @SerializedName("isExtended") override val extended: Boolean,
        @SerializedName("isRestored") override val restored: Boolean,
        @SerializedName("location") override val location: String?,

        @SerializedName("interests") override val interestIds: List<Int>?) : SearchFilterValues {

    // Copies every property of another SearchFilterValues into this class so the values carry the
    // SerializedName bindings. Arguments are positional and must follow the primary constructor's
    // parameter order exactly. Many neighbouring parameters share a type, so swapping ageFrom and
    // ageTo, or weightUnit and heightUnit, would still compile. With ages 18 to 30, such a swap
    // would silently store 18 as ageTo and 30 as ageFrom. Lists are passed on as the source
    // returns them and are not copied here, so both objects refer to the same list instances.
    // Passing a SearchFilterValuesImpl yields an object equal to it.
    constructor(filters: SearchFilterValues) : this(
            filters.myGender,
            filters.lookFor,
            filters.ageFrom,
            filters.ageTo,
            filters.country,
            filters.region,
            filters.city,
            filters.metro,
            filters.target,
            filters.sign,
            filters.whoAreNear,
            filters.withPhoto,
            filters.withCompatibleSign,
            filters.periodType,
            filters.period,
            filters.replyRate,
            filters.children,
            filters.weightFrom,
            filters.weightTo,
            filters.weightUnit,
            filters.heightFrom,
            filters.heightTo,
            filters.heightUnit,
            filters.education,
            filters.constitution,
            filters.orientation,
            filters.race,
            filters.lang,
            filters.smoke,
            filters.drink,
            filters.circumstance,
            filters.home,
            filters.sexOften,
            filters.sexRole,
            filters.sexPenis,
            filters.sexBreast,
            filters.sponsor,
            filters.sexExitation,
            filters.sexPriority,
            filters.limit,
            filters.offset,
            filters.navChanged,
            filters.navOid,
            filters.extended,
            filters.restored,
            filters.location,
            filters.interestIds)

    /**
     * @return true - Местоположение не задано
     */
    fun isAllLocation(): Boolean = !whoAreNear && (country == 0) && (region == 0) && (city == 0) && (metro == 0)
}
