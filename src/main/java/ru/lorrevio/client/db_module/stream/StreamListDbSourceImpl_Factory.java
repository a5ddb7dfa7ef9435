/*
 * Dagger factory that builds StreamListDbSourceImpl from a StreamListDao. get takes a dao from the
 * provider on every call and passes it to newInstance, so whether instances share a dao depends on
 * the provider's scope.
 */
package ru.lorrevio.client.db_module.stream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StreamListDbSourceImpl_Factory implements Factory<StreamListDbSourceImpl> {
  private final Provider<StreamListDao> streamListDaoProvider;

  public StreamListDbSourceImpl_Factory(Provider<StreamListDao> streamListDaoProvider) {
    this.streamListDaoProvider = streamListDaoProvider;
  }

  @Override
  public StreamListDbSourceImpl get() {
    return newInstance(streamListDaoProvider.get());
  }

  public static StreamListDbSourceImpl_Factory create(
      Provider<StreamListDao> streamListDaoProvider) {
    return new StreamListDbSourceImpl_Factory(streamListDaoProvider);
  }

  public static StreamListDbSourceImpl newInstance(StreamListDao streamListDao) {
    return new StreamListDbSourceImpl(streamListDao);
  }
}
