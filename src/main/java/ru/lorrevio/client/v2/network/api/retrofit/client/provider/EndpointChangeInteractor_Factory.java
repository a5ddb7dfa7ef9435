/*
 * Dagger factory that builds an EndpointChangeInteractor from a provided EndpointRepository.
 * create wraps the provider, and get resolves it on every call and passes the result to
 * newInstance. Each get therefore yields a new interactor, though the repository may be shared if
 * the provider caches it. newInstance builds one without the graph.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EndpointChangeInteractor_Factory implements Factory<EndpointChangeInteractor> {
    private final Provider<EndpointRepository> endpointRepositoryProvider;

    private EndpointChangeInteractor_Factory(Provider<EndpointRepository> endpointRepositoryProvider) {
        this.endpointRepositoryProvider = endpointRepositoryProvider;
    }

    @Override
    public EndpointChangeInteractor get() {
        return newInstance(endpointRepositoryProvider.get());
    }

    public static EndpointChangeInteractor_Factory create(
            Provider<EndpointRepository> endpointRepositoryProvider) {
        return new EndpointChangeInteractor_Factory(endpointRepositoryProvider);
    }

    public static EndpointChangeInteractor newInstance(EndpointRepository endpointRepository) {
        return new EndpointChangeInteractor(endpointRepository);
    }
}
