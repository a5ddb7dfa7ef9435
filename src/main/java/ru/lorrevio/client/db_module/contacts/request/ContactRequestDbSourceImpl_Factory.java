/*
 * Supplies ContactRequestDbSourceImpl through Dagger's Factory interface. create keeps a
 * ContactRequestDao provider, and each get call fetches one DAO and builds a new source from it
 * through newInstance.
 */
package ru.lorrevio.client.db_module.contacts.request;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactRequestDbSourceImpl_Factory implements Factory<ContactRequestDbSourceImpl> {
    private final Provider<ContactRequestDao> contactRequestDaoProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private ContactRequestDbSourceImpl_Factory(Provider<ContactRequestDao> contactRequestDaoProvider) {
        this.contactRequestDaoProvider = contactRequestDaoProvider;
    }

    public static ContactRequestDbSourceImpl_Factory create(Provider<ContactRequestDao> contactRequestDaoProvider) {
        return new ContactRequestDbSourceImpl_Factory(contactRequestDaoProvider);
    }

    public static ContactRequestDbSourceImpl newInstance(ContactRequestDao contactRequestDao) {
        return new ContactRequestDbSourceImpl(contactRequestDao);
    }

    @Override
    public ContactRequestDbSourceImpl get() {
        return newInstance(contactRequestDaoProvider.get());
    }
}
