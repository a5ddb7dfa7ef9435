/*
 * Builds PermissionsInteractor objects from a Context provider and a Navigator provider. get()
 * resolves both through provideInstance and returns a new interactor. create() wraps the two
 * providers in a new factory, and newPermissionsInteractor takes the objects directly.
 */
package ru.lorrevio.client.v3.domain.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class PermissionsInteractor_Factory implements Factory<PermissionsInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<Navigator> navigatorProvider;

  public PermissionsInteractor_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PermissionsInteractor get() {
    return provideInstance(contextProvider, navigatorProvider);
  }

  public static PermissionsInteractor provideInstance(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // The Context is taken from its provider at each call rather than kept by the factory, so each
    // interactor gets whatever Context the provider returns at that moment.
    return new PermissionsInteractor(contextProvider.get(), navigatorProvider.get());
  }

  public static PermissionsInteractor_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new PermissionsInteractor_Factory(contextProvider, navigatorProvider);
  }

  public static PermissionsInteractor newPermissionsInteractor(Context context,
      Navigator navigator) {
    return new PermissionsInteractor(context, navigator);
  }
}
