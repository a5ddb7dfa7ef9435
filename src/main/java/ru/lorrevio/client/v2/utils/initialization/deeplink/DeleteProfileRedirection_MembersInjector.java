/*
 * Fills the three injected fields of a DeleteProfileRedirection (account gateway, profile
 * controller and navigator) from Dagger providers held in matching fields. injectMembers draws one
 * value from each provider, in the order gateway, controller, navigator. It hands each value to a
 * static setter that assigns it directly to the instance's public field. The static setters can
 * also be called on their own to set a single field.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class DeleteProfileRedirection_MembersInjector
    implements MembersInjector<DeleteProfileRedirection> {
  public final Provider<IAccountGateway> mAccountGatewayProvider;

  public final Provider<ProfileController> mProfileControllerProvider;

  public final Provider<Navigator> mNavigatorProvider;

  public DeleteProfileRedirection_MembersInjector(
      Provider<IAccountGateway> mAccountGatewayProvider,
      Provider<ProfileController> mProfileControllerProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAccountGatewayProvider = mAccountGatewayProvider;
    this.mProfileControllerProvider = mProfileControllerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and wraps them in a new injector.
   */
  public static MembersInjector<DeleteProfileRedirection> create(
      Provider<IAccountGateway> mAccountGatewayProvider,
      Provider<ProfileController> mProfileControllerProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new DeleteProfileRedirection_MembersInjector(mAccountGatewayProvider, mProfileControllerProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(DeleteProfileRedirection instance) {
    // Each call pulls values from the providers again, so whether instances share objects depends
    // on how those providers are scoped.
    injectMAccountGateway(instance, mAccountGatewayProvider.get());
    injectMProfileController(instance, mProfileControllerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMAccountGateway(DeleteProfileRedirection instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMProfileController(DeleteProfileRedirection instance,
      ProfileController mProfileController) {
    instance.profileController = mProfileController;
  }

  public static void injectMNavigator(DeleteProfileRedirection instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
