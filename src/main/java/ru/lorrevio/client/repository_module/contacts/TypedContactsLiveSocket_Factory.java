/*
 * Builds TypedContactsLiveSocket objects for Dagger from two stored providers, one of
 * CometLiveDataProvider and one of AppScopes. get() passes both to provideInstance, which resolves
 * them and constructs a new socket on each call. create returns a factory, and
 * newTypedContactsLiveSocket builds a socket from objects already in hand.
 */
package ru.lorrevio.client.repository_module.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider;
import unnamed.AppScopes;

public final class TypedContactsLiveSocket_Factory implements Factory<TypedContactsLiveSocket> {
  public final Provider<CometLiveDataProvider> cometLiveDataProviderProvider;

  public final Provider<AppScopes> scopesProvider;

  public TypedContactsLiveSocket_Factory(Provider<CometLiveDataProvider> cometLiveDataProviderProvider,
      Provider<AppScopes> scopesProvider) {
    this.cometLiveDataProviderProvider = cometLiveDataProviderProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public TypedContactsLiveSocket get() {
    return provideInstance(cometLiveDataProviderProvider, scopesProvider);
  }

  public static TypedContactsLiveSocket provideInstance(Provider<CometLiveDataProvider> cometLiveDataProviderProvider,
      Provider<AppScopes> scopesProvider) {
    // The live-data provider is resolved before the scopes. Neither result is cached, so each call
    // gives a new socket.
    return new TypedContactsLiveSocket(cometLiveDataProviderProvider.get(), scopesProvider.get());
  }

  public static TypedContactsLiveSocket_Factory create(Provider<CometLiveDataProvider> cometLiveDataProviderProvider,
      Provider<AppScopes> scopesProvider) {
    return new TypedContactsLiveSocket_Factory(cometLiveDataProviderProvider, scopesProvider);
  }

  public static TypedContactsLiveSocket newTypedContactsLiveSocket(CometLiveDataProvider cometLiveDataProvider, AppScopes scopes) {
    return new TypedContactsLiveSocket(cometLiveDataProvider, scopes);
  }
}
