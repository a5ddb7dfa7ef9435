/*
 * Creates PickUpPhotoInteractor objects for Dagger from a Context provider and a Navigator
 * provider. It resolves both only when get() is called and builds a new interactor each time.
 */
package ru.lorrevio.client.v3.domain.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class PickUpPhotoInteractor_Factory implements Factory<PickUpPhotoInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<Navigator> navigatorProvider;

  public PickUpPhotoInteractor_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PickUpPhotoInteractor get() {
    // Routes through provideInstance so that both construction paths stay identical.
    return provideInstance(contextProvider, navigatorProvider);
  }

  public static PickUpPhotoInteractor_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new PickUpPhotoInteractor_Factory(contextProvider, navigatorProvider);
  }

  /**
   * Builds from values already in hand and bypasses the providers.
   */
  public static PickUpPhotoInteractor newPickUpPhotoInteractor(Context context,
      Navigator navigator) {
    return new PickUpPhotoInteractor(context, navigator);
  }

  public static PickUpPhotoInteractor provideInstance(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // The Context is requested before the Navigator, following argument order.
    return new PickUpPhotoInteractor(contextProvider.get(), navigatorProvider.get());
  }
}
