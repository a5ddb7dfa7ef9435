/*
 * Unlike most data types here, this does not extend IApiData: it gives only a contact count and a
 * list of contacts of any Contact subtype.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.model.api.v5.Contact;

/**
 * The data that ContactsResponse carries.
 */
public interface IContacts {
    int getContactsCount();

    List<? extends ru.lorrevio.client.core_module.entities.Contact> getContactsNew();
}
