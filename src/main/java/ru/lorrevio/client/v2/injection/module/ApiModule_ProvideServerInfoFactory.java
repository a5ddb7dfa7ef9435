/*
 * Dagger factory for ApiModule's ServerInfo binding, which takes two inputs. get() resolves a
 * Context and an IAppSettingsGateway from their providers, passes both to provideServerInfo and
 * null-checks the result.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class ApiModule_ProvideServerInfoFactory implements Factory<ServerInfo> {
  public final ApiModule module;

  public final Provider<Context> contextProvider;

  public final Provider<IAppSettingsGateway> gatewayProvider;

  public ApiModule_ProvideServerInfoFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> gatewayProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ServerInfo get() {
    // Each call resolves both providers again and builds a new ServerInfo through the module;
    // nothing is stored.
    return provideInstance(module, contextProvider, gatewayProvider);
  }

  public static ApiModule_ProvideServerInfoFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<IAppSettingsGateway> gatewayProvider) {
    return new ApiModule_ProvideServerInfoFactory(module, contextProvider, gatewayProvider);
  }

  public static ServerInfo provideInstance(ApiModule module, Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> gatewayProvider) {
    // Both arguments are resolved before the module method runs, context first, so a failure in
    // either provider stops construction before provideServerInfo is reached.
    return proxyProvideServerInfo(module, contextProvider.get(), gatewayProvider.get());
  }

  public static ServerInfo proxyProvideServerInfo(ApiModule instance, Context context,
      IAppSettingsGateway appSettingsGateway) {
    // A null ServerInfo is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideServerInfo(context, appSettingsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
