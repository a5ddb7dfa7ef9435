/*
 * Holds one account's profile, gift, promo and subscription details as an immutable value that
 * satisfies the IAccount contract, and adds its own numeric id beside the interface's properties.
 */
package ru.lorrevio.client.db_module.account.entity

import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionInfo

/**
 * Every property except id overrides an IAccount member, so code typed against IAccount cannot
 * read id. As a data class, equals and hashCode cover all constructor properties, including id and
 * the nested photos and list values, so two entities with the same id but any differing field are
 * unequal. All properties are val, so copy(...) is how a changed instance is made. No range checks
 * run here, so lookForAgeFrom, lookForAgeTo and completenessPercentage hold whatever the caller
 * passes.
 */
data class AccountEntity(
    val id: Long,
    override val photos: IAccountPhotos,
    override val name: String?,
    override val age: Int?,
    override val location: String?,
    override val aboutMe: String?,
    override val aboutMeRejected: Boolean,
    override val lookFor: List<LexemeOption>?,
    override val lookForAgeFrom: Int,
    override val lookForAgeTo: Int,
    override val datingGoals: List<String>?,
    override val interests: List<IMatchedInterest>?,
    override val interestsCount: Int,
    override val materialStatus: String?,
    override val homeStatus: String?,
    override val children: String?,
    override val education: String?,
    override val employer: String?,
    override val employerRejected: Boolean,
    override val jobTitle: String?,
    override val jobTitleRejected: Boolean,
    override val knownLanguages: List<String>?,
    override val smoking: String?,
    override val alcohol: String?,
    override val appearance: String?,
    override val constitution: String?,
    override val orientation: String?,
    override val height: Int?,
    override val weight: Int?,
    override val balance: Float,
    override val totalGiftsCount: Int,
    override val giftImageUrl: String?,
    override val hasVipPresent: Boolean,
    override val visitedCountriesCount: Int,
    override val visitedCountries: List<Country>,
    override val availablePromos: List<PromoType>,
    override val lookForAgeRangeMaxLength: Int,
    override val completenessPercentage: Int,
    override val subscriptionWithRenewingIssue: VipSubscriptionInfo?
) : IAccount
