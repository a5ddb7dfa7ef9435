/*
 * Creates RateAppInteractor objects for Dagger from providers of a Context, an IAppSettingsGateway
 * and a Navigator. These are the same three dependency types, in the same order, as the push popup
 * factory in this package. The providers are kept as given and are resolved only inside
 * provideInstance, once per get() call.
 */
package ru.lorrevio.client.v3.domain.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class RateAppInteractor_Factory implements Factory<RateAppInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Holds the providers only; nothing is requested from them here.
   */
  public RateAppInteractor_Factory(Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RateAppInteractor get() {
    return provideInstance(contextProvider, appSettingsGatewayProvider, navigatorProvider);
  }

  public static RateAppInteractor_Factory create(Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    return new RateAppInteractor_Factory(contextProvider, appSettingsGatewayProvider, navigatorProvider);
  }

  /**
   * Direct constructor path for callers that already hold the three dependencies.
   */
  public static RateAppInteractor newRateAppInteractor(Context context,
      IAppSettingsGateway appSettingsGateway, Navigator navigator) {
    return new RateAppInteractor(context, appSettingsGateway, navigator);
  }

  public static RateAppInteractor provideInstance(Provider<Context> contextProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    // Each get() builds a new RateAppInteractor, and the providers are queried in this order:
    // Context, gateway, then Navigator.
    return new RateAppInteractor(contextProvider.get(), appSettingsGatewayProvider.get(), navigatorProvider.get());
  }
}
