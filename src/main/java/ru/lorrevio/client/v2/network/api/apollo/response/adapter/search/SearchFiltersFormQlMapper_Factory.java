/*
 * Supplies SearchFiltersFormQlMapper objects, each wired to a SearchFiltersValuesQlMapper. The
 * provider is kept from create() and read on every get(), so each new form mapper receives
 * whatever instance that provider yields.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchFiltersFormQlMapper_Factory
    implements Factory<SearchFiltersFormQlMapper> {
  private final Provider<SearchFiltersValuesQlMapper> valuesMapperProvider;

  private SearchFiltersFormQlMapper_Factory(
      Provider<SearchFiltersValuesQlMapper> valuesMapperProvider) {
    this.valuesMapperProvider = valuesMapperProvider;
  }

  @Override
  public SearchFiltersFormQlMapper get() {
    return newInstance(valuesMapperProvider.get());
  }

  /**
   * This factory is not a shared singleton: each create() call returns a new factory holding the
   * given provider.
   */
  public static SearchFiltersFormQlMapper_Factory create(
      Provider<SearchFiltersValuesQlMapper> valuesMapperProvider) {
    return new SearchFiltersFormQlMapper_Factory(valuesMapperProvider);
  }

  public static SearchFiltersFormQlMapper newInstance(
      SearchFiltersValuesQlMapper valuesMapper) {
    return new SearchFiltersFormQlMapper(valuesMapper);
  }
}
