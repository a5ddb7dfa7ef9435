package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import com.google.gson.annotations.SerializedName as JsonName
import ru.lorrevio.client.core_module.entities.SearchFilterValues

/**
 * Search filter values with JSON keys bound through JsonName. Most keys match the property name,
 * with four exceptions: "sexExcitation" feeds sexExitation, "isExtended" and "isRestored" feed
 * extended and restored, and "interests" feeds interestIds. Renaming a property changes nothing on
 * the wire, but editing a key string does. As a data class, equality and copy() take in every
 * parameter, including list contents. isAllLocation treats 0 as "not set" for country, region,
 * city and metro, and counts whoAreNear as a chosen location.
 */
data class SearchFilterValuesImpl(
        @JsonName("myGender") override val myGender: String?,
        @JsonName("lookFor") override val lookFor: String?,
        @JsonName("ageFrom") override val ageFrom: Int,
        @JsonName("ageTo") override val ageTo: Int,
        @JsonName("country") override val country: Int,
        @JsonName("region") override val region: Int,
        @JsonName("city") override val city: Int,
        @JsonName("metro") override val metro: Int,
        @JsonName("target") override val target: List<String>?,
        @JsonName("sign") override val sign: List<String>?,
        @JsonName("whoAreNear") override val whoAreNear: Boolean,
        @JsonName("withPhoto") override val withPhoto: Boolean,
        @JsonName("withCompatibleSign") override val withCompatibleSign: Boolean,
        @JsonName("periodType") override val periodType: String?,
        @JsonName("period") override val period: String?,
        @JsonName("replyRate") override val replyRate: Int,
        @JsonName("children") override val children: List<String>?,
        @JsonName("weightFrom") override val weightFrom: Int,
        @JsonName("weightTo") override val weightTo: Int,
        @JsonName("weightUnit") override val weightUnit: String?,
        @JsonName("heightFrom") override val heightFrom: Int,
        @JsonName("heightTo") override val heightTo: Int,
        @JsonName("heightUnit") override val heightUnit: String?,
        @JsonName("education") override val education: List<String>?,
        @JsonName("constitution") override val constitution: List<String>?,
        @JsonName("orientation") override val orientation: List<String>?,
        @JsonName("race") override val race: List<String>?,
        @JsonName("lang") override val lang: List<String>?,
        @JsonName("smoke") override val smoke: List<String>?,
        @JsonName("drink") override val drink: List<String>?,
        @JsonName("circumstance") override val circumstance: List<String>?,
        @JsonName("home") override val home: List<String>?,
        @JsonName("sexOften") override val sexOften: List<String>?,
        @JsonName("sexRole") override val sexRole: List<String>?,
        @JsonName("sexPenis") override val sexPenis: List<String>?,
        @JsonName("sexBreast") override val sexBreast: List<String>?,
        @JsonName("sponsor") override val sponsor: List<String>?,
        @JsonName("sexExcitation") override val sexExitation: List<String>?,
        @JsonName("sexPriority") override val sexPriority: List<String>?,

        @JsonName("limit") override val limit: Int,
        @JsonName("offset") override val offset: Int,
        @JsonName("navChanged") override val navChanged: Int,
        @JsonName("navOid") override val navOid: Int,
        @JsonName("isExtended") override val extended: Boolean,
        @JsonName("isRestored") override val restored: Boolean,
        @JsonName("location") override val location: String?,

        @JsonName("interests") override val interestIds: List<Int>?) : SearchFilterValues {

    // Copies any SearchFilterValues into this class by passing the fields in the primary
    // constructor's order. Many neighbouring parameters share a type, such as the runs of Int and
    // List<String>?, so a swapped or inserted argument still compiles and only shows up as wrong
    // values. Any new field must be added here at the same position.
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
