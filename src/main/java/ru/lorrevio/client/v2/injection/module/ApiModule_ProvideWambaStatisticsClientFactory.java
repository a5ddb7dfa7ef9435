/*
 * Dagger factory for ApiModule's WambaStatistics binding. get() runs provideInstance, which takes
 * a WambaStatisticsClientCreator from its provider, and then proxyProvideWambaStatisticsClient,
 * which calls provideWambaStatisticsClient and null-checks the client it returns.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.WambaStatisticsClientCreator;

public final class ApiModule_ProvideWambaStatisticsClientFactory implements Factory<WambaStatistics> {
  public final ApiModule module;

  public final Provider<WambaStatisticsClientCreator> creatorProvider;

  public ApiModule_ProvideWambaStatisticsClientFactory(ApiModule module,
      Provider<WambaStatisticsClientCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public WambaStatistics get() {
    // Nothing is memoized, so two get() calls mean two creator lookups and two module calls.
    return provideInstance(module, creatorProvider);
  }

  public static ApiModule_ProvideWambaStatisticsClientFactory create(ApiModule module,
      Provider<WambaStatisticsClientCreator> creatorProvider) {
    // create() only wires the module and provider together; no client is built until get().
    return new ApiModule_ProvideWambaStatisticsClientFactory(module, creatorProvider);
  }

  public static WambaStatistics provideInstance(ApiModule module,
      Provider<WambaStatisticsClientCreator> creatorProvider) {
    return proxyProvideWambaStatisticsClient(module, creatorProvider.get());
  }

  public static WambaStatistics proxyProvideWambaStatisticsClient(ApiModule instance,
      WambaStatisticsClientCreator creator) {
    // A null WambaStatistics fails fast here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWambaStatisticsClient(creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
