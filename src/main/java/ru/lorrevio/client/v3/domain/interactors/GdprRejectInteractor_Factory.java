/*
 * Builds GdprRejectInteractor objects from a Context, a Navigator, a GdprController and an
 * AuthApi, each held as a provider. The constructor and create() only store them. get() hands them
 * to provideInstance, which resolves each one and passes the results to a new interactor.
 * newGdprRejectInteractor gives the same result for callers that already hold the four objects.
 */
package ru.lorrevio.client.v3.domain.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AuthApi;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.GdprController;

public final class GdprRejectInteractor_Factory implements Factory<GdprRejectInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<GdprController> gdprControllerProvider;

  /**
   * The name speaks of a repository, but the type is AuthApi, and the type decides what the
   * interactor receives.
   */
  public final Provider<AuthApi> authorizeRepositoryProvider;

  public GdprRejectInteractor_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<GdprController> gdprControllerProvider,
      Provider<AuthApi> authorizeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.gdprControllerProvider = gdprControllerProvider;
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
  }

  @Override
  public GdprRejectInteractor get() {
    return provideInstance(contextProvider, navigatorProvider, gdprControllerProvider, authorizeRepositoryProvider);
  }

  public static GdprRejectInteractor provideInstance(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GdprController> gdprControllerProvider,
      Provider<AuthApi> authorizeRepositoryProvider) {
    // The Context is resolved first and the AuthApi last. If one provider throws, those after it
    // are skipped and nothing is returned.
    return new GdprRejectInteractor(contextProvider.get(), navigatorProvider.get(), gdprControllerProvider.get(), authorizeRepositoryProvider.get());
  }

  public static GdprRejectInteractor_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GdprController> gdprControllerProvider,
      Provider<AuthApi> authorizeRepositoryProvider) {
    return new GdprRejectInteractor_Factory(contextProvider, navigatorProvider, gdprControllerProvider, authorizeRepositoryProvider);
  }

  public static GdprRejectInteractor newGdprRejectInteractor(Context context, Navigator navigator,
      GdprController gdprController,
      AuthApi authorizeRepository) {
    return new GdprRejectInteractor(context, navigator, gdprController, authorizeRepository);
  }
}
