/*
 * Dagger factory that builds a VisitorDbSourceImpl from a Provider of VisitorDao; get asks the
 * provider for a DAO and constructs a new source on every call, without caching.
 */
package ru.lorrevio.client.db_module.visitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorDbSourceImpl_Factory implements Factory<VisitorDbSourceImpl> {
  public final Provider<VisitorDao> visitorDaoProvider;

  public VisitorDbSourceImpl_Factory(Provider<VisitorDao> visitorDaoProvider) {
    this.visitorDaoProvider = visitorDaoProvider;
  }

  @Override
  public VisitorDbSourceImpl get() {
    return provideInstance(visitorDaoProvider);
  }

  public static VisitorDbSourceImpl_Factory create(Provider<VisitorDao> visitorDaoProvider) {
    return new VisitorDbSourceImpl_Factory(visitorDaoProvider);
  }

  /**
   * Builds directly from a DAO the caller already holds, without going through a provider.
   */
  public static VisitorDbSourceImpl newVisitorDbSourceImpl(VisitorDao visitorDao) {
    return new VisitorDbSourceImpl(visitorDao);
  }

  public static VisitorDbSourceImpl provideInstance(Provider<VisitorDao> visitorDaoProvider) {
    return new VisitorDbSourceImpl(visitorDaoProvider.get());
  }
}
