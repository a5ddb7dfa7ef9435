package ru.lorrevio.client.v3.domain.controller.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ServiceSalesController_Factory implements Factory<ServiceSalesController> {
  public final Provider<MambaNetworkCallsManager> managerProvider;

  public ServiceSalesController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ServiceSalesController get() {
    // Every call builds a new controller and asks the provider again; whether the same network
    // manager comes back depends on how that provider is bound.
    return provideInstance(managerProvider);
  }

  public static ServiceSalesController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new ServiceSalesController(managerProvider.get());
  }

  public static ServiceSalesController_Factory create(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new ServiceSalesController_Factory(managerProvider);
  }

  /**
   * Takes the manager directly and skips the provider.
   */
  public static ServiceSalesController newServiceSalesController(MambaNetworkCallsManager manager) {
    return new ServiceSalesController(manager);
  }
}
