/*
 * Member injector for RestoreProfileFragmentMediator. It stores providers for
 * RemoveProfileController and Navigator. In injectMembers it reads one value from each provider
 * and writes them into the mediator's fields through the two static inject methods.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.settings.RemoveProfileController;

public final class RestoreProfileFragmentMediator_MembersInjector implements MembersInjector<RestoreProfileFragmentMediator> {
  public final Provider<RemoveProfileController> removeProfileControllerProvider;

  /**
   * Like the controller provider above, this is asked again on each injectMembers call, not once
   * when the injector is built.
   */
  public final Provider<Navigator> navigatorProvider;

  public RestoreProfileFragmentMediator_MembersInjector(
      Provider<RemoveProfileController> removeProfileControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.removeProfileControllerProvider = removeProfileControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RestoreProfileFragmentMediator> create(
      Provider<RemoveProfileController> removeProfileControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new RestoreProfileFragmentMediator_MembersInjector(removeProfileControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RestoreProfileFragmentMediator instance) {
    // Controller first, then navigator. If the first provider throws, the navigator field is left
    // unchanged.
    injectMRemoveProfileController(instance, removeProfileControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance. The value is stored as is, with
   * no null check.
   */
  public static void injectMRemoveProfileController(RestoreProfileFragmentMediator instance,
      RemoveProfileController mRemoveProfileController) {
    instance.removeProfileController = mRemoveProfileController;
  }

  public static void injectMNavigator(RestoreProfileFragmentMediator instance,
      Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
