/*
 * Supplies SearchBasicQlMapper objects from a factory with no dependencies. create() always
 * returns the same shared factory, while get() builds a new mapper on each call.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search;

import dagger.internal.Factory;

public final class SearchBasicQlMapper_Factory implements Factory<SearchBasicQlMapper> {
  @Override
  public SearchBasicQlMapper get() {
    return newInstance();
  }

  public static SearchBasicQlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchBasicQlMapper newInstance() {
    return new SearchBasicQlMapper();
  }

  /**
   * Loaded lazily on the first create() call.
   */
  public static final class InstanceHolder {
    static final SearchBasicQlMapper_Factory INSTANCE = new SearchBasicQlMapper_Factory();

    private InstanceHolder() {}
  }
}
