/*
 * Dagger factory for SearchRepositoryImpl, which takes no dependencies, so one shared factory with
 * no state serves every request.
 */
package ru.lorrevio.client.repository_module.search;

import dagger.internal.Factory;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  /**
   * The factory holds no fields, so a single instance is enough; create always returns this one.
   */
  public static final SearchRepositoryImpl_Factory INSTANCE = new SearchRepositoryImpl_Factory();

  @Override
  public SearchRepositoryImpl get() {
    return provideInstance();
  }

  public static SearchRepositoryImpl_Factory create() {
    return INSTANCE;
  }

  public static SearchRepositoryImpl provideInstance() {
    // Each call still constructs a new repository, even though the factory itself is shared.
    return new SearchRepositoryImpl();
  }

  public static SearchRepositoryImpl newSearchRepositoryImpl() {
    return new SearchRepositoryImpl();
  }
}
