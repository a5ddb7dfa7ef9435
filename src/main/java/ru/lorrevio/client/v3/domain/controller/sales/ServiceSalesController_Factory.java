/*
 * Builds ServiceSalesController objects from three providers: a network calls manager, Api6 and
 * the app scopes. The factory keeps the providers, and each get() resolves them and passes the
 * results to the controller constructor. newServiceSalesController skips the providers for callers
 * that already hold the three objects.
 */
package ru.lorrevio.client.v3.domain.controller.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.AppScopes;

public final class ServiceSalesController_Factory implements Factory<ServiceSalesController> {
  /**
   * Stored without any check, so a null provider fails only later, with a NullPointerException
   * when get() runs.
   */
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<Api6> api6Provider;

  public final Provider<AppScopes> scopesProvider;

  public ServiceSalesController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.api6Provider = api6Provider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public ServiceSalesController get() {
    return provideInstance(networkCallsManagerProvider, api6Provider, scopesProvider);
  }

  public static ServiceSalesController provideInstance(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider) {
    // Java evaluates these arguments left to right, so if one provider throws, the ones after it
    // are not asked and no controller is made.
    return new ServiceSalesController(networkCallsManagerProvider.get(), api6Provider.get(), scopesProvider.get());
  }

  public static ServiceSalesController_Factory create(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider) {
    return new ServiceSalesController_Factory(networkCallsManagerProvider, api6Provider, scopesProvider);
  }

  public static ServiceSalesController newServiceSalesController(MambaNetworkCallsManager networkCallsManager, Api6 api6, AppScopes scopes) {
    return new ServiceSalesController(networkCallsManager, api6, scopes);
  }
}
