/*
 * Dagger factory that builds an EndpointProvider from an IAppSettingsGateway supplied through a
 * javax.inject Provider. newEndpointProvider takes a gateway already in hand, while
 * provideInstance resolves it from the Provider first.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class EndpointProvider_Factory implements Factory<EndpointProvider> {

    public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

    public EndpointProvider_Factory(Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
        this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    }

    public static EndpointProvider_Factory create(Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
        return new EndpointProvider_Factory(appSettingsGatewayProvider);
    }

    public static EndpointProvider newEndpointProvider(IAppSettingsGateway appSettingsGateway) {
        return new EndpointProvider(appSettingsGateway);
    }

    public static EndpointProvider provideInstance(Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
        return new EndpointProvider(appSettingsGatewayProvider.get());
    }

    @Override
    public EndpointProvider get() {
        // Calls appSettingsGatewayProvider.get() on every invocation, so each call looks up the
        // gateway again and returns a new EndpointProvider.
        return provideInstance(appSettingsGatewayProvider);
    }
}
