/*
 * Builds FieldValueViewModel objects from a navigator provider and an account gateway provider.
 * get() forwards both to provideInstance, which resolves the navigator first, then the gateway,
 * and constructs a new view model.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class FieldValueViewModel_Factory implements Factory<FieldValueViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public FieldValueViewModel_Factory(
      Provider<Navigator> navigatorProvider, Provider<IAccountGateway> accountGatewayProvider) {
    this.navigatorProvider = navigatorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Returns a distinct view model per call; whether the navigator or gateway is shared is up to
   * the providers.
   */
  @Override
  public FieldValueViewModel get() {
    return provideInstance(navigatorProvider, accountGatewayProvider);
  }

  /**
   * Stores both providers without resolving them.
   */
  public static FieldValueViewModel_Factory create(
      Provider<Navigator> navigatorProvider, Provider<IAccountGateway> accountGatewayProvider) {
    return new FieldValueViewModel_Factory(navigatorProvider, accountGatewayProvider);
  }

  /**
   * Takes resolved objects in the same order, navigator then gateway.
   */
  public static FieldValueViewModel newFieldValueViewModel(
      Navigator navigator, IAccountGateway accountGateway) {
    return new FieldValueViewModel(navigator, accountGateway);
  }

  public static FieldValueViewModel provideInstance(
      Provider<Navigator> navigatorProvider, Provider<IAccountGateway> accountGatewayProvider) {
    return new FieldValueViewModel(navigatorProvider.get(), accountGatewayProvider.get());
  }
}
