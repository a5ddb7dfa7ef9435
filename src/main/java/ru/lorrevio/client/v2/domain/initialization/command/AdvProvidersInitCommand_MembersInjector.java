/*
 * Supplies an AdvProvidersInitCommand with its AdvertisingRepository: injectMembers asks the
 * stored provider for an instance and passes it to the static setter, which writes the public
 * field.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;

public final class AdvProvidersInitCommand_MembersInjector implements MembersInjector<AdvProvidersInitCommand> {
  /**
   * Set once in the constructor and never replaced; it is consulted again on every injectMembers
   * call.
   */
  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public AdvProvidersInitCommand_MembersInjector(
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  public static MembersInjector<AdvProvidersInitCommand> create(
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new AdvProvidersInitCommand_MembersInjector(advertisingRepositoryProvider);
  }

  @Override
  public void injectMembers(AdvProvidersInitCommand instance) {
    injectMAdvertisingRepository(instance, advertisingRepositoryProvider.get());
  }

  /**
   * Can be used alone to set the field with a ready repository, bypassing the provider.
   */
  public static void injectMAdvertisingRepository(AdvProvidersInitCommand instance,
      AdvertisingRepository advertisingRepository) {
    instance.advertisingRepository = advertisingRepository;
  }
}
