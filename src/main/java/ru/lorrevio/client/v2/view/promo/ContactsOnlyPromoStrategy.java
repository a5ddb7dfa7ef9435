/*
 * Places promo types, without social ads, into a contacts list. In the ALL folder they go every 10
 * positions from index 4, with an invitation first when enabled. In FAVORITE there is a single
 * invitation at index 0. The folder type and invitation flag are set from outside, and types are
 * drawn from a shuffled queue that is refilled as it empties.
 */
package ru.lorrevio.client.v2.view.promo;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.core_module.contacts.FolderType;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public class ContactsOnlyPromoStrategy implements ContactsPromoStrategy {

    public boolean showInvitation;
    public List<PromoType> remainingPromos = new ArrayList<>();
    public PromoType[] promoTypes;
    public FolderType currentFolderType = FolderType.UNKNOWN;
    /**
     * Computed once from placeInSearch through PromoGenerator; it also decides which types are
     * built.
     */
    public final boolean largeContactList;
    public boolean invitationEnabled;

    public ContactsOnlyPromoStrategy(boolean isVip, boolean isPhoto, boolean invitationEnabled, int placeInSearch) {
        this.invitationEnabled = invitationEnabled;
        largeContactList = PromoGenerator.isLargeAudience(isVip, isPhoto, placeInSearch);
        promoTypes = PromoGenerator.buildPromoTypes(
                isVip, isPhoto, invitationEnabled, largeContactList);
        refillPromos(null);
    }

    /**
     * Appends every type except selectedType, then shuffles. Passing the type just drawn keeps a
     * new round from starting with it, so with two types A and B the queue yields A, B, A, B.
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
        if (promoTypes.length == 0) {
            return null;
        }
        switch (currentFolderType) {
            // A position at or past availableSize yields null, which ends the provider's loop.
            case ALL: {
                int position = nextPosition(lastPromoPosition);
                if (availableSize <= position) {
                    return null;
                }
                return new MutablePromoItemsProvider.PromoInfo(position, createAd(position, factory));
            }
            case FAVORITE:
                // Skipped when the previous promo is already at 0, so the provider's loop ends
                // after one invitation.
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

    public final IAd createAd(int position, MutablePromoItemsProvider.PromoItemsFactory factory) {
        // Position 0 gets GET_UP, and position 4 gets the invitation when enabled; any other
        // position draws from the queue.
        if (position == 0) {
            return factory.createItem(PromoType.PROMO_TYPE_GET_UP);
        }
        if (position == 4 && invitationEnabled) {
            return factory.createItem(PromoType.PROMO_TYPE_INVITATION);
        }
        if (promoTypes.length == 1) {
            return factory.createItem(promoTypes[0]);
        } else {
            PromoType type = remainingPromos.remove(0);
            if (remainingPromos.isEmpty()) {
                refillPromos(type);
            }
            return factory.createItem(type);
        }
    }

    public int nextPosition(int lastPromoPosition){
        if (lastPromoPosition < 4) {
            return 4;
        }
        return lastPromoPosition + 10;
    }

}
