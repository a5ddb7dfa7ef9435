/*
 * Dagger factory for AppsFlyerPurchaseEndpoint, which takes no dependencies. create returns the
 * shared INSTANCE, while get() and the static builders each construct a new endpoint.
 */
package ru.lorrevio.client.v2.analytics.appsflyer;

import dagger.internal.Factory;

public final class AppsFlyerPurchaseEndpoint_Factory implements Factory<AppsFlyerPurchaseEndpoint> {
  public static final AppsFlyerPurchaseEndpoint_Factory INSTANCE = new AppsFlyerPurchaseEndpoint_Factory();

  @Override
  public AppsFlyerPurchaseEndpoint get() {
    // There is no state to read, so every call is independent of earlier ones.
    return provideInstance();
  }

  public static AppsFlyerPurchaseEndpoint_Factory create() {
    return INSTANCE;
  }

  public static AppsFlyerPurchaseEndpoint provideInstance() {
    return new AppsFlyerPurchaseEndpoint();
  }

  /** Proxies {@link AppsFlyerPurchaseEndpoint#AppsFlyerPurchaseEndpoint()}. */
  public static AppsFlyerPurchaseEndpoint newAppsFlyerPurchaseEndpoint() {
    return new AppsFlyerPurchaseEndpoint();
  }
}
