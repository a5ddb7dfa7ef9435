/*
 * Builds AdvertiseIdControllerImpl through a stateless dagger factory: create() returns the one
 * shared INSTANCE, while get(), provideInstance() and newAdvertiseIdControllerImpl() each
 * construct a fresh controller with no dependencies.
 */
package ru.lorrevio.client.analytics;

import dagger.internal.Factory;

public final class AdvertiseIdControllerImpl_Factory implements Factory<AdvertiseIdControllerImpl> {
  public static final AdvertiseIdControllerImpl_Factory INSTANCE = new AdvertiseIdControllerImpl_Factory();

  public static AdvertiseIdControllerImpl_Factory create() {
    return INSTANCE;
  }

  public static AdvertiseIdControllerImpl newAdvertiseIdControllerImpl() {
    return new AdvertiseIdControllerImpl();
  }

  public static AdvertiseIdControllerImpl provideInstance() {
    return new AdvertiseIdControllerImpl();
  }

  @Override
  public AdvertiseIdControllerImpl get() {
    return provideInstance();
  }
}
