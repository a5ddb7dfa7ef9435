/*
 * Writes a navigator and a fingerprint interactor into a FingerprintCommand. Values come either
 * from the stored providers through injectMembers or from caller-supplied values through the two
 * static setters.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;

public final class FingerprintCommand_MembersInjector implements MembersInjector<FingerprintCommand> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  public FingerprintCommand_MembersInjector(Provider<Navigator> navigatorProvider, Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
  }

  /**
   * Only wraps the constructor; neither provider is called here.
   */
  public static MembersInjector<FingerprintCommand> create(Provider<Navigator> navigatorProvider, Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    return new FingerprintCommand_MembersInjector(navigatorProvider, fingerprintInteractorProvider);
  }

  @Override
  public void injectMembers(FingerprintCommand instance) {
    // Each injectMembers call resolves both providers again, navigator first.
    instance.navigator = navigatorProvider.get();
    // The target field is named fingerprintIterator but holds the FingerprintInteractor; the
    // static setter below uses the same field name.
    instance.fingerprintIterator = fingerprintInteractorProvider.get();
  }

  public static void injectNavigator(FingerprintCommand instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFingerprintIterator(FingerprintCommand instance, FingerprintInteractor fingerprintIterator) {
    instance.fingerprintIterator = fingerprintIterator;
  }
}
