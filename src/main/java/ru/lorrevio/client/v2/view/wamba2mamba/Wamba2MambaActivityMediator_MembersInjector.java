/*
 * Dagger members injector that gives a Wamba2MambaActivityMediator a Lazy MigrationController. No
 * controller is built during injection. The provider is wrapped so the controller is created on
 * the first get and the result is kept for later calls.
 */
package ru.lorrevio.client.v2.view.wamba2mamba;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.support.migration.MigrationController;

public final class Wamba2MambaActivityMediator_MembersInjector implements MembersInjector<Wamba2MambaActivityMediator> {
  public final Provider<MigrationController> migrationControllerProvider;

  public Wamba2MambaActivityMediator_MembersInjector(
      Provider<MigrationController> migrationControllerProvider) {
    this.migrationControllerProvider = migrationControllerProvider;
  }

  public static MembersInjector<Wamba2MambaActivityMediator> create(
      Provider<MigrationController> migrationControllerProvider) {
    return new Wamba2MambaActivityMediator_MembersInjector(migrationControllerProvider);
  }

  @Override
  public void injectMembers(Wamba2MambaActivityMediator instance) {
    // Each injectMembers call wraps the provider in a fresh DoubleCheck. Separate mediator
    // instances therefore get separate Lazy holders, each of which asks the provider at most once.
    injectMMigrationControllerProvider(instance, DoubleCheck.lazy(migrationControllerProvider));
  }

  public static void injectMMigrationControllerProvider(Wamba2MambaActivityMediator instance,
      Lazy<MigrationController> mMigrationControllerProvider) {
    instance.migrationControllerProvider = mMigrationControllerProvider;
  }
}
