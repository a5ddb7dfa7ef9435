/*
 * Dagger members injector that assigns a Navigator to the strategy's mNavigator field.
 * injectMembers asks the provider for a Navigator on each call and hands it to the static
 * injectMNavigator. That method can also be called directly with a Navigator the caller already
 * has.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserDeletedResolveErrorStrategy_MembersInjector implements MembersInjector<UserDeletedResolveErrorStrategy> {
  private final Provider<Navigator> mNavigatorProvider;

  public UserDeletedResolveErrorStrategy_MembersInjector(
      Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<UserDeletedResolveErrorStrategy> create(
      Provider<Navigator> mNavigatorProvider) {
    return new UserDeletedResolveErrorStrategy_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(UserDeletedResolveErrorStrategy instance) {
    // Whether the provider returns a shared Navigator or a new one depends on how its binding is
    // scoped.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(UserDeletedResolveErrorStrategy instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
