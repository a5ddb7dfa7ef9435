/*
 * Dagger members injector for GdprActivateStrategy: each injectMembers call takes a Navigator from
 * the provider and assigns it to the instance's mNavigator field. The static injectMNavigator does
 * the assignment alone, and create wraps a provider, as the constructor is private.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GdprActivateStrategy_MembersInjector
    implements MembersInjector<GdprActivateStrategy> {
  private final Provider<Navigator> mNavigatorProvider;

  private GdprActivateStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(GdprActivateStrategy instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static MembersInjector<GdprActivateStrategy> create(Provider<Navigator> mNavigatorProvider) {
    return new GdprActivateStrategy_MembersInjector(mNavigatorProvider);
  }

  public static void injectMNavigator(GdprActivateStrategy instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
