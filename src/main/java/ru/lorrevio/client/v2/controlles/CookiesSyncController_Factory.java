/*
 * Dagger factory that makes a CookiesSyncController with its no-argument constructor; create()
 * returns the one shared INSTANCE, but each get(), provideInstance() or newCookiesSyncController()
 * call builds a new controller.
 */
package ru.lorrevio.client.v2.controlles;

import dagger.internal.Factory;

public final class CookiesSyncController_Factory implements Factory<CookiesSyncController> {
  public static final CookiesSyncController_Factory INSTANCE = new CookiesSyncController_Factory();

  @Override
  public CookiesSyncController get() {
    return provideInstance();
  }

  public static CookiesSyncController_Factory create() {
    return INSTANCE;
  }

  public static CookiesSyncController provideInstance() {
    return new CookiesSyncController();
  }

  public static CookiesSyncController newCookiesSyncController() {
    return new CookiesSyncController();
  }
}
