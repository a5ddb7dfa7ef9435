/*
 * Dagger factory for EndpointRepository that holds providers for the Context and the settings
 * object. The constructor is private, so instances come only from create. Each get call resolves
 * both providers, context first, and hands them to newInstance, so every call builds a new
 * repository. newInstance can also be called directly with ready values.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.provider;

import android.content.Context;

import unnamed.AppSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EndpointRepository_Factory implements Factory<EndpointRepository> {
    private final Provider<Context> ctxProvider;
    private final Provider<AppSettings> appSettingsGatewayProvider;

    private EndpointRepository_Factory(Provider<Context> ctxProvider,
            Provider<AppSettings> appSettingsGatewayProvider) {
        this.ctxProvider = ctxProvider;
        this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    }

    @Override
    public EndpointRepository get() {
        return newInstance(ctxProvider.get(), appSettingsGatewayProvider.get());
    }

    public static EndpointRepository_Factory create(Provider<Context> ctxProvider,
            Provider<AppSettings> appSettingsGatewayProvider) {
        return new EndpointRepository_Factory(ctxProvider, appSettingsGatewayProvider);
    }

    public static EndpointRepository newInstance(Context ctx, AppSettings appSettingsGateway) {
        return new EndpointRepository(ctx, appSettingsGateway);
    }
}
