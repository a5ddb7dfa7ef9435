/*
 * Builds FieldFragmentFactory objects from an IAccountGateway. get() reads the stored provider
 * through provideInstance, while newFieldFragmentFactory skips the provider and takes a gateway
 * already in hand.
 */
package ru.lorrevio.client.v3.ui.searchfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class FieldFragmentFactory_Factory implements Factory<FieldFragmentFactory> {
    public final Provider<IAccountGateway> accountGatewayProvider;

    public FieldFragmentFactory_Factory(Provider<IAccountGateway> accountGatewayProvider) {
        this.accountGatewayProvider = accountGatewayProvider;
    }

    @Override
    public FieldFragmentFactory get() {
        // Each call asks the provider again and constructs a new FieldFragmentFactory; this class
        // keeps no instance between calls.
        return provideInstance(this.accountGatewayProvider);
    }

    public static FieldFragmentFactory_Factory create(Provider<IAccountGateway> accountGatewayProvider) {
        return new FieldFragmentFactory_Factory(accountGatewayProvider);
    }

    public static FieldFragmentFactory provideInstance(Provider<IAccountGateway> accountGatewayProvider) {
        return new FieldFragmentFactory(accountGatewayProvider.get());
    }

    /**
     * The gateway is passed straight to the constructor, with no provider involved.
     */
    public static FieldFragmentFactory newFieldFragmentFactory(IAccountGateway accountGateway) {
        return new FieldFragmentFactory(accountGateway);
    }
}
