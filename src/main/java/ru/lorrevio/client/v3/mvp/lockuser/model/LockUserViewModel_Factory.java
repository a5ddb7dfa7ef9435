/*
 * Supplies LockUserViewModel instances for dependency injection from five providers held in public
 * final fields. create wraps the providers in a factory. get() routes through provideInstance,
 * which resolves each provider once per call and passes the results in order to the constructor,
 * so every get() builds a separate view model. newLockUserViewModel skips the providers for
 * callers that already hold the five dependencies.
 */
package ru.lorrevio.client.v3.mvp.lockuser.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.GdprController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.ProfileEditController;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class LockUserViewModel_Factory implements Factory<LockUserViewModel> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<ProfileEditController> profileEditControllerProvider;

  public final Provider<GdprController> gdprControllerProvider;

  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * The constructor stores the providers without resolving them, so building the factory is cheap
   * and a provider that fails throws only when a view model is built.
   */
  public LockUserViewModel_Factory(Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<GdprController> gdprControllerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.profileEditControllerProvider = profileEditControllerProvider;
    this.gdprControllerProvider = gdprControllerProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public LockUserViewModel get() {
    // Same result as calling the static provideInstance with this factory's fields; the static
    // form needs no factory instance.
    return provideInstance(profileControllerProvider, profileEditControllerProvider, gdprControllerProvider, logoutInteractorProvider, accountGatewayProvider);
  }

  public static LockUserViewModel_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<GdprController> gdprControllerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new LockUserViewModel_Factory(profileControllerProvider, profileEditControllerProvider, gdprControllerProvider, logoutInteractorProvider, accountGatewayProvider);
  }

  public static LockUserViewModel newLockUserViewModel(ProfileController profileController,
      ProfileEditController profileEditController, GdprController gdprController,
      LogoutInteractor logoutInteractor, IAccountGateway accountGateway) {
    return new LockUserViewModel(profileController, profileEditController, gdprController, logoutInteractor, accountGateway);
  }

  public static LockUserViewModel provideInstance(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<GdprController> gdprControllerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Java evaluates these arguments left to right, so profileControllerProvider is asked first
    // and accountGatewayProvider last. If one provider throws, the later ones are never called and
    // no view model is created.
    return new LockUserViewModel(profileControllerProvider.get(), profileEditControllerProvider.get(), gdprControllerProvider.get(), logoutInteractorProvider.get(), accountGatewayProvider.get());
  }
}
