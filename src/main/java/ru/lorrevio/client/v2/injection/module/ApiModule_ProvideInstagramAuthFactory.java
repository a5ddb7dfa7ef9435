/*
 * Dagger factory for the InstagramAuthClient binding. The constructor stores the module and an
 * InstagramAuthCreator provider, get() delegates to provideInstance, which fetches the creator,
 * and proxyProvideInstagramAuth calls the module method and null-checks its result.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramAuthCreator;

public final class ApiModule_ProvideInstagramAuthFactory implements Factory<InstagramAuthClient> {
  public final ApiModule module;

  public final Provider<InstagramAuthCreator> creatorProvider;

  public ApiModule_ProvideInstagramAuthFactory(ApiModule module,
      Provider<InstagramAuthCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public InstagramAuthClient get() {
    // No client is kept between calls; each get() runs the whole path through the module again.
    return provideInstance(module, creatorProvider);
  }

  public static ApiModule_ProvideInstagramAuthFactory create(ApiModule module,
      Provider<InstagramAuthCreator> creatorProvider) {
    return new ApiModule_ProvideInstagramAuthFactory(module, creatorProvider);
  }

  public static InstagramAuthClient provideInstance(ApiModule module,
      Provider<InstagramAuthCreator> creatorProvider) {
    // The creator is requested only at this point, so constructing the factory does not build one.
    return proxyProvideInstagramAuth(module, creatorProvider.get());
  }

  public static InstagramAuthClient proxyProvideInstagramAuth(ApiModule instance,
      InstagramAuthCreator creator) {
    // A null InstagramAuthClient makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideInstagramAuth(creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
