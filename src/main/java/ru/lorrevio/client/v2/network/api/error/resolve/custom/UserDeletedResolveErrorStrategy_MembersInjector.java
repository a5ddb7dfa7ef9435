package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.InstanceInjector;
import unnamed.ValueProvider;

public final class UserDeletedResolveErrorStrategy_MembersInjector implements InstanceInjector<UserDeletedResolveErrorStrategy> {
  private final ValueProvider<Navigator> mNavigatorProvider;

  public UserDeletedResolveErrorStrategy_MembersInjector(
      ValueProvider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static InstanceInjector<UserDeletedResolveErrorStrategy> create(
      ValueProvider<Navigator> mNavigatorProvider) {
    return new UserDeletedResolveErrorStrategy_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(UserDeletedResolveErrorStrategy instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(UserDeletedResolveErrorStrategy instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
