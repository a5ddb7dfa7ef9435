/*
 * Items of the events feed. Each one carries a grid span and a list key. OpenAllProfiles and Ad
 * span 2, and the rest span 1. Event keys come from encryptedId and Ad keys from the ad id.
 * LoadingMore and OpenAllProfiles use fixed keys.
 */
package ru.lorrevio.client.v3.mvp.event.model

import java.util.UUID
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventLikeState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.TeaserCardEventsStyle
import unnamed.PhotoWithCenter
import unnamed.TitledItem

sealed class FeedItem(
    val span: Int = 1,
    val key: ItemKey,
) {
    data class Event(
        val id: Long,
        val style: TeaserCardEventsStyle,
        val eventType: EventType,
        val photoId: Long?,
        val photoWithCenter: PhotoWithCenter?,
        val name: String,
        val age: Int?,
        val isVerified: Boolean,
        val isOnline: Boolean,
        val likeState: EventLikeState,
        val showLikeButton: Boolean,
        val encryptedId: String
    ) : FeedItem(key = ItemKey.Event(encryptedId))

    /**
     * The key is a new random UUID on each construction. Because a data class compares only its
     * own constructor fields, two equal promos still get different keys.
     */
    data class Promo(
        val promoType: PromoType,
        val text: String,
        val buttonText: String,
    ) : FeedItem(1, ItemKey.Promo(UUID.randomUUID()))

    data object LoadingMore : FeedItem(1, ItemKey.LoadingMore)

    data class OpenAllProfiles(
        val profilesCount: Int
    ) : FeedItem(2, ItemKey.OpenAllProfiles)

    data class Ad(val ad: TitledItem) : FeedItem(2, ItemKey.Ad(ad.id()))
}
