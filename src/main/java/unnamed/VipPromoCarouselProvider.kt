/*
 * Orders the VIP promo cards in the carousel according to where the VIP screen was opened from.
 * getSortedCarouselItems asks getPromoTypesForPlace for that place's ordered promo types and turns
 * them into a name-to-index map. It then fetches the full item list, passing the daily contacts
 * limit from the session settings, and sorts the items by that map through PromoOrderComparator.
 * No state is kept between calls; every call rebuilds both the map and the item list.
 */
package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.AnimatedPromoCarouselItem
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.PromoCarouselItem
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.vip.VipPromoType
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace

/**
 * The gateway is read once per getSortedCarouselItems call, for the daily contacts limit, and
 * nothing else here uses it.
 */
class VipPromoCarouselProvider(
    private val sessionSettings: SessionSettingsGateway
) {

    /**
     * Each listed place puts its matching promo first and then keeps one base order for the rest:
     * view likes, pre-match, view visits, more likes, favorite, return profile, hide age, hide
     * online, incognito, search options, stickers, disable advertising. Any place outside these
     * branches ends in NoWhenBranchMatchedException. For example, FAVOURITE moves favorite from
     * fifth to first, and the other types keep their base order.
     */
    fun getPromoTypesForPlace(vipOpenedFrom: VipOpeningPlace): List<VipPromoType> {
        return when (vipOpenedFrom) {
            // Visitor: view visits leads, followed by the base order without it, for twelve types
            // in all.
            VipOpeningPlace.VISITOR -> listOf(
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Direct: the base order unchanged, with view likes first; STOP_CHAT_LIMIT below
            // returns the same sequence.
            VipOpeningPlace.DIRECT -> listOf(
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Votes limit: more likes leads, and the rest keep the base order.
            VipOpeningPlace.VOTES_LIMIT -> listOf(
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Dislike cancel: return profile leads, so hide age follows favorite directly.
            VipOpeningPlace.DISLIKE_CANCEL -> listOf(
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Hide age leads here, so hide online now follows return profile.
            VipOpeningPlace.HIDE_AGE -> listOf(
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Hide online leads, and hide age stays in its base slot after return profile.
            VipOpeningPlace.HIDE_ONLINE -> listOf(
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Incognito filters: incognito leads, so search options follows hide online.
            VipOpeningPlace.INCOGNITO_FILTERS -> listOf(
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS
            )

            // Advanced filters: search options leads, so stickers follows incognito.
            VipOpeningPlace.ADVANCED_FILTERS -> listOf(
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Stickers leads, so disable advertising follows search options.
            VipOpeningPlace.STICKERS -> listOf(
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Advertising: disable advertising moves from last to first, which leaves stickers as
            // the final entry.
            VipOpeningPlace.ADVERTISING -> listOf(
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
            )

            // Favourite: favorite leads, so return profile follows more likes.
            VipOpeningPlace.FAVOURITE -> listOf(
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Unlimited contacts promo: pre-match leads, and this list has only ten types, leaving
            // out hide age and hide online.
            VipOpeningPlace.CONTACTS_PROMO_TYPE_UNLIM -> listOf(
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Stop chat with VIP or gift: pre-match leads and all twelve types are present, with
            // the rest in base order.
            VipOpeningPlace.STOP_CHAT_VIP_OR_GIFT -> listOf(
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            // Stop chat limit: the same twelve-type sequence as DIRECT.
            VipOpeningPlace.STOP_CHAT_LIMIT -> listOf(
                VipPromoType.VIP_PROMO_VIEW_LIKES_PLUS,
                VipPromoType.VIP_PROMO_PRE_MATCH_PLUS,
                VipPromoType.VIP_PROMO_VIEW_VISITS_PLUS,
                VipPromoType.VIP_PROMO_MORE_LIKES_PLUS,
                VipPromoType.VIP_PROMO_FAVORITE_PLUS,
                VipPromoType.VIP_PROMO_RETURN_PROFILE_PLUS,
                VipPromoType.VIP_PROMO_HIDE_AGE,
                VipPromoType.VIP_PROMO_HIDE_ONLINE,
                VipPromoType.VIP_PROMO_INCOGNITO_PLUS,
                VipPromoType.VIP_PROMO_SEARCH_OPTIONS_PLUS,
                VipPromoType.VIP_PROMO_STICKERS_PLUS,
                VipPromoType.VIP_PROMO_DISABLE_ADVERTISING_PLUS,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Example: for ADVERTISING the map gives VIP_PROMO_DISABLE_ADVERTISING_PLUS index 0 and
     * VIP_PROMO_STICKERS_PLUS index 11. An item whose type equals the first name therefore sorts
     * first, and one matching the second sorts last.
     */
    fun getSortedCarouselItems(vipOpenedFrom: VipOpeningPlace): List<PromoCarouselItem> {
        // No list repeats a type, so toMap never overwrites an index and each listed name keeps
        // its own position.
        val promoTypes = getPromoTypesForPlace(vipOpenedFrom)

        // Position of each promo type in the order chosen for this opening place
        val promoPositions = promoTypes
            .mapIndexed { idx, promoType ->
                promoType.name to idx
            }
            .toMap()

        // The item set is the same for every opening place; the VIP contacts limit only fills the pre-match description.
        val items = VipPromoItems.getItems(sessionSettings.getDailyMaxContacts())

        // sortedWith returns a new list and sorts stably, so items with equal positions keep the
        // order that getItems gave them.
        return items.sortedWith(PromoOrderComparator(promoPositions))
    }

    /**
     * Ranks items by the index the map holds for their type string. The map is keyed by enum
     * names, so an item's type must match a VipPromoType name exactly to get a position.
     */
    private class PromoOrderComparator(
        private val map: Map<String, Int>,
    ) : Comparator<AnimatedPromoCarouselItem> {
        override fun compare(first: AnimatedPromoCarouselItem, second: AnimatedPromoCarouselItem): Int {
            // A type missing from the map yields null, and compareValues ranks null below any
            // index, so such items go ahead of all mapped ones.
            val firstPos = map[first.type]
            val secondPos = map[second.type]
            return compareValues(firstPos, secondPos)
        }
    }
}
