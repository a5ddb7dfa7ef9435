/*
 * Callback taking the Contact whose link was clicked.
 */
package ru.lorrevio.client.v2.view.adapters.contacts;

import ru.lorrevio.client.core_module.entities.Contact;

public interface IContactLinkClicks {
    void onClickContact(Contact contact);
}
