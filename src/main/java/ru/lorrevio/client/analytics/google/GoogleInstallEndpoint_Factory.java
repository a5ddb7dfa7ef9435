/*
 * Creates GoogleInstallEndpoint objects through a stateless factory. INSTANCE is the only factory
 * that create() returns, while provideInstance and newGoogleInstallEndpoint each construct a fresh
 * endpoint with no arguments.
 */
package ru.lorrevio.client.analytics.google;

import dagger.internal.Factory;

public final class GoogleInstallEndpoint_Factory implements Factory<GoogleInstallEndpoint> {
  public static final GoogleInstallEndpoint_Factory INSTANCE = new GoogleInstallEndpoint_Factory();

  @Override
  public GoogleInstallEndpoint get() {
    return provideInstance();
  }

  public static GoogleInstallEndpoint_Factory create() {
    return INSTANCE;
  }

  public static GoogleInstallEndpoint provideInstance() {
    return new GoogleInstallEndpoint();
  }

  public static GoogleInstallEndpoint newGoogleInstallEndpoint() {
    return new GoogleInstallEndpoint();
  }
}
