/*
 * Offers at most one promo, an invitation at index 0, and only when invitations are enabled and
 * showInvitation has been set.
 */
package ru.lorrevio.client.v2.view.promo;

import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class FavoriteContactsPromoStrategy implements MutablePromoItemsProvider.PromoInjectionStrategy {

    public boolean showInvitation = false;
    public boolean invitationEnabled;

    public FavoriteContactsPromoStrategy(boolean invitationEnabled) {
        this.invitationEnabled = invitationEnabled;
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int lastPromoPosition, int availableSize, MutablePromoItemsProvider.PromoItemsFactory factory) {
        // The provider stores 0 as the last position after placing this, so the next call fails
        // the last check and returns null, ending its loop.
        if (invitationEnabled && showInvitation && lastPromoPosition != 0) {
            return new MutablePromoItemsProvider.PromoInfo(0, factory.createItem(PromoType.PROMO_TYPE_INVITATION));
        }
        return null;
    }

    public void setShowInvitation(boolean showInvitation) {
        this.showInvitation = showInvitation;
    }
}
