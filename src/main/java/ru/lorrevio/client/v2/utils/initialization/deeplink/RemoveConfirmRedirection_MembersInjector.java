/*
 * Dagger members injector that writes a Navigator into the navigator field of a
 * RemoveConfirmRedirection. Each injectMembers call takes a value from the provider through get().
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class RemoveConfirmRedirection_MembersInjector
    implements MembersInjector<RemoveConfirmRedirection> {
  public final Provider<Navigator> navigatorProvider;

  public RemoveConfirmRedirection_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RemoveConfirmRedirection> create(
      Provider<Navigator> navigatorProvider) {
    return new RemoveConfirmRedirection_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RemoveConfirmRedirection instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package.
   */
  public static void injectNavigator(RemoveConfirmRedirection instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
