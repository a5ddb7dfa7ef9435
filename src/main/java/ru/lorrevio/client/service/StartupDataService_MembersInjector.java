/*
 * Assigns the consume-purchases interactor to StartupDataService from a provider, resolving the
 * provider once per injectMembers call.
 */
package ru.lorrevio.client.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.ConsumePurchasesInteractor;

public final class StartupDataService_MembersInjector implements MembersInjector<StartupDataService> {
  private final Provider<ConsumePurchasesInteractor> consumePurchasesInteractorProvider;

  public StartupDataService_MembersInjector(
      Provider<ConsumePurchasesInteractor> consumePurchasesInteractorProvider) {
    this.consumePurchasesInteractorProvider = consumePurchasesInteractorProvider;
  }

  @Override
  public void injectMembers(StartupDataService instance) {
    injectMConsumeInteractor(instance, consumePurchasesInteractorProvider.get());
  }

  public static MembersInjector<StartupDataService> create(
      Provider<ConsumePurchasesInteractor> consumePurchasesInteractorProvider) {
    return new StartupDataService_MembersInjector(consumePurchasesInteractorProvider);
  }

  /**
   * Performs the assignment alone; StartupDataService calls the interactor in consumePurchases, so
   * the field must be set before a MARKET start command is handled.
   */
  public static void injectMConsumeInteractor(StartupDataService instance,
      ConsumePurchasesInteractor mConsumeInteractor) {
    instance.consumePurchasesInteractor = mConsumeInteractor;
  }
}
