/*
 * Supplies new FlurryEncountersEndpoint objects to Dagger through Factory.get, while create
 * returns one shared factory instance.
 */
package ru.lorrevio.client.v2.analytics.flurry;

import dagger.internal.Factory;

public final class FlurryEncountersEndpoint_Factory implements Factory<FlurryEncountersEndpoint> {
  @Override
  public FlurryEncountersEndpoint get() {
    return provideInstance();
  }

  public static FlurryEncountersEndpoint provideInstance() {
    return new FlurryEncountersEndpoint();
  }

  public static FlurryEncountersEndpoint_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlurryEncountersEndpoint newFlurryEncountersEndpoint() {
    return new FlurryEncountersEndpoint();
  }

  /**
   * The holder class is initialised only on the first create call, and the JVM does that once, so
   * the factory is shared.
   */
  private static final class InstanceHolder {
    static final FlurryEncountersEndpoint_Factory INSTANCE = new FlurryEncountersEndpoint_Factory();
  }
}
