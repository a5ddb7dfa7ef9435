package ru.lorrevio.client.v2.domain.search.promo;

import ru.lorrevio.client.v2.view.promo.SearchPromoPolicy;

/**
 * The user whom the search results are shown to, as the promo blocks among them depend on it:
 * VIP or not, with an avatar or not, the user's own place in the search, and whether the list
 * stands outside a profile.
 */
public class CurrentUser {

    private final boolean hasVip;
    private final boolean hasAvatar;
    private final int placeInSearch;
    private final boolean outsideProfile;

    public CurrentUser(boolean hasVip, boolean hasAvatar, int placeInSearch, boolean outsideProfile) {
        this.hasVip = hasVip;
        this.hasAvatar = hasAvatar;
        this.placeInSearch = placeInSearch;
        this.outsideProfile = outsideProfile;
    }

    /** The order of promo blocks for this user. */
    public SearchPromoPolicy findSuitablePromoPolicy() {
        return new SearchPromoPolicy(hasVip, hasAvatar, placeInSearch, outsideProfile);
    }
}
