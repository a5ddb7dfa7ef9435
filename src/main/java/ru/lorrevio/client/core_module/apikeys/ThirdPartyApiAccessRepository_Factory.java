/*
 * Supplies ThirdPartyApiAccessRepository objects, which need no dependencies, through one shared
 * factory.
 */
package ru.lorrevio.client.core_module.apikeys;

import dagger.internal.Factory;

public final class ThirdPartyApiAccessRepository_Factory implements Factory<ThirdPartyApiAccessRepository> {
  /**
   * The factory holds no state, so create always returns this one object; each get() still builds
   * a new repository.
   */
  public static final ThirdPartyApiAccessRepository_Factory INSTANCE = new ThirdPartyApiAccessRepository_Factory();

  @Override
  public ThirdPartyApiAccessRepository get() {
    return provideInstance();
  }

  public static ThirdPartyApiAccessRepository_Factory create() {
    return INSTANCE;
  }

  public static ThirdPartyApiAccessRepository provideInstance() {
    return new ThirdPartyApiAccessRepository();
  }

  public static ThirdPartyApiAccessRepository newThirdPartyApiAccessRepository() {
    return new ThirdPartyApiAccessRepository();
  }
}
