/*
 * Dagger members injector for UserCloseRegistration: create wraps a Navigator provider, and
 * injectMembers pulls one Navigator from it and stores it in the strategy's public mNavigator
 * field through the static injectMNavigator.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCloseRegistration_MembersInjector implements MembersInjector<UserCloseRegistration> {
  private final Provider<Navigator> mNavigatorProvider;

  public UserCloseRegistration_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(UserCloseRegistration instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static MembersInjector<UserCloseRegistration> create(Provider<Navigator> mNavigatorProvider) {
    return new UserCloseRegistration_MembersInjector(mNavigatorProvider);
  }

  /**
   * Being static, this also lets a Navigator be assigned directly without going through a
   * provider.
   */
  public static void injectMNavigator(UserCloseRegistration instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
