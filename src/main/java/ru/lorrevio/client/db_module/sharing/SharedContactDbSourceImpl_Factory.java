package ru.lorrevio.client.db_module.sharing;

import unnamed.gmd;
import unnamed.qp6;

/**
 * Builds a new SharedContactDbSourceImpl on every get(), taking the dao from the provider at that
 * moment rather than at construction.
 */
public final class SharedContactDbSourceImpl_Factory implements qp6<SharedContactDbSourceImpl> {
    private final gmd<SharedContactDao> daoProvider;

    private SharedContactDbSourceImpl_Factory(gmd<SharedContactDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override 
    public SharedContactDbSourceImpl get() {
        return newInstance(daoProvider.get());
    }

    public static SharedContactDbSourceImpl_Factory create(gmd<SharedContactDao> daoProvider) {
        return new SharedContactDbSourceImpl_Factory(daoProvider);
    }

    public static SharedContactDbSourceImpl newInstance(SharedContactDao dao) {
        return new SharedContactDbSourceImpl(dao);
    }
}
