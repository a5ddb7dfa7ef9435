/*
 * Creates RestartAfterAuthInteractor objects for Dagger from a single Navigator provider. It
 * resolves the provider on each get() and builds a new interactor every time.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class RestartAfterAuthInteractor_Factory implements Factory<RestartAfterAuthInteractor> {
  public final Provider<Navigator> navigatorProvider;

  public RestartAfterAuthInteractor_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RestartAfterAuthInteractor get() {
    return provideInstance(navigatorProvider);
  }

  public static RestartAfterAuthInteractor_Factory create(Provider<Navigator> navigatorProvider) {
    return new RestartAfterAuthInteractor_Factory(navigatorProvider);
  }

  /**
   * Builds from a Navigator already in hand, with no provider involved.
   */
  public static RestartAfterAuthInteractor newRestartAfterAuthInteractor(Navigator navigator) {
    return new RestartAfterAuthInteractor(navigator);
  }

  public static RestartAfterAuthInteractor provideInstance(Provider<Navigator> navigatorProvider) {
    // This is the only place the Navigator provider is queried.
    return new RestartAfterAuthInteractor(navigatorProvider.get());
  }
}
