/*
 * Dagger factory for the popularity view model. It keeps providers for the popularity controller
 * and the account gateway. On each get, it asks both for a value and passes them to the view
 * model's constructor in that order. newPopularityViewModel builds a view model from objects the
 * caller already holds.
 */
package ru.lorrevio.client.v3.mvp.popularity.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.PopularityController;

public final class PopularityViewModel_Factory implements Factory<PopularityViewModel> {
  public final Provider<PopularityController> controllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public PopularityViewModel_Factory(Provider<PopularityController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.controllerProvider = controllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public PopularityViewModel get() {
    return provideInstance(controllerProvider, accountGatewayProvider);
  }

  public static PopularityViewModel provideInstance(Provider<PopularityController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Nothing is cached: two get calls build two view models, which share a controller or gateway
    // only when a provider returns the same one.
    return new PopularityViewModel(controllerProvider.get(), accountGatewayProvider.get());
  }

  public static PopularityViewModel_Factory create(Provider<PopularityController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new PopularityViewModel_Factory(controllerProvider, accountGatewayProvider);
  }

  public static PopularityViewModel newPopularityViewModel(PopularityController controller,
      IAccountGateway accountGateway) {
    return new PopularityViewModel(controller, accountGateway);
  }
}
