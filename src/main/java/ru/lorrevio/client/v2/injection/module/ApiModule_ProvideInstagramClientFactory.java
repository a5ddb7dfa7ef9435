/*
 * Dagger factory for ApiModule's InstagramClient binding. get() goes through provideInstance,
 * which resolves an InstagramClientCreator, and then proxyProvideInstagramClient, which calls
 * provideInstagramClient and rejects null.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator;

public final class ApiModule_ProvideInstagramClientFactory implements Factory<InstagramClient> {
  public final ApiModule module;

  /**
   * Held as a Provider rather than a creator instance, so the creator is resolved on each get()
   * instead of at construction.
   */
  public final Provider<InstagramClientCreator> creatorProvider;

  public ApiModule_ProvideInstagramClientFactory(ApiModule module,
      Provider<InstagramClientCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public InstagramClient get() {
    // The factory caches nothing; two get() calls make two module calls.
    return provideInstance(module, creatorProvider);
  }

  public static ApiModule_ProvideInstagramClientFactory create(ApiModule module,
      Provider<InstagramClientCreator> creatorProvider) {
    return new ApiModule_ProvideInstagramClientFactory(module, creatorProvider);
  }

  public static InstagramClient provideInstance(ApiModule module,
      Provider<InstagramClientCreator> creatorProvider) {
    return proxyProvideInstagramClient(module, creatorProvider.get());
  }

  public static InstagramClient proxyProvideInstagramClient(ApiModule instance,
      InstagramClientCreator creator) {
    // Because provideInstagramClient is not @Nullable, a null result throws NullPointerException
    // here with this message.
    return Preconditions.checkNotNull(instance.provideInstagramClient(creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
