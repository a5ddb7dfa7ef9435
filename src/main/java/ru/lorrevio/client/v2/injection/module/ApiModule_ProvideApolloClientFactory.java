/*
 * Dagger factory for the ApolloClient binding of ApiModule. get() runs provideInstance, which
 * resolves an ApolloClientCreator and passes it through proxyProvideApolloClient to the module's
 * method. The public static methods let callers build the client from a module and a creator
 * without a factory object.
 */
package ru.lorrevio.client.v2.injection.module;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.apollo.client.creator.ApolloClientCreator;

public final class ApiModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  public final ApiModule module;

  public final Provider<ApolloClientCreator> creatorProvider;

  public ApiModule_ProvideApolloClientFactory(ApiModule module,
      Provider<ApolloClientCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public ApolloClient get() {
    // Every call builds through the module again; the factory stores no ApolloClient.
    return provideInstance(module, creatorProvider);
  }

  public static ApiModule_ProvideApolloClientFactory create(ApiModule module,
      Provider<ApolloClientCreator> creatorProvider) {
    return new ApiModule_ProvideApolloClientFactory(module, creatorProvider);
  }

  public static ApolloClient provideInstance(ApiModule module,
      Provider<ApolloClientCreator> creatorProvider) {
    return proxyProvideApolloClient(module, creatorProvider.get());
  }

  public static ApolloClient proxyProvideApolloClient(ApiModule instance,
      ApolloClientCreator creator) {
    // Null results are refused with a NullPointerException, since provideApolloClient is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.provideApolloClient(creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
