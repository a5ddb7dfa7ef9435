/*
 * Dagger factory that builds MambaNetworkManager from four providers, one per constructor
 * argument. get delegates to provideInstance, which pulls a value from each provider and calls the
 * injected constructor; create wraps the providers in a new factory, and newMambaNetworkManager
 * builds directly from clients already in hand.
 */
package ru.lorrevio.client.v2.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;

public final class MambaNetworkManager_Factory implements Factory<MambaNetworkManager> {
  public final Provider<Api5> api5Provider;

  public final Provider<Api6> api6Provider;

  public final Provider<WambaStatistics> statisticsProvider;

  public final Provider<InstagramClient> instagramClientProvider;

  public MambaNetworkManager_Factory(Provider<Api5> api5Provider,
      Provider<Api6> api6Provider,
      Provider<WambaStatistics> statisticsProvider,
      Provider<InstagramClient> instagramClientProvider) {
    this.api5Provider = api5Provider;
    this.api6Provider = api6Provider;
    this.statisticsProvider = statisticsProvider;
    this.instagramClientProvider = instagramClientProvider;
  }

  @Override
  public MambaNetworkManager get() {
    // This factory caches nothing: each get resolves the providers again and returns a new
    // MambaNetworkManager, so any sharing of one instance must come from the scope that wraps the
    // factory.
    return provideInstance(api5Provider, api6Provider, statisticsProvider, instagramClientProvider);
  }

  public static MambaNetworkManager_Factory create(Provider<Api5> api5Provider,
      Provider<Api6> api6Provider,
      Provider<WambaStatistics> statisticsProvider,
      Provider<InstagramClient> instagramClientProvider) {
    return new MambaNetworkManager_Factory(api5Provider, api6Provider, statisticsProvider, instagramClientProvider);
  }

  public static MambaNetworkManager provideInstance(Provider<Api5> api5Provider,
      Provider<Api6> api6Provider,
      Provider<WambaStatistics> statisticsProvider,
      Provider<InstagramClient> instagramClientProvider) {
    // Providers are resolved in constructor argument order, api5, api6, statistics, then the
    // Instagram client.
    return new MambaNetworkManager(api5Provider.get(), api6Provider.get(), statisticsProvider.get(), instagramClientProvider.get());
  }

  public static MambaNetworkManager newMambaNetworkManager(Api5 api5, Api6 api6, WambaStatistics statistics, InstagramClient instagramClient) {
    // Bypasses the providers entirely, so the caller is responsible for supplying every client.
    return new MambaNetworkManager(api5, api6, statistics, instagramClient);
  }
}
