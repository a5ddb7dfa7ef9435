/*
 * Places promos in a contacts list according to the folder shown. In the ALL folder it reuses the
 * parent's flow with its own spacing, alternating social ads with shuffled promo types. In
 * FAVORITE it offers one invitation at index 0, and in other folders nothing. The folder type and
 * invitation flag are set from outside.
 */
package ru.lorrevio.client.v2.view.promo;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.core_module.contacts.FolderType;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class ContactsAdsPromoStrategy extends AdsPromoStrategy implements ContactsPromoStrategy {

    public boolean showInvitation = false;
    public List<PromoType> remainingPromos = new ArrayList<>();
    public PromoType[] promoTypes;
    public FolderType currentFolderType = FolderType.UNKNOWN;
    /**
     * Flipped by every createAd call, so social ads and promo types alternate, starting with a
     * social ad.
     */
    public boolean nextIsSocialAd = true;

    public ContactsAdsPromoStrategy(boolean isVip, boolean isPhoto, boolean invitationEnabled, int placeInSearch) {
        super(invitationEnabled);
        promoTypes = PromoGenerator.buildPromoTypes(
                isVip, isPhoto, invitationEnabled, PromoGenerator.isLargeAudience(isVip, isPhoto, placeInSearch));
        refillPromos(null);
    }

    /**
     * Appends every type except selectedType, then shuffles. It is called when the queue runs out,
     * with the type just drawn, so a new round never starts with the type that ended the last one.
     */
    public final void refillPromos(@Nullable PromoType selectedType) {
        for (PromoType singleType : promoTypes) {
            if (selectedType != singleType) {
                remainingPromos.add(singleType);
            }
        }
        Collections.shuffle(remainingPromos);
    }

    @Override
    public MutablePromoItemsProvider.PromoInfo getNextPromo(int lastPromoPosition, int availableSize, MutablePromoItemsProvider.PromoItemsFactory factory) {
        // ALL calls the parent's getNextPromo, which in turn uses this class's nextPosition and
        // createAd. In FAVORITE, once the invitation sits at 0 the provider passes 0 back, so the
        // next call returns null and the provider's loop ends.
        switch (currentFolderType) {
            case ALL:
                return super.getNextPromo(lastPromoPosition, availableSize, factory);
            case FAVORITE:
                if (invitationEnabled && showInvitation && lastPromoPosition != 0) {
                    return new MutablePromoItemsProvider.PromoInfo(0, factory.createItem(PromoType.PROMO_TYPE_INVITATION));
                }
                break;
        }
        return null;
    }

    @Override
    public void setCurrentFolderType(FolderType folderType) {
        currentFolderType = folderType;
    }

    @Override
    public void setShowInvitation(boolean showInvitation) {
        this.showInvitation = showInvitation;
    }

    @Override
    public IAd createAd(int position, MutablePromoItemsProvider.PromoItemsFactory factory) {
        IAd ad;
        if (nextIsSocialAd) {
            ad = factory.createSocialAd();
        } else if (promoTypes.length == 1) {
            ad = factory.createItem(promoTypes[0]);
        } else {
            PromoType type = remainingPromos.remove(0);
            if (remainingPromos.isEmpty()) {
                refillPromos(type);
            }
            ad = factory.createItem(type);
        }
        nextIsSocialAd = !nextIsSocialAd;
        return ad;
    }

    @Override
    public int nextPosition(int lastPromoPosition) {
        // Positions run 4, 14, 24, and so on; any value below 4, including the initial -1,
        // restarts at 4.
        if (lastPromoPosition < 4) {
            return 4;
        }
        return lastPromoPosition + 10;
    }

}
