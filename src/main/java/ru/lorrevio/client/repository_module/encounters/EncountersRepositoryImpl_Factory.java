/*
 * Dagger creates EncountersRepositoryImpl through this factory. It holds one provider per
 * constructor argument, and get() pulls a value from each and passes them to the constructor in
 * the same order. The static create builds the factory from the providers, and newInstance builds
 * a repository straight from ready values without any provider. Each field's type shows which
 * constructor argument it supplies.
 */
package ru.lorrevio.client.repository_module.encounters;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters.EncountersFiltersFormQlMapper;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.AppScopes;
import unnamed.DelegatingAppSettings;
import unnamed.EncountersDbSource;
import unnamed.GraphQlApi;

/**
 * Builds a new EncountersRepositoryImpl on every get(). Each provider's get() is called once per
 * call, in field order; whether the dependencies are shared depends on those providers.
 */
public final class EncountersRepositoryImpl_Factory implements Factory<EncountersRepositoryImpl> {
    /**
     * The fields are public and final, set once in the constructor and not changed here.
     */
    public final Provider<EncountersDbSource> sessionProvider;
    public final Provider<Api6> apiProvider;
    public final Provider<AppScopes> keyProvider;
    public final Provider<DelegatingAppSettings> cacheProvider;
    public final Provider<GraphQlApi> configProvider;
    public final Provider<ApolloClient> apolloClientProvider;
    public final Provider<EncountersFiltersFormQlMapper> filtersMapperProvider;

    public EncountersRepositoryImpl_Factory(
            Provider<EncountersDbSource> sessionProvider,
            Provider<Api6> apiProvider,
            Provider<AppScopes> keyProvider,
            Provider<DelegatingAppSettings> cacheProvider,
            Provider<GraphQlApi> configProvider,
            Provider<ApolloClient> apolloClientProvider,
            Provider<EncountersFiltersFormQlMapper> filtersMapperProvider) {

        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.keyProvider = keyProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.filtersMapperProvider = filtersMapperProvider;
    }

    /**
     * create only wraps the providers, and no dependency is fetched until get() is called.
     */
    public static EncountersRepositoryImpl_Factory create(
            Provider<EncountersDbSource> sessionProvider,
            Provider<Api6> apiProvider,
            Provider<AppScopes> keyProvider,
            Provider<DelegatingAppSettings> cacheProvider,
            Provider<GraphQlApi> configProvider,
            Provider<ApolloClient> apolloClientProvider,
            Provider<EncountersFiltersFormQlMapper> filtersMapperProvider) {

        return new EncountersRepositoryImpl_Factory(
                sessionProvider,
                apiProvider,
                keyProvider,
                cacheProvider,
                configProvider,
                apolloClientProvider,
                filtersMapperProvider
        );
    }

    /**
     * In this file the repository's constructor is called only here, so get() and any direct
     * caller build it the same way.
     */
    public static EncountersRepositoryImpl newInstance(
            EncountersDbSource session,
            Api6 api,
            AppScopes key,
            DelegatingAppSettings cache,
            GraphQlApi config,
            ApolloClient apolloClient,
            EncountersFiltersFormQlMapper filtersFormQlMapper) {

        return new EncountersRepositoryImpl(session, api, key, cache, config, apolloClient, filtersFormQlMapper);
    }

    @Override
    public EncountersRepositoryImpl get() {
        // A provider that throws stops the build, and the providers after it are not called.
        return newInstance(
                sessionProvider.get(),
                apiProvider.get(),
                keyProvider.get(),
                cacheProvider.get(),
                configProvider.get(),
                apolloClientProvider.get(),
                filtersMapperProvider.get()
        );
    }
}
