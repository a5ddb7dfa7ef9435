/*
 * Dagger factory that builds OrderRepositoryImpl from an OrderDbSource provider and an
 * AppExecutors provider. get() runs through provideInstance, which resolves both providers at call
 * time, in that order, and constructs a new repository each time; the constructor and create only
 * store the providers.
 */
package ru.lorrevio.client.repository_module.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.db_module.sales.OrderDbSource;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  public final Provider<OrderDbSource> orderDbSourceProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  public OrderRepositoryImpl_Factory(Provider<OrderDbSource> orderDbSourceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.orderDbSourceProvider = orderDbSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    return provideInstance(orderDbSourceProvider, appExecutorsProvider);
  }

  public static OrderRepositoryImpl_Factory create(Provider<OrderDbSource> orderDbSourceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new OrderRepositoryImpl_Factory(orderDbSourceProvider, appExecutorsProvider);
  }

  public static OrderRepositoryImpl provideInstance(
      Provider<OrderDbSource> orderDbSourceProvider, Provider<AppExecutors> appExecutorsProvider) {
    // The order database source comes first and the executors second, matching the constructor's
    // parameters by position.
    return new OrderRepositoryImpl(orderDbSourceProvider.get(), appExecutorsProvider.get());
  }

  public static OrderRepositoryImpl newOrderRepositoryImpl(OrderDbSource orderDbSource,
      AppExecutors appExecutors) {
    // Same construction without providers, for callers that already hold both dependencies.
    return new OrderRepositoryImpl(orderDbSource, appExecutors);
  }
}
