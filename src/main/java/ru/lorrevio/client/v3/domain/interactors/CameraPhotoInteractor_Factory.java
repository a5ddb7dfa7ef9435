/*
 * Builds CameraPhotoInteractor objects from an Android Context and a Navigator, held as providers
 * until get() runs. Each get() resolves both through provideInstance and constructs a new
 * interactor. The static methods let callers do the same with providers or with ready objects.
 */
package ru.lorrevio.client.v3.domain.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class CameraPhotoInteractor_Factory implements Factory<CameraPhotoInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<Navigator> navigatorProvider;

  public CameraPhotoInteractor_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CameraPhotoInteractor get() {
    return provideInstance(contextProvider, navigatorProvider);
  }

  public static CameraPhotoInteractor provideInstance(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // The factory holds no Context itself, only its provider, so each call uses whatever Context
    // the provider returns at that time.
    return new CameraPhotoInteractor(contextProvider.get(), navigatorProvider.get());
  }

  public static CameraPhotoInteractor_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new CameraPhotoInteractor_Factory(contextProvider, navigatorProvider);
  }

  public static CameraPhotoInteractor newCameraPhotoInteractor(Context context,
      Navigator navigator) {
    return new CameraPhotoInteractor(context, navigator);
  }
}
