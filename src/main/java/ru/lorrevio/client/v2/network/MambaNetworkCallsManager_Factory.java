/*
 * Constructs MambaNetworkCallsManager for Dagger from five providers of API clients. The factory
 * stores the providers unresolved; get resolves each one and builds a new manager every time it is
 * called, while the static helpers let code build the factory or the manager directly.
 */
package ru.lorrevio.client.v2.network;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.TnsCounterClient;

public final class MambaNetworkCallsManager_Factory implements Factory<MambaNetworkCallsManager> {
  /**
   * Providers are kept instead of values, so each client is fetched only when get runs, and any
   * caching is left to the provider.
   */
  public final Provider<Api6> api6Provider;

  public final Provider<Api5> api5Provider;

  public final Provider<TnsCounterClient> tnsCounterClientProvider;

  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<InstagramAuthClient> instagramAuthClientProvider;

  public MambaNetworkCallsManager_Factory(Provider<Api6> api6Provider,
      Provider<Api5> api5Provider, Provider<TnsCounterClient> tnsCounterClientProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<InstagramAuthClient> instagramAuthClientProvider) {
    this.api6Provider = api6Provider;
    this.api5Provider = api5Provider;
    this.tnsCounterClientProvider = tnsCounterClientProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.instagramAuthClientProvider = instagramAuthClientProvider;
  }

  @Override
  public MambaNetworkCallsManager get() {
    // Delegates to provideInstance with this factory's providers, so both paths build the manager
    // the same way.
    return provideInstance(api6Provider, api5Provider, tnsCounterClientProvider, apolloClientProvider, instagramAuthClientProvider);
  }

  public static MambaNetworkCallsManager_Factory create(Provider<Api6> api6Provider,
      Provider<Api5> api5Provider, Provider<TnsCounterClient> tnsCounterClientProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<InstagramAuthClient> instagramAuthClientProvider) {
    return new MambaNetworkCallsManager_Factory(api6Provider, api5Provider, tnsCounterClientProvider, apolloClientProvider, instagramAuthClientProvider);
  }

  public static MambaNetworkCallsManager newMambaNetworkCallsManager(Api6 api6, Api5 api5,
      TnsCounterClient tnsCounterClient, ApolloClient apolloClient,
      InstagramAuthClient instagramAuthClient) {
    // Takes clients that are already resolved, for callers that hold instances instead of
    // providers.
    return new MambaNetworkCallsManager(api6, api5, tnsCounterClient, apolloClient, instagramAuthClient);
  }

  public static MambaNetworkCallsManager provideInstance(Provider<Api6> api6Provider,
      Provider<Api5> api5Provider, Provider<TnsCounterClient> tnsCounterClientProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<InstagramAuthClient> instagramAuthClientProvider) {
    // Arguments are evaluated left to right, so the providers are queried in constructor parameter
    // order; a provider that throws stops construction before the manager exists.
    return new MambaNetworkCallsManager(api6Provider.get(), api5Provider.get(), tnsCounterClientProvider.get(), apolloClientProvider.get(), instagramAuthClientProvider.get());
  }
}
