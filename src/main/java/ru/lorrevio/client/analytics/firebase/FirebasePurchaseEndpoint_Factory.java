/*
 * Builds FirebasePurchaseEndpoint objects with no dependencies. Since the factory has no fields,
 * one static INSTANCE is shared.
 */
package ru.lorrevio.client.analytics.firebase;

import dagger.internal.Factory;

public final class FirebasePurchaseEndpoint_Factory implements Factory<FirebasePurchaseEndpoint> {
  public static final FirebasePurchaseEndpoint_Factory INSTANCE = new FirebasePurchaseEndpoint_Factory();

  @Override
  public FirebasePurchaseEndpoint get() {
    return provideInstance();
  }

  /**
   * Never allocates a factory, so repeated calls return the same INSTANCE.
   */
  public static FirebasePurchaseEndpoint_Factory create() {
    return INSTANCE;
  }

  public static FirebasePurchaseEndpoint provideInstance() {
    return new FirebasePurchaseEndpoint();
  }

  public static FirebasePurchaseEndpoint newFirebasePurchaseEndpoint() {
    return new FirebasePurchaseEndpoint();
  }
}
