/*
 * Adds to the injection strategy setters for the current folder and the invitation flag, which the
 * contacts strategies read in getNextPromo.
 */
package ru.lorrevio.client.v2.view.promo;

import ru.lorrevio.client.core_module.contacts.FolderType;

public interface ContactsPromoStrategy extends MutablePromoItemsProvider.PromoInjectionStrategy {

    void setCurrentFolderType(FolderType folderType);

    void setShowInvitation(boolean showInvitation);
}
