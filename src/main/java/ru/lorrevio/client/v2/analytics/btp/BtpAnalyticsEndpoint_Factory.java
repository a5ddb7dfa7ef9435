/*
 * Builds BtpAnalyticsEndpoint objects for Dagger by taking a BtpStatController from the stored
 * provider on each get call and passing it to the constructor. create wraps a provider in a new
 * factory, and newBtpAnalyticsEndpoint builds an endpoint straight from a controller the caller
 * already holds.
 */
package ru.lorrevio.client.v2.analytics.btp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.BtpStatController;

public final class BtpAnalyticsEndpoint_Factory implements Factory<BtpAnalyticsEndpoint> {
  private final Provider<BtpStatController> statControllerProvider;

  public BtpAnalyticsEndpoint_Factory(Provider<BtpStatController> statControllerProvider) {
    this.statControllerProvider = statControllerProvider;
  }

  @Override
  public BtpAnalyticsEndpoint get() {
    return provideInstance(statControllerProvider);
  }

  public static BtpAnalyticsEndpoint provideInstance(
      Provider<BtpStatController> statControllerProvider) {
    // The provider is asked afresh on every call, so whether two endpoints share one controller
    // depends on the provider, not on this factory.
    return new BtpAnalyticsEndpoint(statControllerProvider.get());
  }

  public static BtpAnalyticsEndpoint_Factory create(
      Provider<BtpStatController> statControllerProvider) {
    return new BtpAnalyticsEndpoint_Factory(statControllerProvider);
  }

  public static BtpAnalyticsEndpoint newBtpAnalyticsEndpoint(BtpStatController statController) {
    return new BtpAnalyticsEndpoint(statController);
  }
}
