/*
 * Supplies SharedContactDbSourceImpl instances for Dagger. create wraps a provider of
 * SharedContactDao, and each get call takes a dao from that provider and passes it to newInstance,
 * which calls the constructor. No instance is cached in this class.
 */
package ru.lorrevio.client.db_module.sharing;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharedContactDbSourceImpl_Factory implements Factory<SharedContactDbSourceImpl> {
    private final Provider<SharedContactDao> daoProvider;

    private SharedContactDbSourceImpl_Factory(Provider<SharedContactDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override 
    public SharedContactDbSourceImpl get() {
        // Asks the provider for a dao on every call, so the dao's lifetime is set by whichever
        // provider was passed to create.
        return newInstance(daoProvider.get());
    }

    public static SharedContactDbSourceImpl_Factory create(Provider<SharedContactDao> daoProvider) {
        return new SharedContactDbSourceImpl_Factory(daoProvider);
    }

    public static SharedContactDbSourceImpl newInstance(SharedContactDao dao) {
        return new SharedContactDbSourceImpl(dao);
    }
}
