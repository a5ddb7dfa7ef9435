/*
 * Dagger factory for ApiModule's Api6 binding: create() pairs the module with a creator provider,
 * and get() resolves an Api6ClientCreator, hands it to provideApi6 and returns the result after a
 * null check.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api6ClientCreator;

public final class ApiModule_ProvideApi6Factory implements Factory<Api6> {
  public final ApiModule module;

  public final Provider<Api6ClientCreator> creatorProvider;

  public ApiModule_ProvideApi6Factory(ApiModule module, Provider<Api6ClientCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Api6 get() {
    // Nothing is cached here, so each get() calls provideApi6 again.
    return provideInstance(module, creatorProvider);
  }

  public static ApiModule_ProvideApi6Factory create(ApiModule module, Provider<Api6ClientCreator> creatorProvider) {
    return new ApiModule_ProvideApi6Factory(module, creatorProvider);
  }

  public static Api6 provideInstance(ApiModule module, Provider<Api6ClientCreator> creatorProvider) {
    return proxyProvideApi6(module, creatorProvider.get());
  }

  public static Api6 proxyProvideApi6(ApiModule instance, Api6ClientCreator creator) {
    // A null from provideApi6 becomes a NullPointerException with this message rather than a null
    // Api6 reaching a dependent.
    return Preconditions.checkNotNull(instance.provideApi6(creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
