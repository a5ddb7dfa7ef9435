/*
 * Builds PhotoAlbumController instances for Dagger from two providers, the network calls manager
 * and the account gateway. The providers are held as given and read only when get() calls
 * provideInstance. That method resolves both and passes them in constructor order, manager first.
 * Each call builds a separate controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class PhotoAlbumController_Factory implements Factory<PhotoAlbumController> {
  public final Provider<MambaNetworkCallsManager> networkManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public PhotoAlbumController_Factory(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public PhotoAlbumController get() {
    return provideInstance(networkManagerProvider, accountGatewayProvider);
  }

  public static PhotoAlbumController provideInstance(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Both providers are queried left to right on every call, so if the manager provider throws,
    // the gateway provider is never asked.
    return new PhotoAlbumController(networkManagerProvider.get(), accountGatewayProvider.get());
  }

  public static PhotoAlbumController_Factory create(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new PhotoAlbumController_Factory(networkManagerProvider, accountGatewayProvider);
  }

  public static PhotoAlbumController newPhotoAlbumController(MambaNetworkCallsManager networkManager, IAccountGateway accountGateway) {
    return new PhotoAlbumController(networkManager, accountGateway);
  }
}
