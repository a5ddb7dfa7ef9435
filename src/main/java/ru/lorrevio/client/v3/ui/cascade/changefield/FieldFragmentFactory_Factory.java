/*
 * Builds FieldFragmentFactory objects from an IAccountGateway provider. get() delegates to
 * provideInstance, which resolves the gateway and calls the constructor, so each get() yields a
 * new FieldFragmentFactory.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class FieldFragmentFactory_Factory implements Factory<FieldFragmentFactory> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public FieldFragmentFactory_Factory(Provider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public FieldFragmentFactory get() {
    return provideInstance(accountGatewayProvider);
  }

  public static FieldFragmentFactory provideInstance(Provider<IAccountGateway> accountGatewayProvider) {
    return new FieldFragmentFactory(accountGatewayProvider.get());
  }

  public static FieldFragmentFactory_Factory create(Provider<IAccountGateway> accountGatewayProvider) {
    return new FieldFragmentFactory_Factory(accountGatewayProvider);
  }

  /**
   * This bypasses providers entirely, wrapping a gateway the caller already holds.
   */
  public static FieldFragmentFactory newFieldFragmentFactory(IAccountGateway accountGateway) {
    return new FieldFragmentFactory(accountGateway);
  }
}
