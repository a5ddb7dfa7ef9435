/*
 * Supplies SearchResultDbSourceImpl through Dagger's Factory interface. create stores a
 * SearchResultDao provider, and get fetches a DAO on each call and passes it to newInstance.
 */
package ru.lorrevio.client.db_module.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchResultDbSourceImpl_Factory implements Factory<SearchResultDbSourceImpl> {
    private final Provider<SearchResultDao> daoProvider;

    private SearchResultDbSourceImpl_Factory(Provider<SearchResultDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static SearchResultDbSourceImpl_Factory create(Provider<SearchResultDao> daoProvider) {
        return new SearchResultDbSourceImpl_Factory(daoProvider);
    }

    public static SearchResultDbSourceImpl newInstance(SearchResultDao dao) {
        return new SearchResultDbSourceImpl(dao);
    }

    @Override
    public SearchResultDbSourceImpl get() {
        // Makes no singleton guarantee here, because every call returns a new source.
        return newInstance(daoProvider.get());
    }
}
