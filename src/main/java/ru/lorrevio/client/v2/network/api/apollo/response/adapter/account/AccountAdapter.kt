/*
 * Turns the Apollo result of the account query into the app's IAccount model. Most properties are
 * computed once, when the object is constructed, from the profile, dating, moderation, VIP and
 * system-settings parts of the response. Coded dating values are turned into display text by
 * matching their raw value against the UI glossary sent in the same response. Gift, travel and
 * promo fields start with defaults and are then filled by the init block. Photos are the only
 * field built later, on first access.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus
import ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus
import ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus
import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionInfo
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionStatus
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionType
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts.GiftImageAdapter
import unnamed.AccountQuery

class AccountAdapter(
    private val data: AccountQuery.Data
) : IAccount {
    /**
     * The whole graph is read eagerly, so constructing the adapter reads all of these nested
     * response objects at once.
     */
    private val profile: AccountQuery.Profile = data.my.profile
    private val datingProfile: AccountQuery.Dating = data.my.dating
    private val datingGlossary: AccountQuery.DatingProfile = data.ui.glossary.datingProfile

    override val balance: Float = data.my.balance.toFloat()
    override val name: String = profile.name
    override val age: Int = profile.age
    override val location: String = profile.location.city.name
    override val aboutMe: String? = datingProfile.aboutMe
    override val aboutMeRejected: Boolean = data.my.moderation.aboutMeRejected

    /**
     * Each selected option is paired with the glossary entry whose value equals its raw value.
     * Options with no match, or whose matched value or lexeme is null or empty, are dropped. For
     * example, two selections where only one has a glossary entry with a non-empty value and
     * lexeme give a one-element list.
     */
    override val lookFor: List<LexemeOption> = datingProfile.lookFor.mapNotNull { lookForItem ->
        datingGlossary.lookFor.find {
            it.value == lookForItem.rawValue
        }?.let {
            val value = it.value
            val lexeme = it.lexeme
            if (value.isNullOrEmpty() || lexeme.isNullOrEmpty())
                return@mapNotNull null
            return@mapNotNull LexemeOption(value, lexeme)
        }
    }

    override val lookForAgeFrom: Int = datingProfile.lookForAge.from
    override val lookForAgeTo: Int = datingProfile.lookForAge.to

    override val datingGoals: List<String>? =
        datingProfile.datingGoals?.mapNotNull { goal ->
            datingGlossary.datingGoals.find { it.value == goal.rawValue }?.lexeme
        }

    override val interests: List<MyInterestAdapter> =
        data.my.interests.interests.nodes.map { MyInterestAdapter(it.myInterestFragment) }

    override val interestsCount: Int = data.my.interests.interestsCount

    /**
     * This and the similar single-choice fields below give null when the profile field is null or
     * no glossary entry matches. They also give null when the matched entry has no lexeme.
     */
    override val materialStatus: String? =
        datingProfile.materialStatus?.rawValue?.let { materialStatus ->
            datingGlossary.materialStatus.find { it.value == materialStatus }?.lexeme
        }

    override val homeStatus: String? =
        datingProfile.homeStatus?.rawValue?.let { homeStatus ->
            datingGlossary.homeStatus.find { it.value == homeStatus }?.lexeme
        }

    override val children: String? =
        datingProfile.children?.rawValue?.let { children ->
            datingGlossary.kids.find { it.value == children }?.lexeme
        }

    override val education: String? =
        datingProfile.education?.rawValue?.let { education ->
            datingGlossary.education.find { it.value == education }?.lexeme
        }

    override val employer: String? = datingProfile.employer
    override val employerRejected: Boolean =
        data.my.moderation.employer == MyEmployerModerationStatus.REJECTED
    override val jobTitle: String? = datingProfile.jobTitle
    override val jobTitleRejected: Boolean =
        data.my.moderation.jobTitle == MyJobTitleModerationStatus.REJECTED

    /**
     * Unlike the other fields, these elements are compared with the glossary values as they are,
     * with no raw value taken first.
     */
    override val knownLanguages: List<String>? =
        datingProfile.knownLanguages?.mapNotNull { knownLanguage ->
            datingGlossary.knownLanguages.find { it.value == knownLanguage }?.lexeme
        }

    override val smoking: String? =
        datingProfile.smoking?.rawValue?.let { smoking ->
            datingGlossary.smoking.find { it.value == smoking }?.lexeme
        }

    override val alcohol: String? =
        datingProfile.alcohol?.rawValue?.let { alcohol ->
            datingGlossary.alcohol.find { it.value == alcohol }?.lexeme
        }

    override val appearance: String? =
        datingProfile.appearance?.rawValue?.let { appearance ->
            datingGlossary.appearance.find { it.value == appearance }?.lexeme
        }

    override val constitution: String? =
        datingProfile.constitution?.rawValue?.let { constitution ->
            datingGlossary.constitution.find { it.value == constitution }?.lexeme
        }

    override val orientation: String? =
        datingProfile.orientation?.rawValue?.let { orientation ->
            datingGlossary.orientation.find { it.value == orientation }?.lexeme
        }

    override val height: Int? = datingProfile.height
    override val weight: Int? = datingProfile.weight
    /**
     * The photos adapter is created on first read through the companion factory and then cached.
     * Calling toString is enough to trigger it.
     */
    override val photos: IAccountPhotos by lazy { createPhotosAdapter(this) }

    /**
     * Only the Google Play variant of the subscription is mapped. Any other variant gives null,
     * and a status not listed below becomes UNKNOWN.
     */
    override val subscriptionWithRenewingIssue: VipSubscriptionInfo? =
        data.my.vipInfo.subscriptionWithRenewingIssue?.onGooglePlayVipSubscription?.let {
            VipSubscriptionInfo(
                type = VipSubscriptionType.GOOGLE_PLAY,
                status = when (it.status) {
                    GooglePlayVipSubscriptionStatus.ACTIVE -> VipSubscriptionStatus.ACTIVE
                    GooglePlayVipSubscriptionStatus.CANCELLED -> VipSubscriptionStatus.CANCELLED
                    GooglePlayVipSubscriptionStatus.GRACE_PERIOD -> VipSubscriptionStatus.GRACE_PERIOD
                    GooglePlayVipSubscriptionStatus.HOLD -> VipSubscriptionStatus.HOLD
                    GooglePlayVipSubscriptionStatus.PAUSED -> VipSubscriptionStatus.PAUSED
                    GooglePlayVipSubscriptionStatus.EXPIRED -> VipSubscriptionStatus.EXPIRED
                    else -> VipSubscriptionStatus.UNKNOWN
                }
            )
    }

    /**
     * These private-set fields are declared above the init block so that their defaults are
     * applied first and the init block's assignments come after them. If the init block moved
     * above them, these initializers would overwrite its results.
     */
    override var hasVipPresent: Boolean = false
        private set

    override var totalGiftsCount: Int = 0
        private set

    override var giftImageUrl: String? = null
        private set

    override val lookForAgeRangeMaxLength: Int = datingProfile.lookForAgeRangeMaxLength

    override var visitedCountries: List<Country> = emptyList()
        private set

    override var visitedCountriesCount: Int = 0
        private set

    override var availablePromos: List<PromoType> = emptyList()
        private set

    /**
     * A missing percentage is reported as 0.
     */
    override val completenessPercentage: Int = data.my.completenessPercentage ?: 0

    init {
        val giftAdapter = data.my.gifts
            .gifts
            .nodes
            .firstOrNull()
            ?.giftImageFragment
        val presentGift = data.my.vipInfo.presentVip

        // A VIP present takes priority over the first ordinary gift and counts as one extra gift.
        // For example, giftsCount 3 with a present gives 4.
        if (giftAdapter != null || presentGift != null) {
            // Both VIP cases add one to the gift count. Without a presenter avatar URL,
            // hasVipPresent is set and giftImageUrl stays null. With a URL, that avatar becomes
            // the gift image and hasVipPresent stays false.
            if (presentGift != null) {
                val vipGiftUrl = presentGift
                    .presenter
                    ?.photos
                    ?.default
                    ?.urls
                    ?.squareSmall

                if (vipGiftUrl == null) {
                    totalGiftsCount = data.my.gifts.giftsCount + 1
                    hasVipPresent = true
                } else {
                    totalGiftsCount = data.my.gifts.giftsCount + 1
                    giftImageUrl = vipGiftUrl
                }
            } else if (giftAdapter != null) {
                // The first ordinary gift is resolved to a URL using the gift formats from the UI
                // part of the response. The count is reported as the server gives it.
                val giftImageAdapter = GiftImageAdapter(giftAdapter, data.ui.giftFormatsFragment)
                totalGiftsCount = data.my.gifts.giftsCount
                giftImageUrl = giftImageAdapter.url
            }
        }

        // With zero visited countries, the list and count keep their empty defaults.
        val travelCountriesAdapter = TravelCountriesAdapter(data.my.travelAtlas.travelFragment)
        if (travelCountriesAdapter.visitedCountriesCount != 0) {
            visitedCountriesCount = travelCountriesAdapter.visitedCountriesCount
            visitedCountries = travelCountriesAdapter.countries
        }

        // Promo entries whose type PromoTypeAdapter cannot resolve are dropped. Server order is
        // kept.
        availablePromos = data.systemSettings.promoServices.available.mapNotNull { systemSetting ->
            PromoTypeAdapter(systemSetting).type?.let { promoType ->
                if (promoType == PromoType.TEAMO_NOT_PASSED) {
                    // A Teamo promo reported as not passed is shown as passed once survey results
                    // exist. For example, TEAMO_NOT_PASSED with non-null survey results yields
                    // TEAMO_PASSED.
                    if (data.my.teamo?.surveyResults != null) {
                        return@mapNotNull PromoType.TEAMO_PASSED
                    }
                }

                return@mapNotNull promoType
            }
        }
    }

    /**
     * Reading photos here forces the lazy photos adapter to be built.
     */
    override fun toString(): String {
        return "AccountAdapter(photos=$photos, datingProfile=$datingProfile)"
    }

    companion object {

        /**
         * Reads the private data field of the given instance, which the companion can access.
         */
        private fun createPhotosAdapter(adapter: AccountAdapter): PhotosAdapter {
            val photos = adapter.data.my.photos.photosFragment
            return PhotosAdapter(photos)
        }
    }
}
