/*
 * Declares the signed-in user's own profile, read-only, for the account screens: profile texts and
 * their rejection flags, search preferences, gifts, visited countries and promos. Most texts and
 * lists are nullable, while the counters and flags are not.
 */
package ru.lorrevio.client.model.api.graphql.account

import ru.lorrevio.client.model.api.IMatchedInterest

/**
 * The signed-in user's own profile as the account screens show it.
 */
interface IAccount {
    val photos: IAccountPhotos
    val name: String?
    val age: Int?
    val location: String?
    val aboutMe: String?
    val aboutMeRejected: Boolean
    val lookFor: List<LexemeOption>?
    val lookForAgeFrom: Int
    val lookForAgeTo: Int
    val datingGoals: List<String>?
    val interests: List<IMatchedInterest>?
    val interestsCount: Int
    val materialStatus: String?
    val homeStatus: String?
    val children: String?
    val education: String?
    val employer: String?
    val employerRejected: Boolean
    val jobTitle: String?
    val jobTitleRejected: Boolean
    val knownLanguages: List<String>?
    val smoking: String?
    val alcohol: String?
    val appearance: String?
    val constitution: String?
    val orientation: String?
    val height: Int?
    val weight: Int?
    val balance: Float
    val totalGiftsCount: Int
    val giftImageUrl: String?
    val hasVipPresent: Boolean
    /**
     * The count stands beside the list, as in IVisitedCountries, rather than being taken from it.
     */
    val visitedCountriesCount: Int
    val visitedCountries: List<Country>
    val availablePromos: List<PromoType>
    val lookForAgeRangeMaxLength: Int
    val completenessPercentage: Int
    val subscriptionWithRenewingIssue: VipSubscriptionInfo?
}
