/*
 * Supplies GraphQlApi to Dagger by calling ApiModule.provideGraphQlApi with an ApolloClient taken
 * from its provider. The factory keeps no instance, so each get() asks the provider for a client
 * and the module for an API again; any reuse comes from the provider or from scoping applied
 * outside this class.
 */
package ru.lorrevio.client.v2.injection.module;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.GraphQlApi;

public final class ApiModule_ProvideGraphQlApiFactory implements Factory<GraphQlApi> {
  public final ApiModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public ApiModule_ProvideGraphQlApiFactory(ApiModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GraphQlApi get() {
    return provideInstance(module, apolloClientProvider);
  }

  public static ApiModule_ProvideGraphQlApiFactory create(ApiModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return new ApiModule_ProvideGraphQlApiFactory(module, apolloClientProvider);
  }

  public static GraphQlApi provideInstance(ApiModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return proxyProvideGraphQlApi(module, apolloClientProvider.get());
  }

  public static GraphQlApi proxyProvideGraphQlApi(ApiModule instance, ApolloClient apolloClient) {
    // A null from the module method is turned into a NullPointerException here with this message,
    // so null is never injected.
    return Preconditions.checkNotNull(instance.provideGraphQlApi(apolloClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
