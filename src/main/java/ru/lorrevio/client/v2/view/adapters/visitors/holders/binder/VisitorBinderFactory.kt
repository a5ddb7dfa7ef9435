/*
 * Chooses the binder for one visitor row. A deleted user always gets DeletedUserBinder. For photo
 * likes, favorites and featured likes, a hidden-variant builder is tried first; it may return
 * null. When it returns null, createHitBinder picks IncognitoBinder for an invisible visitor or
 * DefaultBinder otherwise. The featured-like path also reads an A/B group from session settings
 * through the injector.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails

class VisitorBinderFactory {

    fun createVisitorBinder(visitor: IHitListItem, hitType: HitType, visitorsDetails: VisitorsDetails): VisitorBinder {
        // The deleted check runs before the hit type is looked at.
        return if (visitor.user.deleted)
            createDeletedUserBinder() else
            when (hitType) {
                HitType.PHOTO_LIKE -> createHiddenLikeBinder(visitor, visitor.user.isInvisible, visitorsDetails.hasVip)
                HitType.FAVORITES -> createHiddenFavoriteBinder(visitor, visitor.user.isInvisible, visitorsDetails.hasVip)
                HitType.FEATURED_PHOTO_LIKE -> createFeaturedLikeBinder(visitor, visitor.user.isInvisible, visitorsDetails.hasVip)
                else -> null
            } ?: createHitBinder(hitType, visitor, visitor.user.isInvisible, visitorsDetails.hasVip)
    }

    fun createHitBinder(hitType: HitType, visitor: IHitListItem, hasIncognito: Boolean, hasVip: Boolean) =
            if (hasIncognito) {
                IncognitoBinder(visitor, hitType, hasVip)
            } else {
                DefaultBinder(visitor, hitType)
            }

    fun createDeletedUserBinder(): VisitorBinder {
        return DeletedUserBinder()
    }

    /**
     * Outside group B, a viewer with VIP gets null here, so the caller falls back to the ordinary
     * hit binder, the same result as group B.
     */
    fun createFeaturedLikeBinder(visitor: IHitListItem, hasIncognito: Boolean, hasVip: Boolean): VisitorBinder? {
        // AB group "B" shows featured photo likes like ordinary hits
        return when (Injector.getAppComponent().sessionSettingsGateway.getAbTestGroup("featuredPhotosHits")) {
            "B" -> createHitBinder(HitType.FEATURED_PHOTO_LIKE, visitor, hasIncognito, hasVip)
            else -> if (!hasIncognito && !hasVip) HiddenFeaturedLikeBinder(visitor, HitType.FEATURED_PHOTO_LIKE)
            else null
        }
    }

    fun createHiddenFavoriteBinder(visitor: IHitListItem, hasIncognito: Boolean, hasVip: Boolean): VisitorBinder? {
        // A hidden favorite is shown only when the visitor is visible and the viewer lacks VIP.
        return if (!hasIncognito && !hasVip) HiddenFavoriteBinder(visitor)
        else null
    }

    fun createHiddenLikeBinder(visitor: IHitListItem, hasIncognito: Boolean, hasVip: Boolean): VisitorBinder? {
        // Same rule as favorites: both flags false, otherwise null.
        return if (!hasIncognito && !hasVip) HiddenLikeBinder(visitor)
        else null
    }
}
