/*
 * Builds SupportFormViewModel instances for Dagger from three providers: a SupportController, a
 * ConfigStore and an IAccountGateway. The factory stores the providers at construction and
 * resolves all three on each get() via provideInstance. newSupportFormViewModel builds directly
 * from values already in hand. The provider order is the same across the constructor, create,
 * provideInstance and the view model's constructor, and it must stay aligned if a dependency is
 * added.
 */
package ru.lorrevio.client.v3.mvp.support_form.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.SupportController;
import unnamed.ConfigStore;

public final class SupportFormViewModel_Factory implements Factory<SupportFormViewModel> {
  public final Provider<SupportController> supportControllerProvider;

  /**
   * Supplies the ConfigStore that the view model receives as its second argument.
   */
  public final Provider<ConfigStore> profileRepositoryProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public SupportFormViewModel_Factory(Provider<SupportController> supportControllerProvider,
      Provider<ConfigStore> profileRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.supportControllerProvider = supportControllerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public SupportFormViewModel get() {
    return provideInstance(supportControllerProvider, profileRepositoryProvider, accountGatewayProvider);
  }

  public static SupportFormViewModel_Factory create(
      Provider<SupportController> supportControllerProvider,
      Provider<ConfigStore> profileRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new SupportFormViewModel_Factory(supportControllerProvider, profileRepositoryProvider, accountGatewayProvider);
  }

  public static SupportFormViewModel newSupportFormViewModel(SupportController supportController,
      ConfigStore profileRepository, IAccountGateway accountGateway) {
    return new SupportFormViewModel(supportController, profileRepository, accountGateway);
  }

  public static SupportFormViewModel provideInstance(
      Provider<SupportController> supportControllerProvider,
      Provider<ConfigStore> profileRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Each call resolves the three providers once, left to right, and nothing is cached, so
    // repeated get() calls produce distinct view models.
    return new SupportFormViewModel(supportControllerProvider.get(), profileRepositoryProvider.get(), accountGatewayProvider.get());
  }
}
