/*
 * Builds the events screen state from a page of account events, a list of promo types and events
 * metadata. If there are no events and no more pages, the result is an empty state. Otherwise
 * buildState picks a user tier and maps events to cards through mapEvents, adding a footer item.
 * insertPromosAndAds then splices in promo cards, whose text comes from createPromo, and ad cards
 * fetched through getAd. getAd keeps ads in adCache, which is keyed by slot index and lives as
 * long as the mapper.
 */
package ru.lorrevio.client.v3.mvp.event.model

import android.content.res.Resources
import android.util.SparseArray
import ru.lorrevio.client.R
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventLikeState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.TeaserCardEventsStyle
import unnamed.AdTypeProvider
import unnamed.AccountEventsMetadataState as EventsMetadata
import unnamed.FeaturePhotoRules
import unnamed.PhotoWithCenter
import unnamed.TitledItem
import unnamed.UserProfileView

class EventListMapper(
    private val accountGateway: UserProfileView,
    private val resources: Resources,
) {
    /**
     * Ad index to ad. Once an ad is stored for an index, later builds put that same ad in that
     * slot.
     */
    private val adCache = SparseArray<AdTypeProvider>()

    fun buildState(
        items: List<IAccountEvent>,
        promos: List<PromoType>,
        metadata: EventsMetadata,
        canLoadMore: Boolean,
        isVip: Boolean,
    ): ScreenState {
        // Empty events with more pages still to load take the data path below, not the empty
        // state.
        if (items.isEmpty() && !canLoadMore) {
            val photoUrl: String? = metadata.mainPhotoUrl
                .takeIf {
                    // The photo is kept only when the URL is non-empty and moderation has not
                    // rejected it; otherwise the empty state gets null.
                    it?.isNotEmpty() == true && metadata.mainPhotoModerationStatus != IAccountPhoto.PhotoModerationStatus.REJECTED
                }
            val isMaleGender = accountGateway.gender.isMale
            return ScreenState.Empty(photoUrl, isMaleGender)
        }

        // A votes target of 0 counts as reached on every call.
        val isVotesLimitReached = metadata.numberOfVotesMade >= metadata.numberOfVotesTarget

        // VIP is checked first, so a VIP who reached the votes target stays VIP.
        val userState: UserState = when {
            isVip -> UserState.VIP
            isVotesLimitReached -> UserState.NON_VIP_WITH_VOTES
            else -> UserState.NON_VIP
        }

        // Plain non-VIP users get at most the first 10 events, all drawn hidden. For example, 25
        // events give 10 hidden cards.
        val eventItems = items
            .let { list ->
                if (userState == UserState.NON_VIP) {
                    list.take(10)
                } else {
                    list
                }
            }.let { list ->
                mapEvents(list, userState == UserState.NON_VIP)
            }.toMutableList()

        // Footer: plain non-VIP users get OpenAllProfiles with the total events count, and a VIP
        // with more pages gets LoadingMore. A non-VIP who reached the votes target gets neither.
        if (!isVotesLimitReached && !isVip) {
            eventItems.add(
                FeedItem.OpenAllProfiles(metadata.eventsCount)
            )
        } else if (canLoadMore && isVip) {
            eventItems.add(FeedItem.LoadingMore)
        }
        // The promo button shows for both non-VIP tiers.
        val isGetUpButtonAvailable = userState != UserState.VIP
        val updatedEvents = insertPromosAndAds(eventItems, promos, isVip, metadata)
        val isContentTopPadding = isVip && items.isNotEmpty()

        return ScreenState.Data(
            state = userState,
            list = updatedEvents,
            canLoadMore = canLoadMore,
            showPromoButton = isGetUpButtonAvailable,
            showTutorialButton = metadata.isTutorialRequired
        )
    }

    /**
     * Gives one card per event, in input order. Hidden mode overrides invisible, which overrides
     * incognito. A match wins over a plain like, and a null name becomes an empty string.
     */
    fun mapEvents(
        items: List<IAccountEvent>,
        profilesHidden: Boolean,
    ): List<FeedItem> = items.map { event ->

        val style = when {
            profilesHidden -> TeaserCardEventsStyle.HIDDEN
            event.isInvisible -> TeaserCardEventsStyle.INVISIBLE_PROFILE
            event.isIncognito -> TeaserCardEventsStyle.HIDDEN_PHOTO
            else -> TeaserCardEventsStyle.OPEN
        }

        // Both photo-like hit types show as a like. Any hit type other than favorites and likes
        // shows as a view.
        val eventType = when (event.hitType) {
            HitType.FAVORITES -> EventType.FAVORITE
            HitType.PHOTO_LIKE -> EventType.LIKE
            HitType.FEATURED_PHOTO_LIKE -> EventType.LIKE
            else -> EventType.VIEW
        }

        FeedItem.Event(
            id = event.profile.userId,
            style = style,
            eventType = eventType,
            photoId = event.profile.photoWithCenter?.photoId,
            photoWithCenter = event.profile.photoWithCenter?.let {
                PhotoWithCenter(it.photoId, it.photoUrl, it.faceXPercent, it.faceYPercent)
            },
            name = event.profile.name ?: "",
            age = event.profile.age,
            isVerified = event.profile.isPhotosVerified == true,
            isOnline = event.profile.isOnline == true,
            likeState = if (event.profile.hasMatch) EventLikeState.MATCH else if (event.profile.isLiked) EventLikeState.LIKED else EventLikeState.NONE,
            showLikeButton = event.profile.isVoteable,
            encryptedId = event.profile.encryptedId
        )
    }

    /**
     * Positions are indexes into the growing list, so they count items inserted earlier. The promo
     * loop compares against the original items size, while the ad loop compares against the
     * current size.
     */
    fun insertPromosAndAds(
        items: List<FeedItem>,
        promos: List<PromoType>,
        isVip: Boolean,
        metadata: EventsMetadata,
    ): List<FeedItem> {
        val updatedItems = items.toMutableList()
        var promoIndex = 0
        // With no promos, no ads are inserted either.
        if (promos.isEmpty()) {
            return updatedItems
        }
        // The first promo goes on top, the second at position 9, then every 19 positions
        var promoPosition = 0
        // The do-while always inserts at least one promo at the top, even into an empty list. For
        // example, 30 items give promos at 0, 9 and 28; 47 stops the loop, leaving 33 items. Ads
        // then go at 20 and, with 34 items, stop because 41 exceeds the size.
        do {
            updatedItems.add(
                promoPosition,
                createPromo(promos, promoIndex, isVip, metadata)
            )
            promoIndex++
            promoPosition = if (promoIndex == 1) 9 else promoPosition + 19
        } while (promoPosition < items.size)
        // Ads every 21 positions starting at 20, as long as the provider gives them
        var adIndex = 0
        var adPosition = 20
        while (adPosition <= updatedItems.size) {
            val ad = getAd(adIndex, metadata)
            // The first missing ad, or one that is not a TitledItem, ends all ad insertion.
            if (ad != null && ad is unnamed.TitledItem) {
                updatedItems.add(adPosition, FeedItem.Ad(ad))
                adIndex++
            } else {
                break
            }
            adPosition += 21
        }
        return updatedItems
    }

    /**
     * Tries the cache first. On a miss it asks adsSource for its next ad and stores the result
     * under this index.
     */
    fun getAd(
        adNumber: Int,
        metadata: EventsMetadata
    ) = adCache.get(adNumber)
        ?: metadata.adsSource?.nextAd.also { adCache.put(adNumber, it) }

    fun createPromo(
        promoVariants: List<PromoType>,
        promoNumber: Int,
        isVip: Boolean,
        metadata: EventsMetadata,
    ): FeedItem.Promo {
        // Promos cycle through the variants: with 2 variants, numbers 0, 1, 2 give the first,
        // second, first. The list must be non-empty, which insertPromosAndAds ensures by returning
        // early.
        val promo = promoVariants[promoNumber % promoVariants.size]
        // Only the feature-photo promo can switch to the views counter, and only when
        // FeaturePhotoRules allows it.
        val isPhotoDisplayable = promo == PromoType.PROMO_TYPE_FEATURE_PHOTO && FeaturePhotoRules.isAvailable(metadata)

        val textResId: Int
        val buttonTextResId: Int
        when (promo) {
            PromoType.PROMO_TYPE_GET_UP -> {
                textResId = R.string.events_promo_get_up
                buttonTextResId = R.string.events_promo_get_up_button_text
            }

            PromoType.PROMO_TYPE_BUY_VIP_STATUS -> {
                textResId = R.string.events_promo_buy_vip
                buttonTextResId = R.string.events_promo_buy_vip_button_text
            }

            PromoType.PROMO_TYPE_FEATURE_PHOTO -> {
                textResId = R.string.events_promo_feature_photo
                buttonTextResId = R.string.activate_featured_shows
            }

            else -> {
                textResId = R.string.events_promo_feature_photo
                buttonTextResId = R.string.activate_featured_shows
            }
        }

        val text = if (isPhotoDisplayable) {
            // Missing counts are treated as 0. For example, a total of 100 with 40 done shows 60
            // remaining of 100.
            val viewsUsed = metadata.featuredPhotosImpressionsDone ?: 0
            val viewsLimit = metadata.featuredPhotosImpressionsTotal ?: 0
            resources.getString(
                R.string.events_feature_photo_views_remaining,
                viewsLimit - viewsUsed,
                viewsLimit
            )
        } else {
            resources.getString(textResId)
        }

        val buttonText = if (isPhotoDisplayable) {
            resources.getString(R.string.events_promo_feature_photo_button_get_more)
        } else {
            resources.getString(buttonTextResId)
        }

        return FeedItem.Promo(promo, text, buttonText)
    }
}
