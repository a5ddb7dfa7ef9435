/*
 * Fills the adInitializer field of an AdInitCommand with a ProprietaryAdInitializer taken from the
 * provider given at construction, under Dagger's MembersInjector contract.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdInitializer;

public final class AdInitCommand_MembersInjector implements MembersInjector<AdInitCommand> {
  public final Provider<ProprietaryAdInitializer> adInitializerProvider;

  public AdInitCommand_MembersInjector(
      Provider<ProprietaryAdInitializer> adInitializerProvider) {
    this.adInitializerProvider = adInitializerProvider;
  }

  public static MembersInjector<AdInitCommand> create(
      Provider<ProprietaryAdInitializer> adInitializerProvider) {
    return new AdInitCommand_MembersInjector(adInitializerProvider);
  }

  @Override
  public void injectMembers(AdInitCommand instance) {
    injectMAdInitializer(instance, adInitializerProvider.get());
  }

  /**
   * The static setter assigns the field directly and can be called without an injector instance;
   * despite its name it writes adInitializer.
   */
  public static void injectMAdInitializer(AdInitCommand instance,
      ProprietaryAdInitializer adInitializer) {
    instance.adInitializer = adInitializer;
  }
}
