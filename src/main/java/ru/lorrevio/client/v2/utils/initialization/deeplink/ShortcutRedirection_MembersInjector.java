/*
 * Dagger members injector that writes a Navigator into the navigator field of a
 * ShortcutRedirection. It calls the provider's get() once for each injection.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class ShortcutRedirection_MembersInjector
    implements MembersInjector<ShortcutRedirection> {
  public final Provider<Navigator> navigatorProvider;

  public ShortcutRedirection_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ShortcutRedirection> create(
      Provider<Navigator> navigatorProvider) {
    return new ShortcutRedirection_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ShortcutRedirection instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static setter that injectMembers uses; it writes the field without any check.
   */
  public static void injectNavigator(ShortcutRedirection instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
