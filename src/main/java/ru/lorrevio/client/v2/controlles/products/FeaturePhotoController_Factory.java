/*
 * Dagger Factory for FeaturePhotoController. On each call, get and provideInstance read one
 * MambaNetworkCallsManager from the provider and construct a new controller. create wraps a
 * provider in a new factory, and newFeaturePhotoController builds a controller from a manager
 * already in hand. Nothing is cached here, so every get() returns a fresh instance.
 */
package ru.lorrevio.client.v2.controlles.products;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class FeaturePhotoController_Factory implements Factory<FeaturePhotoController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public FeaturePhotoController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public FeaturePhotoController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static FeaturePhotoController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new FeaturePhotoController_Factory(networkCallsManagerProvider);
  }

  public static FeaturePhotoController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new FeaturePhotoController(networkCallsManagerProvider.get());
  }

  public static FeaturePhotoController newFeaturePhotoController(
      MambaNetworkCallsManager networkCallsManager) {
    return new FeaturePhotoController(networkCallsManager);
  }
}
