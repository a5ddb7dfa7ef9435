/*
 * Builds ClearSocialSessionsControllerImpl objects for a Dagger graph with no dependencies: one
 * shared factory object serves every request, yet get() and both static methods construct a fresh
 * controller on each call.
 */
package ru.lorrevio.client.auth;

import dagger.internal.Factory;

public final class ClearSocialSessionsControllerImpl_Factory implements Factory<ClearSocialSessionsControllerImpl> {
  public static final ClearSocialSessionsControllerImpl_Factory INSTANCE = new ClearSocialSessionsControllerImpl_Factory();

  @Override
  public ClearSocialSessionsControllerImpl get() {
    return provideInstance();
  }

  public static ClearSocialSessionsControllerImpl_Factory create() {
    return INSTANCE;
  }

  public static ClearSocialSessionsControllerImpl provideInstance() {
    return new ClearSocialSessionsControllerImpl();
  }

  public static ClearSocialSessionsControllerImpl newClearSocialSessionsControllerImpl() {
    return new ClearSocialSessionsControllerImpl();
  }
}
