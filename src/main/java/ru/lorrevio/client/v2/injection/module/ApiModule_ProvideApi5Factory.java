/*
 * Dagger factory for ApiModule's Api5 binding: get() takes an Api5ClientCreator from its provider,
 * passes it to provideApi5 and returns the checked result.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api5ClientCreator;

public final class ApiModule_ProvideApi5Factory implements Factory<Api5> {
  public final ApiModule module;

  public final Provider<Api5ClientCreator> creatorProvider;

  public ApiModule_ProvideApi5Factory(ApiModule module, Provider<Api5ClientCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Api5 get() {
    // The factory keeps no instance; every get() repeats the creator lookup and the module call.
    return provideInstance(module, creatorProvider);
  }

  public static ApiModule_ProvideApi5Factory create(ApiModule module, Provider<Api5ClientCreator> creatorProvider) {
    return new ApiModule_ProvideApi5Factory(module, creatorProvider);
  }

  public static Api5 provideInstance(ApiModule module, Provider<Api5ClientCreator> creatorProvider) {
    // The creator is fetched on each call, so its own binding decides whether it is shared.
    return proxyProvideApi5(module, creatorProvider.get());
  }

  public static Api5 proxyProvideApi5(ApiModule instance, Api5ClientCreator creator) {
    // checkNotNull throws a NullPointerException carrying this message when provideApi5 returns
    // null.
    return Preconditions.checkNotNull(instance.provideApi5(creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
