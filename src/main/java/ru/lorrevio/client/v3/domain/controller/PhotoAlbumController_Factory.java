package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Dagger factory for PhotoAlbumController. get() and provideInstance always construct a new object
 * and never reuse an earlier one.
 */
public final class PhotoAlbumController_Factory implements Factory<PhotoAlbumController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public PhotoAlbumController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public PhotoAlbumController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static PhotoAlbumController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PhotoAlbumController_Factory(networkCallsManagerProvider);
  }

  public static PhotoAlbumController newPhotoAlbumController(
      MambaNetworkCallsManager networkCallsManager) {
    return new PhotoAlbumController(networkCallsManager);
  }

  /**
   * The manager is fetched from the provider on each call. If the provider returns a different
   * instance each time, successive controllers do not share one.
   */
  public static PhotoAlbumController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PhotoAlbumController(networkCallsManagerProvider.get());
  }
}
