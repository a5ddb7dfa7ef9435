package ru.lorrevio.client.v3.domain.controller.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.AppScopes;

public final class ServiceSalesController_Factory implements Factory<ServiceSalesController> {
  public final Provider<MambaNetworkCallsManager> managerProvider;
  public final Provider<Api6> api6Provider;
  public final Provider<AppScopes> scopesProvider;

  public ServiceSalesController_Factory(Provider<MambaNetworkCallsManager> managerProvider,
      Provider<Api6> api6Provider, Provider<AppScopes> scopesProvider) {
    this.managerProvider = managerProvider;
    this.api6Provider = api6Provider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public ServiceSalesController get() {
    // Every call builds a new controller and asks the providers again; whether the same network
    // manager comes back depends on how that provider is bound.
    return provideInstance(managerProvider, api6Provider, scopesProvider);
  }

  public static ServiceSalesController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider, Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider) {
    return new ServiceSalesController(managerProvider.get(), api6Provider.get(), scopesProvider.get());
  }

  public static ServiceSalesController_Factory create(
      Provider<MambaNetworkCallsManager> managerProvider, Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider) {
    return new ServiceSalesController_Factory(managerProvider, api6Provider, scopesProvider);
  }

  /**
   * Takes the manager, the Api6 client and the scopes directly and skips the providers.
   */
  public static ServiceSalesController newServiceSalesController(MambaNetworkCallsManager manager,
      Api6 api6, AppScopes scopes) {
    return new ServiceSalesController(manager, api6, scopes);
  }
}
