/*
 * Produces MytrackerPurchaseEndpoint objects, each built around a MyTrackerUserInfoUpdater taken
 * from the provider given at construction. get() forwards that provider to provideInstance, which
 * resolves it and calls the endpoint constructor.
 */
package ru.lorrevio.client.analytics.mytracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MytrackerPurchaseEndpoint_Factory implements Factory<MytrackerPurchaseEndpoint> {
  public final Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider;

  public MytrackerPurchaseEndpoint_Factory(
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    this.userInfoUpdaterProvider = userInfoUpdaterProvider;
  }

  @Override
  public MytrackerPurchaseEndpoint get() {
    return provideInstance(userInfoUpdaterProvider);
  }

  public static MytrackerPurchaseEndpoint_Factory create(
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    return new MytrackerPurchaseEndpoint_Factory(userInfoUpdaterProvider);
  }

  public static MytrackerPurchaseEndpoint provideInstance(
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    // Resolution happens on every call, so two get() calls give two endpoints. The updater they
    // receive may be one object or two, depending on the provider.
    return new MytrackerPurchaseEndpoint(userInfoUpdaterProvider.get());
  }

  public static MytrackerPurchaseEndpoint newMytrackerPurchaseEndpoint(
      MyTrackerUserInfoUpdater userInfoUpdater) {
    return new MytrackerPurchaseEndpoint(userInfoUpdater);
  }
}
