/*
 * Dagger members injector for NetworkConnectionLostResolveErrorStrategy. It keeps one Navigator
 * provider, given to create because the constructor is private. injectMembers takes a Navigator
 * from the provider on every call and passes it to injectMNavigator, which stores it in the
 * strategy's mNavigator; callers already holding a Navigator can use injectMNavigator on its own.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NetworkConnectionLostResolveErrorStrategy_MembersInjector
    implements MembersInjector<NetworkConnectionLostResolveErrorStrategy> {
  private final Provider<Navigator> mNavigatorProvider;

  private NetworkConnectionLostResolveErrorStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(NetworkConnectionLostResolveErrorStrategy instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static MembersInjector<NetworkConnectionLostResolveErrorStrategy> create(
      Provider<Navigator> mNavigatorProvider) {
    return new NetworkConnectionLostResolveErrorStrategy_MembersInjector(mNavigatorProvider);
  }

  public static void injectMNavigator(NetworkConnectionLostResolveErrorStrategy instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
