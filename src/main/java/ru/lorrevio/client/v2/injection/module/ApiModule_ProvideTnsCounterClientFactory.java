/*
 * Dagger factory for ApiModule's TnsCounterClient binding: get() asks its provider for a
 * TnsCounterClientCreator, hands it to provideTnsCounterClient through
 * proxyProvideTnsCounterClient and returns the non-null result.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.TnsCounterClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.TnsCounterClientCreator;

public final class ApiModule_ProvideTnsCounterClientFactory implements Factory<TnsCounterClient> {
  public final ApiModule module;

  public final Provider<TnsCounterClientCreator> creatorProvider;

  public ApiModule_ProvideTnsCounterClientFactory(ApiModule module,
      Provider<TnsCounterClientCreator> creatorProvider) {
    this.module = module;
    // The provider is kept, not the creator, so no creator is built until get() is first called.
    this.creatorProvider = creatorProvider;
  }

  @Override
  public TnsCounterClient get() {
    // No instance is cached here; each call yields whatever provideTnsCounterClient returns for a
    // freshly fetched creator.
    return provideInstance(module, creatorProvider);
  }

  public static ApiModule_ProvideTnsCounterClientFactory create(ApiModule module,
      Provider<TnsCounterClientCreator> creatorProvider) {
    return new ApiModule_ProvideTnsCounterClientFactory(module, creatorProvider);
  }

  public static TnsCounterClient provideInstance(ApiModule module,
      Provider<TnsCounterClientCreator> creatorProvider) {
    return proxyProvideTnsCounterClient(module, creatorProvider.get());
  }

  public static TnsCounterClient proxyProvideTnsCounterClient(ApiModule instance,
      TnsCounterClientCreator creator) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTnsCounterClient(creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
