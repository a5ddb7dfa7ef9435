/*
 * Supplies EncountersFiltersFormQlMapper objects from a factory with no dependencies. create()
 * returns one shared factory, yet each get() builds a new mapper.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters;

import dagger.internal.Factory;

public final class EncountersFiltersFormQlMapper_Factory
    implements Factory<EncountersFiltersFormQlMapper> {
  @Override
  public EncountersFiltersFormQlMapper get() {
    return newInstance();
  }

  public static EncountersFiltersFormQlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncountersFiltersFormQlMapper newInstance() {
    return new EncountersFiltersFormQlMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    static final EncountersFiltersFormQlMapper_Factory INSTANCE =
        new EncountersFiltersFormQlMapper_Factory();

    private InstanceHolder() {}
  }
}
