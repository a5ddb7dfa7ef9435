package unnamed;

import com.apollographql.apollo.ApolloClient;

import ru.lorrevio.client.repository_module.encounters.EncountersRepositoryImpl;
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters.EncountersFiltersFormQlMapper;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

/**
 * Builds a new EncountersRepositoryImpl on every get(). This factory caches nothing, so sharing
 * depends only on how it is scoped by whoever holds it.
 */
public final class EncountersRepositoryFactory implements Factory<EncountersRepositoryImpl> {
    public final Provider2<EncountersDbSource> sessionProvider;
    public final Provider2<Api6> apiProvider;
    public final Provider2<AppScopes> keyProvider;
    public final Provider2<AppSettings> cacheProvider;
    public final Provider2<GraphQlApi> configProvider;
    public final Provider2<ApolloClient> apolloClientProvider;
    public final Provider2<EncountersFiltersFormQlMapper> filtersMapperProvider;

    public EncountersRepositoryFactory(
            Provider2<EncountersDbSource> sessionProvider,
            Provider2<Api6> apiProvider,
            Provider2<AppScopes> keyProvider,
            Provider2<AppSettings> cacheProvider,
            Provider2<GraphQlApi> configProvider,
            Provider2<ApolloClient> apolloClientProvider,
            Provider2<EncountersFiltersFormQlMapper> filtersMapperProvider) {

        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.keyProvider = keyProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.filtersMapperProvider = filtersMapperProvider;
    }

    /**
     * Static entry point. The argument order must match the constructor exactly, because every
     * argument after the first two has the same raw Provider2 shape.
     */
    public static EncountersRepositoryFactory create(
            Provider2<EncountersDbSource> sessionProvider,
            Provider2<Api6> apiProvider,
            Provider2<AppScopes> keyProvider,
            Provider2<AppSettings> cacheProvider,
            Provider2<GraphQlApi> configProvider,
            Provider2<ApolloClient> apolloClientProvider,
            Provider2<EncountersFiltersFormQlMapper> filtersMapperProvider) {

        return new EncountersRepositoryFactory(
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
     * Usable without providers. The argument order is passed through unchanged to the
     * EncountersRepositoryImpl constructor.
     */
    public static EncountersRepositoryImpl provideEncountersRepository(
            EncountersDbSource session,
            Api6 api,
            AppScopes key,
            AppSettings cache,
            GraphQlApi config,
            ApolloClient apolloClient,
            EncountersFiltersFormQlMapper filtersFormQlMapper) {

        return new EncountersRepositoryImpl(session, api, key, cache, config, apolloClient, filtersFormQlMapper);
    }

    @Override
    public EncountersRepositoryImpl get() {
        // Calls each provider's get() once per call, in field order. Whether the dependencies are
        // shared or new instances depends on those providers.
        return provideEncountersRepository(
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
