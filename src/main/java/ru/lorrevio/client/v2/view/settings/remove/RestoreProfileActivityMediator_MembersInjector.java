/*
 * Member injector for RestoreProfileActivityMediator. injectMembers reads one LogoutInteractor
 * from the stored provider and writes it into the mediator's public field through
 * injectMLogoutInteractor.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class RestoreProfileActivityMediator_MembersInjector implements MembersInjector<RestoreProfileActivityMediator> {
  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public RestoreProfileActivityMediator_MembersInjector(
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<RestoreProfileActivityMediator> create(
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new RestoreProfileActivityMediator_MembersInjector(logoutInteractorProvider);
  }

  @Override
  public void injectMembers(RestoreProfileActivityMediator instance) {
    // The provider is asked again on every call. Reusing this injector on another mediator hands
    // that mediator whatever the provider returns at that moment.
    injectMLogoutInteractor(instance, logoutInteractorProvider.get());
  }

  /**
   * Direct field write with no null check. It can be called alone to set the interactor.
   */
  public static void injectMLogoutInteractor(RestoreProfileActivityMediator instance,
      LogoutInteractor mLogoutInteractor) {
    instance.logoutInteractor = mLogoutInteractor;
  }
}
