/*
 * Fills the navigator field of an AppsFlyerRedirection through Dagger's MembersInjector contract:
 * create wraps a Navigator provider, and injectMembers takes one Navigator from it per call and
 * passes it to the static injectNavigator, which assigns the public field directly.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class AppsFlyerRedirection_MembersInjector
    implements MembersInjector<AppsFlyerRedirection> {
  public final Provider<Navigator> navigatorProvider;

  public AppsFlyerRedirection_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AppsFlyerRedirection> create(Provider<Navigator> navigatorProvider) {
    return new AppsFlyerRedirection_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AppsFlyerRedirection instance) {
    // The provider is queried on every injection, so what each instance receives depends on how
    // that provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AppsFlyerRedirection instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
