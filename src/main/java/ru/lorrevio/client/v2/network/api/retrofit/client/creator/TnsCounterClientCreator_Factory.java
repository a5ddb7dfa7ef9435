/*
 * Dagger factory for TnsCounterClientCreator with no dependencies: create() returns one shared
 * factory, while each get() or newInstance() builds a new creator.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import dagger.internal.Factory;

public final class TnsCounterClientCreator_Factory implements Factory<TnsCounterClientCreator> {
  @Override
  public TnsCounterClientCreator get() {
    return newInstance();
  }

  public static TnsCounterClientCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TnsCounterClientCreator newInstance() {
    return new TnsCounterClientCreator();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is made lazily and only
   * once.
   */
  public static final class InstanceHolder {
    static final TnsCounterClientCreator_Factory INSTANCE = new TnsCounterClientCreator_Factory();

    private InstanceHolder() {}
  }
}
