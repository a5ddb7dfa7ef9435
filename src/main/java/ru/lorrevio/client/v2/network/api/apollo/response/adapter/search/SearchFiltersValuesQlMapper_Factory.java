/*
 * Supplies SearchFiltersValuesQlMapper objects, which SearchFiltersFormQlMapper needs. create()
 * returns one shared factory, and get() builds a new mapper per call.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search;

import dagger.internal.Factory;

public final class SearchFiltersValuesQlMapper_Factory
    implements Factory<SearchFiltersValuesQlMapper> {
  @Override
  public SearchFiltersValuesQlMapper get() {
    return newInstance();
  }

  public static SearchFiltersValuesQlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFiltersValuesQlMapper newInstance() {
    return new SearchFiltersValuesQlMapper();
  }

  /**
   * Holder idiom: INSTANCE is built lazily on first use.
   */
  public static final class InstanceHolder {
    static final SearchFiltersValuesQlMapper_Factory INSTANCE =
        new SearchFiltersValuesQlMapper_Factory();

    private InstanceHolder() {}
  }
}
