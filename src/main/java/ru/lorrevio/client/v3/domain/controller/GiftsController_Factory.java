/*
 * Creates GiftsController for Dagger from three providers: MambaNetworkCallsManager,
 * AccountGateway and AnalyticsManager. Unlike the billing and feature-photo factories, the account
 * dependency here is the AccountGateway class rather than the IAccountGateway interface. get()
 * passes all three stored providers to provideInstance, which resolves them and calls the
 * constructor, so each request yields a new controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class GiftsController_Factory implements Factory<GiftsController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  /**
   * Typed to the AccountGateway class, so the binding must be for that class itself; an
   * IAccountGateway binding would not satisfy it.
   */
  public final Provider<AccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public GiftsController_Factory(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GiftsController get() {
    return provideInstance(callsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static GiftsController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GiftsController_Factory(callsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static GiftsController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Arguments evaluate left to right, so the calls manager, the account gateway and then the
    // analytics manager are resolved in that order; an exception from any of them leaves no
    // controller built.
    return new GiftsController(callsManagerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get());
  }

  public static GiftsController newGiftsController(MambaNetworkCallsManager callsManager,
      AccountGateway accountRepository, AnalyticsManager analyticsManager) {
    // Takes ready instances; the accountRepository argument has the class type AccountGateway,
    // matching the provider field rather than the interface used elsewhere in this package.
    return new GiftsController(callsManager, accountRepository, analyticsManager);
  }
}
