/*
 * Creates FacebookInitAnalyticsEndpoint objects, which need no dependencies, so one shared factory
 * object is enough.
 */
package ru.lorrevio.client.analytics.facebook;

import dagger.internal.Factory;

public final class FacebookInitAnalyticsEndpoint_Factory implements Factory<FacebookInitAnalyticsEndpoint> {
  /**
   * create() always returns this single instance, and get() on it still constructs a new endpoint
   * on every call.
   */
  public static final FacebookInitAnalyticsEndpoint_Factory INSTANCE = new FacebookInitAnalyticsEndpoint_Factory();

  @Override
  public FacebookInitAnalyticsEndpoint get() {
    return provideInstance();
  }

  public static FacebookInitAnalyticsEndpoint_Factory create() {
    return INSTANCE;
  }

  public static FacebookInitAnalyticsEndpoint provideInstance() {
    return new FacebookInitAnalyticsEndpoint();
  }

  public static FacebookInitAnalyticsEndpoint newFacebookInitAnalyticsEndpoint() {
    return new FacebookInitAnalyticsEndpoint();
  }
}
