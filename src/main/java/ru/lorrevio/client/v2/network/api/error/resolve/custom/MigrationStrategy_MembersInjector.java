/*
 * Dagger members injector for MigrationStrategy: it holds a Navigator provider, and on each
 * injectMembers call it asks the provider for a Navigator and writes it into the strategy's public
 * field.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MigrationStrategy_MembersInjector implements MembersInjector<MigrationStrategy> {
  private final Provider<Navigator> mNavigatorProvider;

  public MigrationStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(MigrationStrategy instance) {
    // The provider is queried on every call, so whether strategies share one Navigator depends on
    // how that binding is scoped.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static MembersInjector<MigrationStrategy> create(Provider<Navigator> mNavigatorProvider) {
    return new MigrationStrategy_MembersInjector(mNavigatorProvider);
  }

  public static void injectMNavigator(MigrationStrategy instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
