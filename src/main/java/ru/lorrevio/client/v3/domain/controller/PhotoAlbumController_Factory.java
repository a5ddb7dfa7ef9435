package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Dagger factory for PhotoAlbumController. get() and provideInstance always construct a new object
 * and never reuse an earlier one.
 */
public final class PhotoAlbumController_Factory implements Factory<PhotoAlbumController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;
  public final Provider<IAccountGateway> accountGatewayProvider;

  public PhotoAlbumController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public PhotoAlbumController get() {
    return provideInstance(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static PhotoAlbumController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new PhotoAlbumController_Factory(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static PhotoAlbumController newPhotoAlbumController(
      MambaNetworkCallsManager networkCallsManager, IAccountGateway accountGateway) {
    return new PhotoAlbumController(networkCallsManager, accountGateway);
  }

  /**
   * The manager is fetched from the provider on each call. If the provider returns a different
   * instance each time, successive controllers do not share one.
   */
  public static PhotoAlbumController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new PhotoAlbumController(networkCallsManagerProvider.get(), accountGatewayProvider.get());
  }
}
