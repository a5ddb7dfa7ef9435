/*
 * Supplies new FlurryInitEndpoint objects to Dagger through Factory.get, while create returns one
 * shared factory instance.
 */
package ru.lorrevio.client.v2.analytics.flurry;

import dagger.internal.Factory;

public final class FlurryInitEndpoint_Factory implements Factory<FlurryInitEndpoint> {
  @Override
  public FlurryInitEndpoint get() {
    return provideInstance();
  }

  public static FlurryInitEndpoint provideInstance() {
    return new FlurryInitEndpoint();
  }

  public static FlurryInitEndpoint_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlurryInitEndpoint newFlurryInitEndpoint() {
    return new FlurryInitEndpoint();
  }

  /**
   * The holder class is initialised on the first create call, and the JVM does that once, so the
   * factory is shared.
   */
  private static final class InstanceHolder {
    static final FlurryInitEndpoint_Factory INSTANCE = new FlurryInitEndpoint_Factory();
  }
}
