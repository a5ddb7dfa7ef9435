/*
 * Dagger members injector for IpBlockedResolveErrorStrategy. injectMembers asks the provider for a
 * Navigator on each call and hands it to injectMNavigator, which writes it into the strategy's
 * mNavigator field. Instances come only from create, since the constructor is private; the
 * provider is kept for later calls.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IpBlockedResolveErrorStrategy_MembersInjector
    implements MembersInjector<IpBlockedResolveErrorStrategy> {
  private final Provider<Navigator> mNavigatorProvider;

  private IpBlockedResolveErrorStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(IpBlockedResolveErrorStrategy instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static MembersInjector<IpBlockedResolveErrorStrategy> create(Provider<Navigator> mNavigatorProvider) {
    return new IpBlockedResolveErrorStrategy_MembersInjector(mNavigatorProvider);
  }

  public static void injectMNavigator(IpBlockedResolveErrorStrategy instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
