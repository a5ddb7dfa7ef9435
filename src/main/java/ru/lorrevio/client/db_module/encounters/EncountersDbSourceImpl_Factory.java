/*
 * Supplies EncountersDbSourceImpl, which needs two dependencies: an EncountersDao and an
 * EncountersPhotoMapper. Each comes from its own provider, stored by create, and get combines them
 * through newInstance into a new source on every call.
 */
package ru.lorrevio.client.db_module.encounters;

import unnamed.EncountersPhotoMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncountersDbSourceImpl_Factory implements Factory<EncountersDbSourceImpl> {
    private final Provider<EncountersDao> encountersDaoProvider;
    private final Provider<EncountersPhotoMapper> mapperProvider;

    private EncountersDbSourceImpl_Factory(Provider<EncountersDao> encountersDaoProvider, Provider<EncountersPhotoMapper> mapperProvider) {
        this.encountersDaoProvider = encountersDaoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static EncountersDbSourceImpl_Factory create(Provider<EncountersDao> encountersDaoProvider, Provider<EncountersPhotoMapper> mapperProvider) {
        return new EncountersDbSourceImpl_Factory(encountersDaoProvider, mapperProvider);
    }

    public static EncountersDbSourceImpl newInstance(EncountersDao encountersDao, EncountersPhotoMapper mapper) {
        return new EncountersDbSourceImpl(encountersDao, mapper);
    }

    @Override
    public EncountersDbSourceImpl get() {
        // Both providers are queried on each call, the DAO first, and their results are passed in
        // constructor order.
        return newInstance(encountersDaoProvider.get(), mapperProvider.get());
    }
}
