/*
 * Fills the four @Inject fields of the mediator for Dagger. The injector keeps one Provider per
 * field, and injectMembers calls get() on each one and assigns the result through a static setter.
 * The setters write the public fields declared on the mediator directly, so renaming or removing a
 * field there requires matching changes here.
 */
package ru.lorrevio.client.v2.view.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.realstatus.VerificationController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class VerifyPasswordActivityMediator_MembersInjector
    implements MembersInjector<VerifyPasswordActivityMediator> {
  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The providers are only stored; nothing is resolved until injectMembers runs.
   */
  public VerifyPasswordActivityMediator_MembersInjector(
      Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that is the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<VerifyPasswordActivityMediator> create(
      Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<Navigator> navigatorProvider) {

    return new VerifyPasswordActivityMediator_MembersInjector(
        verificationControllerProvider,
        accountGatewayProvider,
        logoutInteractorProvider,
        navigatorProvider);
  }

  /**
   * get() is called again on every injection, so whether two mediators share an instance depends
   * on each provider's scope.
   */
  @Override
  public void injectMembers(VerifyPasswordActivityMediator instance) {

    injectMVerificationController(instance, verificationControllerProvider.get());

    injectMAccountGateway(instance, accountGatewayProvider.get());

    injectMLogoutInteractor(instance, logoutInteractorProvider.get());

    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter writes one public field directly and consults no provider.
   */
  public static void injectMVerificationController(
      VerifyPasswordActivityMediator instance, VerificationController mVerificationController) {
    instance.verificationController = mVerificationController;
  }

  public static void injectMAccountGateway(
      VerifyPasswordActivityMediator instance, IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMLogoutInteractor(
      VerifyPasswordActivityMediator instance, LogoutInteractor mLogoutInteractor) {
    instance.logoutInteractor = mLogoutInteractor;
  }

  public static void injectMNavigator(
      VerifyPasswordActivityMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
