package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.List;

import ru.lorrevio.client.model.api.v5.Contact;
import ru.lorrevio.client.v2.network.api.data.IContacts;

import com.google.gson.annotations.SerializedName;

/**
 * Response listing contacts together with a count, exposed through IContacts. The count is read
 * from the "count" key and is not derived from the list's size.
 */
public class ContactsResponse extends PlaceCodeResponse implements IContacts {

    @SerializedName("count")
    private int mContactsCount;

    @SerializedName("contacts")
    private List<Contact> mContacts;


    /**
     * @return Количество контактов.
     */
    @Override
    public int getContactsCount() {
        return mContactsCount;
    }

    /**
     * @return Список контактов
     * @see ru.lorrevio.client.core_module.entities.Contact
     */
    @Override
    public List<? extends ru.lorrevio.client.core_module.entities.Contact> getContactsNew() {
        // The list of v5 Contact objects is returned as-is through the wider core Contact type. It
        // is null when "contacts" is missing.
        return mContacts;
    }
}
