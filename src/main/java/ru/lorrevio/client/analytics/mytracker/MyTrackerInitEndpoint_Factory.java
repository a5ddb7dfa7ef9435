/*
 * Supplies MyTrackerInitEndpoint objects whose sole dependency is a MyTrackerUserInfoUpdater. The
 * updater is pulled from the stored provider when get() runs and passed straight to the endpoint
 * constructor.
 */
package ru.lorrevio.client.analytics.mytracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTrackerInitEndpoint_Factory implements Factory<MyTrackerInitEndpoint> {
  public final Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider;

  public MyTrackerInitEndpoint_Factory(Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    this.userInfoUpdaterProvider = userInfoUpdaterProvider;
  }

  @Override
  public MyTrackerInitEndpoint get() {
    return provideInstance(userInfoUpdaterProvider);
  }

  public static MyTrackerInitEndpoint_Factory create(
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    return new MyTrackerInitEndpoint_Factory(userInfoUpdaterProvider);
  }

  public static MyTrackerInitEndpoint provideInstance(
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    // A new endpoint is built on each call, and whether the updater is shared depends on the
    // provider, not on this factory.
    return new MyTrackerInitEndpoint(userInfoUpdaterProvider.get());
  }

  /**
   * Constructs the endpoint directly from an updater the caller already holds.
   */
  public static MyTrackerInitEndpoint newMyTrackerInitEndpoint(
      MyTrackerUserInfoUpdater userInfoUpdater) {
    return new MyTrackerInitEndpoint(userInfoUpdater);
  }
}
