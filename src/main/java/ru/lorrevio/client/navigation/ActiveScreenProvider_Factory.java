/*
 * A Dagger factory that returns a new ActiveScreenProvider from each get() call, while create()
 * hands out one shared factory instance.
 */
package ru.lorrevio.client.navigation;

import dagger.internal.Factory;

public final class ActiveScreenProvider_Factory implements Factory<ActiveScreenProvider> {
  @Override
  public ActiveScreenProvider get() {
    return newInstance();
  }

  public static ActiveScreenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveScreenProvider newInstance() {
    return new ActiveScreenProvider();
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ActiveScreenProvider_Factory INSTANCE = new ActiveScreenProvider_Factory();
  }
}
