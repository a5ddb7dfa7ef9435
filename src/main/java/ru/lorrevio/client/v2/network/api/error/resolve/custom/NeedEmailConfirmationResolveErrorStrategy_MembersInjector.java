/*
 * Dagger members injector for NeedEmailConfirmationResolveErrorStrategy. create wraps a Navigator
 * provider in a new injector, as the constructor is private. Each injectMembers call fetches a
 * Navigator from that provider and passes it to the static injectMNavigator, which sets the
 * strategy's mNavigator; injectMNavigator can also be called directly with a ready Navigator.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NeedEmailConfirmationResolveErrorStrategy_MembersInjector
    implements MembersInjector<NeedEmailConfirmationResolveErrorStrategy> {
  private final Provider<Navigator> mNavigatorProvider;

  private NeedEmailConfirmationResolveErrorStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(NeedEmailConfirmationResolveErrorStrategy instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static MembersInjector<NeedEmailConfirmationResolveErrorStrategy> create(Provider<Navigator> mNavigatorProvider) {
    return new NeedEmailConfirmationResolveErrorStrategy_MembersInjector(mNavigatorProvider);
  }

  public static void injectMNavigator(NeedEmailConfirmationResolveErrorStrategy instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
