/*
 * Supplies WavesQlMapper objects. create() returns one lazily built shared factory, and each get()
 * or newInstance() call constructs a separate mapper.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search;

import dagger.internal.Factory;

public final class WavesQlMapper_Factory implements Factory<WavesQlMapper> {
  @Override
  public WavesQlMapper get() {
    return newInstance();
  }

  public static WavesQlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WavesQlMapper newInstance() {
    return new WavesQlMapper();
  }

  public static final class InstanceHolder {
    static final WavesQlMapper_Factory INSTANCE = new WavesQlMapper_Factory();

    private InstanceHolder() {}
  }
}
