/*
 * Declares read-only search filter values. Ranges are given as from/to Int pairs, places as Int
 * ids, and multi-choice options as nullable String lists, plus boolean switches and limit/offset
 * paging. The interface does not require from to be at most to.
 */
package ru.lorrevio.client.core_module.entities

interface SearchFilterValues {
    val ageFrom: Int
    val ageTo: Int
    val children: List<String>?
    val circumstance: List<String>?
    val city: Int
    val constitution: List<String>?
    val country: Int
    val drink: List<String>?
    val education: List<String>?
    val extended: Boolean
    /**
     * Height and weight bounds each have a separate unit String next to them, so the numbers alone
     * do not fix their scale.
     */
    val heightFrom: Int
    val heightTo: Int
    val heightUnit: String?
    val home: List<String>?
    val interestIds: List<Int>?
    val lang: List<String>?
    val limit: Int
    val location: String?
    val lookFor: String?
    val metro: Int
    val myGender: String?
    val navChanged: Int
    val navOid: Int
    val offset: Int
    val orientation: List<String>?
    val period: String?
    val periodType: String?
    val race: List<String>?
    val region: Int
    val replyRate: Int
    val restored: Boolean
    val sexBreast: List<String>?
    val sexExitation: List<String>?
    val sexOften: List<String>?
    val sexPenis: List<String>?
    val sexPriority: List<String>?
    val sexRole: List<String>?
    val sign: List<String>?
    val smoke: List<String>?
    val sponsor: List<String>?
    val target: List<String>?
    val weightFrom: Int
    val weightTo: Int
    val weightUnit: String?
    val whoAreNear: Boolean
    val withCompatibleSign: Boolean
    val withPhoto: Boolean
}
