/*
 * Supplies OrderDbSourceImpl through Dagger's Factory interface. create stores an OrderDao
 * provider, and each get call fetches a DAO and passes it to newInstance, so a new source is built
 * every time.
 */
package ru.lorrevio.client.db_module.sales;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDbSourceImpl_Factory implements Factory<OrderDbSourceImpl> {
    private final Provider<OrderDao> orderDaoProvider;

    private OrderDbSourceImpl_Factory(Provider<OrderDao> orderDaoProvider) {
        this.orderDaoProvider = orderDaoProvider;
    }

    public static OrderDbSourceImpl_Factory create(Provider<OrderDao> orderDaoProvider) {
        return new OrderDbSourceImpl_Factory(orderDaoProvider);
    }

    public static OrderDbSourceImpl newInstance(OrderDao orderDao) {
        return new OrderDbSourceImpl(orderDao);
    }

    @Override
    public OrderDbSourceImpl get() {
        return newInstance(orderDaoProvider.get());
    }
}
