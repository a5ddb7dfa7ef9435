/*
 * Supplies RegistrationFiltersDbSourceImpl through Dagger's Factory interface. create stores a
 * RegistrationFiltersDao provider, and each get call fetches a DAO and passes it to newInstance.
 */
package ru.lorrevio.client.db_module.registration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationFiltersDbSourceImpl_Factory implements Factory<RegistrationFiltersDbSourceImpl> {
    private final Provider<RegistrationFiltersDao> daoProvider;

    private RegistrationFiltersDbSourceImpl_Factory(Provider<RegistrationFiltersDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static RegistrationFiltersDbSourceImpl_Factory create(Provider<RegistrationFiltersDao> daoProvider) {
        return new RegistrationFiltersDbSourceImpl_Factory(daoProvider);
    }

    /**
     * Calls the constructor directly, with no caching, so each call yields a separate source.
     */
    public static RegistrationFiltersDbSourceImpl newInstance(RegistrationFiltersDao dao) {
        return new RegistrationFiltersDbSourceImpl(dao);
    }

    @Override
    public RegistrationFiltersDbSourceImpl get() {
        return newInstance(daoProvider.get());
    }
}
