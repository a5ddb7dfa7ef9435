/*
 * Dagger factory for AppsFlyerEncountersEndpoint, which has no dependencies, so one shared factory
 * instance serves every caller.
 */
package ru.lorrevio.client.v2.analytics.appsflyer;

import dagger.internal.Factory;

public final class AppsFlyerEncountersEndpoint_Factory implements Factory<AppsFlyerEncountersEndpoint> {
  /**
   * The factory holds no state, so one eagerly created instance is enough.
   */
  public static final AppsFlyerEncountersEndpoint_Factory INSTANCE = new AppsFlyerEncountersEndpoint_Factory();

  @Override
  public AppsFlyerEncountersEndpoint get() {
    return provideInstance();
  }

  public static AppsFlyerEncountersEndpoint_Factory create() {
    // The factory is shared, but get() still builds a new endpoint on each call.
    return INSTANCE;
  }

  public static AppsFlyerEncountersEndpoint provideInstance() {
    return new AppsFlyerEncountersEndpoint();
  }

  /** Proxies {@link AppsFlyerEncountersEndpoint#AppsFlyerEncountersEndpoint()}. */
  public static AppsFlyerEncountersEndpoint newAppsFlyerEncountersEndpoint() {
    return new AppsFlyerEncountersEndpoint();
  }
}
