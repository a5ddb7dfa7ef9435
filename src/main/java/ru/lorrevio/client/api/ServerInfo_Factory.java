/*
 * Builds ServerInfo objects for Dagger from a Context provider and an IAppSettingsGateway
 * provider. get() resolves both providers and constructs a new ServerInfo on each call; this
 * factory does not cache it. Each construction runs configure and replaces ServerInfo's static
 * instance, so every extra call changes what getInstance returns.
 */
package ru.lorrevio.client.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class ServerInfo_Factory implements Factory<ServerInfo> {
  public final Provider<Context> contextProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public ServerInfo_Factory(Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public ServerInfo get() {  
    return provideInstance(contextProvider, appSettingsGatewayProvider);  
  }

  public static ServerInfo provideInstance(Provider<Context> contextProvider, Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    // Context is resolved before the settings gateway, matching the constructor's parameter order.
    return new ServerInfo(contextProvider.get(), appSettingsGatewayProvider.get());
  }

  public static ServerInfo_Factory create(Provider<Context> contextProvider, Provider<IAppSettingsGateway> appSettingsGatewayProvider) {  
    // Keeps the providers unresolved until get() is called.
    return new ServerInfo_Factory(contextProvider, appSettingsGatewayProvider);
  }

  public static ServerInfo newServerInfo(Context context, IAppSettingsGateway appSettingsGateway) {
    // Bypasses providers; the new object still becomes the static ServerInfo instance.
    return new ServerInfo(context, appSettingsGateway);
  }
}
