/*
 * Builds AccountQlController instances for Dagger from two providers, one for
 * MambaNetworkCallsManager and one for GraphQlApi. get() passes both stored providers to
 * provideInstance, which resolves each one only at that moment and hands the results to the
 * constructor, so every get() call constructs a new controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import unnamed.GraphQlApi;

public final class AccountQlController_Factory implements Factory<AccountQlController> {
  public final Provider<MambaNetworkCallsManager> networkManagerProvider;

  public final Provider<GraphQlApi> graphQlProvider;

  public AccountQlController_Factory(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<GraphQlApi> graphQlProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.graphQlProvider = graphQlProvider;
  }

  @Override
  public AccountQlController get() {
    return provideInstance(networkManagerProvider, graphQlProvider);
  }

  public static AccountQlController provideInstance(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<GraphQlApi> graphQlProvider) {
    // Java evaluates arguments left to right, so the network manager provider is asked before the
    // GraphQlApi provider, and an exception from either leaves no controller built.
    return new AccountQlController(networkManagerProvider.get(), graphQlProvider.get());
  }

  public static AccountQlController_Factory create(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<GraphQlApi> graphQlProvider) {
    return new AccountQlController_Factory(networkManagerProvider, graphQlProvider);
  }

  /**
   * Takes ready instances instead of providers, so no provider lookup happens here and the caller
   * must supply both dependencies itself.
   */
  public static AccountQlController newAccountQlController(MambaNetworkCallsManager networkManager, GraphQlApi graphQl) {
    return new AccountQlController(networkManager, graphQl);
  }
}
