/*
 * Creates OpenGetUpShowcaseInteractor instances for Dagger from a Navigator and a
 * GetUpShowcaseAvailabilityChecker. get() defers to provideInstance, which resolves both providers
 * per call and passes the results to the constructor. newOpenGetUpShowcaseInteractor does the same
 * with values already in hand.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class OpenGetUpShowcaseInteractor_Factory implements Factory<OpenGetUpShowcaseInteractor> {
  public final Provider<Navigator> navigatorProvider;

  /**
   * Any Provider of the checker fits here, and GetUpShowcaseAvailabilityChecker_Factory in this
   * package implements Factory for exactly that type.
   */
  public final Provider<GetUpShowcaseAvailabilityChecker> getUpShowcaseAvailabilityCheckerProvider;

  public OpenGetUpShowcaseInteractor_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetUpShowcaseAvailabilityChecker> getUpShowcaseAvailabilityCheckerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getUpShowcaseAvailabilityCheckerProvider = getUpShowcaseAvailabilityCheckerProvider;
  }

  @Override
  public OpenGetUpShowcaseInteractor get() {
    // Every call yields a new interactor, and nothing is cached on the factory.
    return provideInstance(navigatorProvider, getUpShowcaseAvailabilityCheckerProvider);
  }

  public static OpenGetUpShowcaseInteractor_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<GetUpShowcaseAvailabilityChecker> getUpShowcaseAvailabilityCheckerProvider) {
    return new OpenGetUpShowcaseInteractor_Factory(navigatorProvider, getUpShowcaseAvailabilityCheckerProvider);
  }

  public static OpenGetUpShowcaseInteractor newOpenGetUpShowcaseInteractor(Navigator navigator,
      GetUpShowcaseAvailabilityChecker getUpShowcaseAvailabilityChecker) {
    return new OpenGetUpShowcaseInteractor(navigator, getUpShowcaseAvailabilityChecker);
  }

  public static OpenGetUpShowcaseInteractor provideInstance(Provider<Navigator> navigatorProvider,
      Provider<GetUpShowcaseAvailabilityChecker> getUpShowcaseAvailabilityCheckerProvider) {
    // Navigator first, checker second, in line with the constructor's parameters.
    return new OpenGetUpShowcaseInteractor(navigatorProvider.get(), getUpShowcaseAvailabilityCheckerProvider.get());
  }
}
