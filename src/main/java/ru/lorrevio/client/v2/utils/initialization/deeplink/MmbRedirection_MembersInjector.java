/*
 * Fills the navigator field of an MmbRedirection: create wraps a Navigator provider, and
 * injectMembers takes one Navigator from it per call. The static injectNavigator assigns that
 * value directly to the instance's field and can also be used alone.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class MmbRedirection_MembersInjector implements MembersInjector<MmbRedirection> {
  public final Provider<Navigator> navigatorProvider;

  public MmbRedirection_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MmbRedirection> create(Provider<Navigator> navigatorProvider) {
    return new MmbRedirection_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MmbRedirection instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MmbRedirection instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
