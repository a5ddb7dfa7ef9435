/*
 * Supplies dependency-free UpdateLocationViewModel objects to Dagger, building a new one on every
 * get() or static call.
 */
package ru.lorrevio.client.v3.mvp.account.model;

import dagger.internal.Factory;

public final class UpdateLocationViewModel_Factory implements Factory<UpdateLocationViewModel> {
  /**
   * Stateless, so create() hands out this one shared factory rather than a new one.
   */
  public static final UpdateLocationViewModel_Factory INSTANCE = new UpdateLocationViewModel_Factory();

  @Override
  public UpdateLocationViewModel get() {
    return provideInstance();
  }

  public static UpdateLocationViewModel_Factory create() {
    return INSTANCE;
  }

  public static UpdateLocationViewModel newUpdateLocationViewModel() {
    return new UpdateLocationViewModel();
  }

  public static UpdateLocationViewModel provideInstance() {
    return new UpdateLocationViewModel();
  }
}
